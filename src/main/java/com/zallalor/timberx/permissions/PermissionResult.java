/*
 * Carries whether a permission was granted, from MainActivity to MainContentConsumer.
 */
package com.zallalor.timberx.permissions;

/**
 * The answer to a permission request.
 */
public final class PermissionResult
{
  private final boolean granted;

  public PermissionResult(boolean paramGranted)
  {
    granted = paramGranted;
  }

  public final boolean isGranted()
  {
    return granted;
  }
}
