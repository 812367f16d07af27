package com.zallalor.timberx.ui.activities;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up a Pref by name from the injector tied to the given component, with a new lookup on each
 * invoke.
 */
public final class AppWallPrefProvider
  extends Lambda
  implements Function0
{
  final ComponentCallbacks callbacks;
  final String name;
  final i.a.c.f.b_2 qualifier;
  final Function0 parameters;
  
  public AppWallPrefProvider(ComponentCallbacks paramComponentCallbacks, String paramString, i.a.c.f.b_2 paramQualifier, Function0 paramParameters)
  {
    super(0);
    callbacks = paramComponentCallbacks;
    name = paramString;
    qualifier = paramQualifier;
    parameters = paramParameters;
  }
  
  /**
   * Qualifier and parameters are passed through unchanged, and a null qualifier is allowed.
   */
  @Override
  public final Object invoke()
  {
    ComponentCallbacks localComponentCallbacks = callbacks;
    return i.a.a.a.a.a_2.a(localComponentCallbacks).a().a(new i.a.c.b.k_2(name, Reflection.getOrCreateKotlinClass(Pref.class), qualifier, parameters));
  }
}
