/*
 * Reacts to a MediaId event in three steps. It shows MainFragment in the activity, posts the
 * bottom controls fragment 150 ms later on a Handler bound to the calling thread's Looper, and
 * then passes the activity's launch intent to MainActivity.handleIntent.
 */
package com.zallalor.timberx.ui.activities;

import android.os.Handler;

import com.zallalor.timberx.extensions.ActivityExtensions;
import com.zallalor.timberx.models.MediaId;
import com.zallalor.timberx.screens.fragments.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainEventHandler
  extends Lambda
  implements Function1
{
  final MainActivity activity;

  MainEventHandler(MainActivity paramMainActivity)
  {
    super(1);
    activity = paramMainActivity;
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    handleEvent((MediaId)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void handleEvent(MediaId it) {
    // The MediaId is only null-checked; the steps below don't use it.
    Intrinsics.checkParameterIsNotNull(it, "it");
    ActivityExtensions.replaceFragmentWithDefaults(activity, 0, new MainFragment(), null, false, 13, null);
    // Bottom controls are added shortly after the main content
    new Handler().postDelayed(new ShowBottomControlsRunnable(this), 150L);
    // Runs at once, before the delayed bottom controls are added.
    MainActivity.handleIntent(activity, activity.getIntent());
  }
}
