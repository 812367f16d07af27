/*
 * Runs a full cold start and saves a screenshot. It starts a loopback catalog server and publishes
 * its apps.json address as a system property before any activity is built, so startup code that
 * reads the property gets the served address. It builds the splash, passes whatever the splash
 * started to startMain, and lets delayed main-looper work run. Only then does it render the decor
 * view.
 */
package com.zallalor.timberx;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zallalor.timberx.ui.activities.MainActivity;
import com.zallalor.timberx.ui.activities.SplashScreenActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.CatalogServer;

/**
 * The start command (not part of the suite): starts the app from its launcher intent with the
 * stand-ins, follows the splash's hand-off and saves the main screen as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTestBase {
  @Test
  public void launch() throws Exception {
    // Port 0 lets the system pick a free port; base() reports the port actually bound.
    CatalogServer catalog = new CatalogServer(0);
    // The property is read by name elsewhere, so the key must stay exactly app.catalog.url.
    System.setProperty("app.catalog.url", catalog.base() + "/apps.json");
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    MainActivity main = startMain(shadowOf(splash).getNextStartedActivity());
    // Advances the paused main looper's clock, so work posted with a delay of up to 150 ms runs
    // before the capture.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    View screen = main.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    // The class-level GraphicsMode NATIVE is what makes this draw write real pixels into the
    // bitmap.
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/main-screen.png");
    catalog.stop();
  }
}
