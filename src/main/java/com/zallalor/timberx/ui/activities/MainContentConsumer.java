/*
 * RxJava consumer for a permission result that sends MainActivity down its granted or denied path.
 */
package com.zallalor.timberx.ui.activities;

import com.apps.music.player1.R;
import com.zallalor.timberx.permissions.PermissionResult;
import com.vlonjatg.progressactivity.ProgressFrameLayout;

import io.reactivex.functions.Consumer;

final class MainContentConsumer
  implements Consumer<PermissionResult>
{
  final MainActivity activity;

  MainContentConsumer(MainActivity mainActivity)
  {
    activity = mainActivity;
  }
  
  @Override
  public final void accept(PermissionResult result)
  {
    // On a grant the container layout is updated first and onPermissionGranted runs next; the
    // return keeps the denied branch from also running.
    if (result.isGranted())
    {
      ((ProgressFrameLayout)activity.findCachedViewById(R.id.container)).a();
      MainActivity.onPermissionGranted(activity);
      return;
    }
    MainActivity.onPermissionDenied(activity);
  }
}
