// Stand-in for the Cast framework (needs Google Play services and a Cast device): finds the media-route
// item that the caller inflated and shows it; no route is ever discovered.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
  /**
   * Unlike the Cast library, this stub ignores the context and attaches no route provider to the
   * item.
   */
  public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
    MenuItem item = menu.findItem(menuResourceId);
    if (item == null) {
      throw new IllegalArgumentException("menu has no item " + menuResourceId);
    }
    return item.setVisible(true);
  }
}
