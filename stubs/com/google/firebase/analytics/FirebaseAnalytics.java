// Stand-in for Firebase Analytics (a hosted analytics service): logEvent writes the event and its
// parameters to the Android log under the tag FirebaseAnalytics.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  /**
   * A null bundle throws here, unlike Firebase, which accepts null params; nothing is sent.
   */
  public void logEvent(String name, Bundle params) {
    StringBuilder line = new StringBuilder(name);
    for (String key : params.keySet()) {
      line.append(' ').append(key).append('=').append(params.get(key));
    }
    Log.i("FirebaseAnalytics", line.toString());
  }
}
