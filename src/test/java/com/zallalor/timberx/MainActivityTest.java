/*
 * Checks MainActivity's library through the ListFragment held in R.id.container. The helpers turn
 * that fragment's adapter into a plain list, so each test can compare the rows with expected
 * strings. The tests cover three paths: a granted start shows albums and then, after delayed work,
 * the bottom controls; a denied permission shows a toast and adds no library; tapping an album and
 * pressing back returns to the albums.
 */
package com.zallalor.timberx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.fragment.app.ListFragment;

import com.apps.music.player1.R;
import com.zallalor.timberx.screens.fragments.BottomControlsFragment;
import com.zallalor.timberx.ui.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {
  /**
   * Returns null when R.id.container holds no fragment, which the denied test relies on. Throws
   * ClassCastException when the fragment held there is not a ListFragment.
   */
  static ListFragment library(MainActivity activity) {
    return (ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  static List<Object> rows(MainActivity activity) {
    ListAdapter adapter = library(activity).getListAdapter();
    List<Object> rows = new ArrayList<>();
    // The rows are compared with List.equals, so each adapter item must equal the expected String,
    // for example "Blue Harbour".
    for (int i = 0; i < adapter.getCount(); i++) {
      rows.add(adapter.getItem(i));
    }
    return rows;
  }

  @Test
  public void grantedShowsTheAlbumsThenTheBottomControls() {
    MainActivity activity = startMain(null);
    assertEquals(List.of("Blue Harbour", "Northern Lights"), rows(activity));
    // Checked both before and after idleFor: the controls fragment is absent right after start and
    // present once 150 ms of delayed work has run.
    assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.bottomControlsContainer));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.bottomControlsContainer) instanceof BottomControlsFragment);
  }

  @Test
  public void deniedTellsThatThePermissionIsNeeded() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The shadow's recorded request supplies the code and permissions, so the denial answers
    // exactly the request the activity made.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    idle();
    assertEquals(activity.getString(R.string.permission_needed), ShadowToast.getTextOfLatestToast());
    assertNull(library(activity));
  }

  @Test
  public void tappingAnAlbumShowsItsSongsAndBackReturns() {
    MainActivity activity = startMain(null);
    // Position 0 is Blue Harbour, whose songs are expected to be Low Tide and then Lighthouse.
    library(activity).getListView().performItemClick(null, 0, 0);
    idle();
    assertEquals(List.of("Low Tide", "Lighthouse"), rows(activity));
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    assertEquals(List.of("Blue Harbour", "Northern Lights"), rows(activity));
  }
}
