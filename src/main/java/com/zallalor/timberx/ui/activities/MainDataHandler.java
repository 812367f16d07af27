/*
 * Single-argument function that takes a MediaId, asks MainActivity to navigate to it, and returns
 * Unit to Kotlin callers.
 */
package com.zallalor.timberx.ui.activities;

import com.zallalor.timberx.models.MediaId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainDataHandler
  extends Lambda
  implements Function1
{
  final MainActivity activity;

  MainDataHandler(MainActivity paramMainActivity)
  {
    super(1);
    activity = paramMainActivity;
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    // An argument that is not a MediaId fails here with ClassCastException.
    handleData((MediaId)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void handleData(MediaId data) {
    // A null MediaId raises a NullPointerException through Intrinsics.throwNpe, so navigation
    // never receives null.
    if (data == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    MainActivity.navigateToMediaId(activity, data);
  }
}
