/*
 * Subclass of the catalog app-wall screen that applies the user's saved theme before the base
 * class builds its views, and logs each item click. The theme preference sits in a lazy holder.
 * Its initializer, AppWallPrefProvider, asks the Koin root scope for the Pref registered under
 * "theme_preference", and the first getAppThemePref call in onCreate runs that lookup.
 * findCachedViewById keeps findViewById results per id in a map created on first use.
 */
package com.zallalor.timberx.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.afollestad.rxkprefs.Pref;
import com.zallalor.timberx.theme.AppTheme;

import c.example.apps.store.catalog.AppWallActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.DefinitionParametersKt;

public final class AppWallActivityExtended
  extends AppWallActivity
{
  static final KProperty[] delegatedProperties;
  private final Lazy appThemePrefDelegate;
  private HashMap<Integer, View> viewCache;

  static
  {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppWallActivityExtended.class), "appThemePref",
            "getAppThemePref()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(propertyReference);
    properties[0] = propertyReference;
    delegatedProperties = properties;
  }

  public AppWallActivityExtended()
  {
    Function0 parameters = DefinitionParametersKt::emptyParametersHolder;
    // The theme preference is resolved lazily through the injector
    appThemePrefDelegate = LazyKt.lazy(new AppWallPrefProvider(this, "theme_preference", null, parameters));
  }
  
  private final Pref<AppTheme> getAppThemePref()
  {
    return (Pref)appThemePrefDelegate.getValue();
  }
  
  @Override
  public View findCachedViewById(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    // An id absent from the layout stores null, so later calls repeat findViewById for it.
    View view = viewCache.get(paramInt);
    if (view == null)
    {
      view = findViewById(paramInt);
      viewCache.put(paramInt, view);
    }
    return view;
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    // setTheme must run before super.onCreate so the base class inflates its views with the saved
    // theme; this call also forces the lazy preference lookup.
    setTheme(getAppThemePref().get().getThemeRes());
    super.onCreate(paramBundle);
    // The handler is invoked with the clicked item and its index.
    getAdapter().setClickAction(new AppWallClickHandler(this));
  }
}
