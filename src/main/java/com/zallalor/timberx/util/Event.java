/*
 * Wraps a value so that the first getContentIfNotHandled receives it and later calls get null;
 * null content looks the same as handled.
 */
package com.zallalor.timberx.util;

/**
 * One-shot content for a stream: the first read takes the content, later reads get null.
 */
public final class Event<T>
{
  private final T content;
  private boolean hasBeenHandled;

  public Event(T paramContent)
  {
    content = paramContent;
  }

  public final T getContentIfNotHandled()
  {
    if (hasBeenHandled) {
      return null;
    }
    hasBeenHandled = true;
    return content;
  }
}
