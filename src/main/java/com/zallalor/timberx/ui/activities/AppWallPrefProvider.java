/*
 * Initializer for a Kotlin lazy value. When invoked, it gets the Koin instance bound to the given
 * component and resolves a Pref from the root scope by the name passed at construction, along with
 * the stored parameter factory. AppWallActivityExtended wraps it in LazyKt.lazy so the lookup runs
 * only on first access.
 */
package com.zallalor.timberx.ui.activities;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppWallPrefProvider
  extends Lambda
  implements Function0
{
  final ComponentCallbacks callbacks;
  final String name;
  final Qualifier qualifier;
  final Function0 parameters;
  
  public AppWallPrefProvider(ComponentCallbacks paramComponentCallbacks, String paramString, Qualifier paramQualifier, Function0 paramParameters)
  {
    super(0);
    callbacks = paramComponentCallbacks;
    name = paramString;
    qualifier = paramQualifier;
    parameters = paramParameters;
  }
  
  @Override
  public final Object invoke()
  {
    ComponentCallbacks localComponentCallbacks = callbacks;
    // The name becomes a Koin named qualifier, so a Pref registered under "theme_preference"
    // matches the request from AppWallActivityExtended; the result comes back untyped and the
    // caller casts it.
    return ComponentCallbackExtKt.getKoin(localComponentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), QualifierKt.named(name), parameters);
  }
}
