/*
 * Splash screen that shows the activity_splash layout and sets the loading bar's maximum to 400.
 * It then hands off to MainActivity at once and finishes itself, so it leaves the back stack.
 * findViewCached keeps findViewById results per id in a map created on first use.
 */
package com.zallalor.timberx.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.apps.music.player1.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenActivity extends Activity {

  private HashMap viewCache;

  private void launchMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    finish();
    startActivity(intent);
  }

  public View findViewCached(int paramInt) {
    if(this.viewCache == null)
      this.viewCache = new HashMap();

    View view;
    // An id absent from the layout stores null, so later calls look it up again.
    if((view = (View)this.viewCache.get(Integer.valueOf(paramInt))) == null) {
      view = this.findViewById(paramInt);
      this.viewCache.put(paramInt, view);
    }

    return view;
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    this.setContentView(R.layout.activity_splash);
    ProgressBar progressLoading = (ProgressBar)this.findViewCached(R.id.progress_bar_loading);
    // Throws if the layout has no progress_bar_loading view.
    Intrinsics.checkExpressionValueIsNotNull(progressLoading, "progress_bar_loading");
    progressLoading.setMax(400);
    this.launchMainActivity();
  }
}
