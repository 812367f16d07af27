/*
 * Covers the two entry screens that need no media. The splash, built from the package's launcher
 * intent, must show its loading bar, finish itself and start MainActivity. The expanded controls
 * screen must leave the system UI flags at visible and show the media-route menu item.
 */
package com.zallalor.timberx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.apps.music.player1.R;
import com.zallalor.timberx.ui.activities.ExpandedControlsActivity;
import com.zallalor.timberx.ui.activities.MainActivity;
import com.zallalor.timberx.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {
  @Test
  public void launcherSplashHandsOffToMain() {
    // getLaunchIntentForPackage returns an ACTION_MAIN, CATEGORY_LAUNCHER intent, so the splash
    // sees the same action and category as a real launch.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    assertNotNull(splash.findViewById(R.id.progress_bar_loading));
    // The splash finishes during setup(), so it has already handed off by the time setup()
    // returns.
    assertTrue(splash.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void expandedControlsShowTheMediaRouteItem() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandedControlsActivity.class);
    ExpandedControlsActivity activity = Robolectric.buildActivity(ExpandedControlsActivity.class, intent).setup().get();
    assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, activity.getWindow().getDecorView().getSystemUiVisibility());
    // The menu read here is the options menu the shadow recorded while setup() created it.
    assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.media_route_menu_item).isVisible());
  }
}
