/*
 * Shared Robolectric setup for app tests: each test gets MediaStoreProvider answering MediaStore
 * queries, the global Koin context is stopped afterwards, and helpers drain the main looper and
 * start MainActivity.
 */
package com.zallalor.timberx;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.zallalor.timberx.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.MediaStoreProvider;

/** Runs each test in the app's own Application, with the MediaStore stand-in registered. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  @Before
  public void registerMediaStore() {
    Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
  }

  @After
  public void stopKoin() {
    // Each test creates a new Application whose onCreate starts Koin again, which fails while an
    // earlier context is still running.
    GlobalContextKt.stopKoin();
  }

  protected static void idle() {
    // Runs the tasks queued on the main looper, such as posted callbacks and pending fragment
    // commits.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts MainActivity with the audio permission already granted. */
  protected static MainActivity startMain(Intent intent) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }
}
