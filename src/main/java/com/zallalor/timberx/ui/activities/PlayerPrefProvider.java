package com.zallalor.timberx.ui.activities;

import android.content.ComponentCallbacks;

import com.zallalor.timberx.player.PlayerComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite the name, this resolves a PlayerComponent by name rather than a Pref, with a new
 * injector lookup on each invoke.
 */
public final class PlayerPrefProvider
  extends Lambda
  implements Function0
{
  final ComponentCallbacks callbacks;
  final String name;
  final i.a.c.f.b_2 qualifier;
  final Function0 parameters;
  
  public PlayerPrefProvider(ComponentCallbacks paramComponentCallbacks, String paramString, i.a.c.f.b_2 paramQualifier, Function0 paramParameters)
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
    return i.a.a.a.a.a_2.a(localComponentCallbacks).a().a(new i.a.c.b.k_2(name, Reflection.getOrCreateKotlinClass(PlayerComponent.class), qualifier, parameters));
  }
}
