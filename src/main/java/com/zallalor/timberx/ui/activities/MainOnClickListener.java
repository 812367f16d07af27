/*
 * Click listener that forwards every click to MainActivity.handleViewClick, ignoring which view
 * was clicked.
 */
package com.zallalor.timberx.ui.activities;

import android.view.View;

final class MainOnClickListener
  implements View.OnClickListener
{
  final MainActivity activity;

  MainOnClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    activity.handleViewClick();
  }
}
