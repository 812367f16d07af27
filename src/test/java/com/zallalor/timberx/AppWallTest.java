/*
 * Checks the catalog screen against a local CatalogServer. The served list must lose the installed
 * app and keep the expected order, taps must open store pages and log one click event with the
 * current row index, a row without a package name must be inert, and a failed fetch must leave the
 * list empty. Each test points app.catalog.url at the server and polls the main looper until the
 * asynchronous fetch lands.
 */
package com.zallalor.timberx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.example.apps.store.catalog.R;
import c.example.apps.store.catalog.model.AppItem;

import com.zallalor.timberx.ui.activities.AppWallActivityExtended;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.CatalogServer;

public class AppWallTest extends AppTestBase {
  CatalogServer server;

  @Before
  public void startCatalog() throws Exception {
    server = new CatalogServer(0);
    // Registers com.example.weather as installed; the first test expects it to be absent from the
    // list.
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.example.weather";
    installed.applicationInfo = new ApplicationInfo();
    installed.applicationInfo.packageName = installed.packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
  }

  @After
  public void stopCatalog() {
    server.stop();
    // Clearing the property lets AppConfig fall back to its default for later tests.
    System.clearProperty("app.catalog.url");
  }

  /** Opens the catalog on the URL and lets the fetch finish (up to ms milliseconds). */
  static AppWallActivityExtended open(String url, long ms) throws InterruptedException {
    // Set before the activity is built, because the view model starts the fetch while the activity
    // is created.
    System.setProperty("app.catalog.url", url);
    AppWallActivityExtended activity = Robolectric.buildActivity(AppWallActivityExtended.class).setup().get();
    settle(activity, 0, ms);
    return activity;
  }

  /** Idles while the list still holds staleCount rows (up to ms milliseconds), then lays it out. */
  static void settle(AppWallActivityExtended activity, int staleCount, long ms) throws InterruptedException {
    // Polls every 20 ms, running main-looper work so the result reaches the adapter, until the row
    // count differs from staleCount or ms runs out. Example: open passes 0 and waits for the first
    // list; in the missing.json test the count never changes, so it waits the full 1000 ms.
    for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && activity.getAdapter().getItemCount() == staleCount; ) {
      Thread.sleep(20);
      idle();
    }
    RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_apps);
    // An exact 480 by 1600 layout makes RecyclerView create and bind the visible rows, so
    // findViewHolderForAdapterPosition can find them.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
  }

  static View row(AppWallActivityExtended activity, int position) {
    // Null for a row outside the laid-out area, which would throw here.
    return ((RecyclerView) activity.findViewById(R.id.recycler_apps)).findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void showsTheServedAppsNewFirstWithoutTheInstalledOne() throws Exception {
    AppWallActivityExtended activity = open(server.base() + "/apps.json", 10_000);
    List<String> titles = new ArrayList<>();
    for (AppItem item : activity.getAdapter().getCurrentList()) {
      titles.add(item.title());
    }
    assertEquals(List.of("Radio Waves", "Pod Shelf", "Quick Notes", "Coming Soon"), titles);
    assertEquals("Radio Waves", ((TextView) row(activity, 0).findViewById(R.id.text_title)).getText().toString());
    assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.image_new).getVisibility());
    assertEquals(View.GONE, row(activity, 2).findViewById(R.id.image_new).getVisibility());
  }

  @Test
  public void rowAndInstallButtonOpenTheStorePageAndLogTheClick() throws Exception {
    AppWallActivityExtended activity = open(server.base() + "/apps.json", 10_000);
    row(activity, 0).performClick();
    // getNextStartedActivity pops started intents in order, so each call sees the next click.
    Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.example.radio", store.getDataString());
    row(activity, 1).findViewById(R.id.button_install).performClick();
    assertEquals("market://details?id=com.example.podcasts", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
      events.add(item.msg);
    }
    // The regex accepts both parameter orders, since the logged order is not fixed.
    assertTrue(events.toString(), events.get(0).matches("app_wall_click_app (package_id=com.example.radio index=0|index=0 package_id=com.example.radio)"));
    assertTrue(events.toString(), events.get(1).matches("app_wall_click_app (package_id=com.example.podcasts index=1|index=1 package_id=com.example.podcasts)"));
  }

  @Test
  public void tapAfterTheRowAboveIsRemovedLogsTheCurrentIndex() throws Exception {
    AppWallActivityExtended activity = open(server.base() + "/apps.json", 10_000);
    List<AppItem> apps = activity.getAdapter().getCurrentList();
    // Dropping the first item moves Pod Shelf to position 0.
    activity.getAdapter().submitList(apps.subList(1, apps.size()));
    // staleCount is the old size of 4, so settling waits until the diffed list shows 3 rows.
    settle(activity, apps.size(), 10_000);
    row(activity, 0).performClick();
    String event = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
    // The logged index must be the row's current position 0, not its original 1.
    assertTrue(event, event.matches("app_wall_click_app (package_id=com.example.podcasts index=0|index=0 package_id=com.example.podcasts)"));
  }

  @Test
  public void rowWithoutPackageNameIgnoresTaps() throws Exception {
    AppWallActivityExtended activity = open(server.base() + "/apps.json", 10_000);
    // Row 3 is Coming Soon, the entry the server gives without a package name.
    row(activity, 3).performClick();
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());
  }

  @Test
  public void failedFetchLeavesTheListEmpty() throws Exception {
    // A missing path fails the fetch; the short wait runs out with the list still empty.
    AppWallActivityExtended activity = open(server.base() + "/missing.json", 1_000);
    assertEquals(0, activity.getAdapter().getItemCount());
  }
}
