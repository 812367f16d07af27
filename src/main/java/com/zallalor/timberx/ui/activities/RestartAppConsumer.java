/*
 * Consumer for a newly chosen AppTheme that restarts the app. It fetches the package's launch
 * intent, starts it as a new task with the old task cleared, and finishes SettingsActivity.
 */
package com.zallalor.timberx.ui.activities;

import android.content.Intent;

import com.zallalor.timberx.theme.AppTheme;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class RestartAppConsumer
  implements Consumer<AppTheme>
{
  final SettingsActivity activity;

  RestartAppConsumer(SettingsActivity settingsActivity)
  {
    activity = settingsActivity;
  }
  
  @Override
  public final void accept(AppTheme it)
  {
    // The emitted theme value is not read; any emission triggers the restart.
    Intent localIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
    // If the package has no launch intent, nothing happens and the settings screen stays open.
    if (localIntent != null)
    {
      Intrinsics.checkExpressionValueIsNotNull(localIntent, "packageManager.getLaunch\u2026Name) ?: return@subscribe");
      // Relaunch the app as a fresh task so the new theme applies everywhere
      localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(localIntent);
      activity.finish();
    }
  }
}
