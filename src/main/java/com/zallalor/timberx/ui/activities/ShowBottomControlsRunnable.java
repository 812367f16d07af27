/*
 * Delayed task posted by MainEventHandler that places a BottomControlsFragment into the
 * bottomControlsContainer view of the handler's activity.
 */
package com.zallalor.timberx.ui.activities;

import com.apps.music.player1.R;
import com.zallalor.timberx.extensions.ActivityExtensions;
import com.zallalor.timberx.screens.fragments.BottomControlsFragment;

final class ShowBottomControlsRunnable
  implements Runnable
{
  final MainEventHandler parent;

  ShowBottomControlsRunnable(MainEventHandler parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void run()
  {
    // Reads the activity through the parent handler when the task runs, so it targets the same
    // activity that showed MainFragment.
    ActivityExtensions.replaceFragmentWithDefaults(parent.activity, R.id.bottomControlsContainer, new BottomControlsFragment(), null,
            false, 12, null);
  }
}
