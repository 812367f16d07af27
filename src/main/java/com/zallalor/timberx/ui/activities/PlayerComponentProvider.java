/*
 * Serves as the initializer for Kotlin's lazy in activities and fragments: invoke asks the global
 * Koin root scope for the PlayerComponent registered under named(name), passing the parameters
 * function along. Because the definition is a single, every invoke yields the same object.
 */
package com.zallalor.timberx.ui.activities;

import android.content.ComponentCallbacks;

import com.zallalor.timberx.player.PlayerComponent;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up a PlayerComponent by name from the injector of the given component, with a new lookup
 * on each invoke.
 */
public final class PlayerComponentProvider
  extends Lambda
  implements Function0
{
  final ComponentCallbacks callbacks;
  final String name;
  final Qualifier qualifier;
  final Function0 parameters;
  
  public PlayerComponentProvider(ComponentCallbacks paramComponentCallbacks, String paramString, Qualifier paramQualifier, Function0 paramParameters)
  {
    // Arity 0 matches Function0.
    super(0);
    callbacks = paramComponentCallbacks;
    name = paramString;
    qualifier = paramQualifier;
    parameters = paramParameters;
  }
  
  @Override
  public final Object invoke()
  {
    // Works for any ComponentCallbacks, which Activity and Fragment both implement.
    ComponentCallbacks localComponentCallbacks = callbacks;
    return ComponentCallbackExtKt.getKoin(localComponentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PlayerComponent.class), QualifierKt.named(name), parameters);
  }
}
