/*
 * Click callback installed on the app-wall adapter. It receives the clicked catalog item and its
 * position and records a Firebase Analytics event "app_wall_click_app" carrying the item's package
 * name and the index.
 */
package com.zallalor.timberx.ui.activities;

import android.os.Bundle;

import c.example.apps.store.catalog.model.AppItem;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppWallClickHandler
  extends Lambda
  implements Function2
{
  final AppWallActivityExtended activity;

  AppWallClickHandler(AppWallActivityExtended paramAppWallExtended)
  {
    // Declares arity 2 to the Kotlin Lambda base, matching invoke(item, index).
    super(2);
    activity = paramAppWallExtended;
  }

  @Override
  public Object invoke(Object item, Object index)
  {
    logAppClick((AppItem)item, ((Number)index).intValue());
    return Unit.INSTANCE;
  }
  
  public final void logAppClick(AppItem item, int index) {
    // Throws if item is null, before any event is logged.
    Intrinsics.checkParameterIsNotNull(item, "item");
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
    Bundle localBundle = new Bundle();
    localBundle.putString("package_id", item.packageName());
    localBundle.putInt("index", index);
    analytics.logEvent("app_wall_click_app", localBundle);
  }
}
