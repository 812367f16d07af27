/*
 * Shared single-argument function that reports whether its argument is non-null. invoke returns
 * that result boxed as a Boolean for Kotlin callers.
 */
package com.zallalor.timberx.ui.activities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NonNullFilter
  extends Lambda
  implements Function1
{
  public static final NonNullFilter instance = new NonNullFilter();
  
  NonNullFilter()
  {
    super(1);
  }

  @Override
  public Object invoke(Object paramObject)
  {
    return isNotNull(paramObject);
  }
  
  public final boolean isNotNull(Object obj)
  {
    return obj != null;
  }
}
