/*
 * Swaps the fragment shown in a container, with a bit mask choosing which arguments fall back to
 * defaults.
 */
package com.zallalor.timberx.extensions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.music.player1.R;

public final class ActivityExtensions
{
  /**
   * Replaces the fragment in the container. mask holds the arguments left to their defaults: bit 0
   * the container (R.id.container), bit 2 the tag (null), bit 3 addToBackStack (false).
   */
  public static void replaceFragmentWithDefaults(FragmentActivity activity, int containerId, Fragment fragment, String tag,
          boolean addToBackStack, int mask, Object marker)
  {
    // Example: mask 13 (bits 1, 4 and 8) replaces into R.id.container with no tag and no back
    // stack; MainActivity passes 0 to keep its own values.
    if ((mask & 1) != 0) {
      containerId = R.id.container;
    }
    if ((mask & 4) != 0) {
      tag = null;
    }
    if ((mask & 8) != 0) {
      addToBackStack = false;
    }
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag);
    if (addToBackStack) {
      // The tag also names the back-stack entry.
      transaction.addToBackStack(tag);
    }
    transaction.commit();
  }
}
