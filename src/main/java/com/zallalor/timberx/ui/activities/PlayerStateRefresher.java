/*
 * Single-argument callback that ignores its input and asks MainActivity to refresh player state.
 * It does so only while the activity's Disposable exists and has not been disposed.
 */
package com.zallalor.timberx.ui.activities;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlayerStateRefresher
  extends Lambda
  implements Function1
{
  final MainActivity activity;

  PlayerStateRefresher(MainActivity paramMainActivity)
  {
    super(1);
    activity = paramMainActivity;
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    refreshPlayerState(paramObject);
    return Unit.INSTANCE;
  }
  
  public final void refreshPlayerState(Object obj) {
    // With no disposable, or with one already disposed, the callback does nothing.
    if (MainActivity.getDisposable(activity) != null) {
      Disposable disposable = MainActivity.getDisposable(activity);
      if (disposable == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      if (!disposable.isDisposed())
        MainActivity.refreshPlayerState(activity);
    }
  }
}
