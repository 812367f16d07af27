/*
 * Shared function that reports whether a MediaId is non-null. invoke casts its argument to MediaId
 * first, so an argument of another type throws ClassCastException before the check.
 */
package com.zallalor.timberx.ui.activities;

import com.zallalor.timberx.models.MediaId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SongNonNullFilter
  extends Lambda
  implements Function1
{
  public static final SongNonNullFilter instance = new SongNonNullFilter();
  
  SongNonNullFilter()
  {
    super(1);
  }

  @Override
  public Object invoke(Object paramObject)
  {
    return isNotNull((MediaId)paramObject);
  }
  
  public final boolean isNotNull(MediaId song) {
    return song != null;
  }
}
