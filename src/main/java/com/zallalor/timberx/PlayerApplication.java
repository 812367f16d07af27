/*
 * On startup registers two Koin singletons, found by name and class: the theme preference, kept in
 * the private "settings" SharedPreferences and read as an AppTheme through AppThemeAdapter, and
 * the shared PlayerComponent. Activities and fragments fetch them lazily through provider lambdas
 * using the same names, so a renamed key here must change there too.
 */
package com.zallalor.timberx;

import android.app.Application;
import android.content.SharedPreferences;

import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RealPref;
import com.afollestad.rxkprefs.RealRxkPrefs;
import com.afollestad.rxkprefs.adapters.PrefAdapter;
import com.zallalor.timberx.player.PlayerComponent;
import com.zallalor.timberx.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;

/**
 * The app: starts Koin with the theme preference and the player.
 */
public final class PlayerApplication
  extends Application
{
  /**
   * Stores an AppTheme by its name.
   */
  static final class AppThemeAdapter
    implements PrefAdapter<AppTheme>
  {
    @Override
    public AppTheme get(String key, SharedPreferences preferences)
    {
      // A missing key gives LIGHT; a stored name that matches no constant makes valueOf throw, so
      // renaming a constant breaks saved settings.
      return AppTheme.valueOf(preferences.getString(key, AppTheme.LIGHT.name()));
    }

    @Override
    public void set(String key, AppTheme value, SharedPreferences.Editor editor)
    {
      editor.putString(key, value.name());
    }
  }

  /**
   * Builds a definition qualified by named(name) for the given class and marks it Single, so Koin
   * creates the object on first lookup and returns that same one afterwards.
   */
  private static void single(Module module, String name, Class type, Function2 definition)
  {
    BeanDefinition beanDefinition = new BeanDefinition(QualifierKt.named(name), null, Reflection.getOrCreateKotlinClass(type));
    beanDefinition.setDefinition(definition);
    beanDefinition.setKind(Kind.Single);
    module.declareDefinition(beanDefinition, new Options(false, false));
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    RealRxkPrefs prefs = new RealRxkPrefs(this, "settings", MODE_PRIVATE);
    Module module = new Module(false, false);
    single(module, "theme_preference", Pref.class, (scope, parameters) -> new RealPref<>(prefs.getSharedPrefs(), "theme_preference",
            AppTheme.LIGHT, prefs.getOnKeyChange$com_afollestad_rxkprefs(), new AppThemeAdapter()));
    single(module, "player_component", PlayerComponent.class, (scope, parameters) -> new PlayerComponent(this));
    // startKoin sets the global context that every later lookup uses.
    GlobalContextKt.startKoin(koinApplication -> {
      KoinExtKt.androidContext(koinApplication, this);
      koinApplication.modules(module);
      return Unit.INSTANCE;
    });
  }
}
