// Stand-in for the Cast framework's expanded controller screen (needs Google Play services and a Cast
// device): a plain activity with nothing to control.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

/**
 * Empty here; the Cast library's expanded controller has playback controls.
 */
public class ExpandedControllerActivity extends Activity {
}
