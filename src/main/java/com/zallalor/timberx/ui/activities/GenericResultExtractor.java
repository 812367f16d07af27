/*
 * Shared single-argument function that unwraps an Event by calling getContentIfNotHandled and
 * returns that result as an Object; the one static instance is reused.
 */
package com.zallalor.timberx.ui.activities;

import com.zallalor.timberx.util.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GenericResultExtractor
  extends Lambda<Object>
  implements Function1<Event<? extends Object>, Object>
{
  public static final GenericResultExtractor instance = new GenericResultExtractor();
  
  GenericResultExtractor()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Event<? extends Object> it)
  {
    // Throws on a null event instead of calling into it.
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it.getContentIfNotHandled();
  }
}
