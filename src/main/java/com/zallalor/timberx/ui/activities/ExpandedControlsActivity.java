/*
 * Cast expanded-controller screen that keeps the system bars visible and adds a Cast route button
 * to its options menu.
 */
package com.zallalor.timberx.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.apps.music.player1.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Expanded playback controls for the cast session, with a media route button in the menu.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Passing SYSTEM_UI_FLAG_VISIBLE clears any hiding flags on the decor view, so the status
        // and navigation bars stay shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base menu is built first and the inflated items are added to it.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_expanded_controller, menu);
        // Binds the menu item to the Cast framework so it can list routes.
        CastButtonFactory.setUpMediaRouteButton(
                this, menu, R.id.media_route_menu_item);
        // Returning true lets the menu be shown.
        return true;
    }
}
