// Stand-in for the progress-state layout library (not served): a FrameLayout that shows a spinner until
// a() shows its content views. a() is the only member the app calls.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressFrameLayout extends FrameLayout {
  private final ProgressBar progressBar;
  private boolean contentShown;

  public ProgressFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    progressBar = new ProgressBar(context);
    addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (child != progressBar && !contentShown) {
      child.setVisibility(GONE);
    }
  }

  /** Shows the content views and hides the progress state. */
  public void a() {
    contentShown = true;
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(getChildAt(i) == progressBar ? GONE : VISIBLE);
    }
  }
}
