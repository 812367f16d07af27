/*
 * RxJava predicate that passes an AppTheme only when its theme resource differs from the one
 * SettingsActivity currently uses, so choosing the current theme again yields false.
 */
package com.zallalor.timberx.ui.activities;

import com.zallalor.timberx.theme.AppTheme;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ThemeChangedFilter
  implements Predicate<AppTheme>
{
  final SettingsActivity activity;

  ThemeChangedFilter(SettingsActivity settingsActivity)
  {
    activity = settingsActivity;
  }
  
  @Override
  public final boolean test(AppTheme it)
  {
    // Throws on a null theme.
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it.getThemeRes() != SettingsActivity.getCurrentThemeRes(activity);
  }
}
