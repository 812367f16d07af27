/*
 * Tests the theme picker in SettingsActivity by clicking rows of its list. Choosing a theme other
 * than the current one must restart the app at the splash in a fresh task and finish settings.
 * Choosing position 0, the current theme, must start nothing.
 */
package com.zallalor.timberx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.apps.music.player1.R;
import com.zallalor.timberx.ui.activities.SettingsActivity;
import com.zallalor.timberx.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestBase {
  static SettingsActivity pickTheme(int position) {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // The theme list is read as the first child of android.R.id.content, so the content view the
    // activity sets must itself be that ListView.
    ListView themes = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    themes.performItemClick(null, position, position);
    idle();
    return settings;
  }

  @Test
  public void pickingDarkRestartsTheAppInDark() {
    SettingsActivity settings = pickTheme(1);
    Intent restart = shadowOf(settings).getNextStartedActivity();
    assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
    // NEW_TASK together with CLEAR_TASK drops the old task's activities, so the restart rebuilds
    // every screen in the new theme.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    assertTrue(settings.isFinishing());
    // Starting main after the restart shows that the choice carried over: the new activity's theme
    // resource must be AppTheme_Dark.
    assertEquals(R.style.AppTheme_Dark, (int) shadowOf(startMain(null)).callGetThemeResId());
  }

  @Test
  public void pickingTheCurrentThemeDoesNothing() {
    SettingsActivity settings = pickTheme(0);
    assertNull(shadowOf(settings).getNextStartedActivity());
    assertFalse(settings.isFinishing());
  }
}
