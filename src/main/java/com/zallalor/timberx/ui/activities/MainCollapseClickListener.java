/*
 * Click listener that collapses the MainActivity panel by calling setPanelExpanded with false,
 * whatever view was clicked.
 */
package com.zallalor.timberx.ui.activities;

import android.view.View;

final class MainCollapseClickListener
  implements View.OnClickListener
{
  final MainActivity activity;

  MainCollapseClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity.setPanelExpanded(activity, false);
  }
}
