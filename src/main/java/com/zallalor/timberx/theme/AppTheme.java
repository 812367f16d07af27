/*
 * Pairs each theme with its style and title resources; constant order sets the Settings list
 * order, and the constant names are what the preference stores.
 */
package com.zallalor.timberx.theme;

import com.apps.music.player1.R;

/**
 * The app's themes: each names its style and the title shown for it in Settings.
 */
public enum AppTheme
{
  LIGHT(R.style.AppTheme_Light, R.string.theme_light),
  DARK(R.style.AppTheme_Dark, R.string.theme_dark);

  private final int themeRes;
  private final int titleRes;

  AppTheme(int paramThemeRes, int paramTitleRes)
  {
    themeRes = paramThemeRes;
    titleRes = paramTitleRes;
  }

  public final int getThemeRes()
  {
    return themeRes;
  }

  public final int getTitleRes()
  {
    return titleRes;
  }
}
