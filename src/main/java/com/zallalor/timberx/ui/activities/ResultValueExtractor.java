/*
 * Shared function that unwraps an Event of MediaId through getContentIfNotHandled and returns the
 * MediaId it yields. invoke casts its argument to Event and delegates.
 */
package com.zallalor.timberx.ui.activities;

import com.zallalor.timberx.models.MediaId;
import com.zallalor.timberx.util.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultValueExtractor
  extends Lambda
  implements Function1
{
  public static final ResultValueExtractor instance = new ResultValueExtractor();
  
  ResultValueExtractor()
  {
    super(1);
  }
  
  public final MediaId unwrapResult(Event<MediaId> it) {
    // Throws on a null event.
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it.getContentIfNotHandled();
  }

  @Override
  public Object invoke(Object paramObject)
  {
    // An argument that is not an Event fails with ClassCastException.
    return unwrapResult((Event)paramObject);
  }
}
