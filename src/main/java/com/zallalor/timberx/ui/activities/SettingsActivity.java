/*
 * Shows one row per AppTheme and saves the tapped one to the theme preference. A subscription to
 * the preference, filtered by ThemeChangedFilter and handled by RestartAppConsumer, reacts to the
 * change, and currentThemeRes records the theme this instance started with for getCurrentThemeRes.
 */
package com.zallalor.timberx.ui.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.rxkprefs.Pref;
import com.zallalor.timberx.theme.AppTheme;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Lists the themes; picking one other than the current theme restarts the app in it.
 */
public final class SettingsActivity
  extends FragmentActivity
{
  private final Lazy appThemePrefDelegate = LazyKt.lazy(new ThemePrefProvider(this, "theme_preference", null, DefinitionParametersKt::emptyParametersHolder));
  private int currentThemeRes;
  private Disposable disposable;

  public static final int getCurrentThemeRes(SettingsActivity activity)
  {
    return activity.currentThemeRes;
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    Pref<AppTheme> appThemePref = (Pref<AppTheme>)appThemePrefDelegate.getValue();
    currentThemeRes = appThemePref.get().getThemeRes();
    // Must precede super.onCreate so the window uses the saved theme.
    setTheme(currentThemeRes);
    super.onCreate(paramBundle);
    AppTheme[] themes = AppTheme.values();
    String[] titles = new String[themes.length];
    for (int i = 0; i < themes.length; i++) {
      titles[i] = getString(themes[i].getTitleRes());
    }
    ListView listView = new ListView(this);
    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    // Titles follow values() order, so position indexes themes directly.
    listView.setOnItemClickListener((parent, view, position, id) -> appThemePref.set(themes[position]));
    setContentView(listView);
    disposable = appThemePref.observe().filter(new ThemeChangedFilter(this)).subscribe(new RestartAppConsumer(this));
  }

  @Override
  protected void onDestroy()
  {
    // Ends the subscription so a destroyed activity no longer reacts to theme changes.
    disposable.dispose();
    super.onDestroy();
  }
}
