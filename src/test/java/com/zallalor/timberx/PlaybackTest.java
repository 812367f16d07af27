/*
 * Exercises playback through Robolectric's ShadowMediaPlayer, which needs each content URI
 * registered with media info or an exception before a player opens it. One test taps a song and
 * follows the play/pause label, the now-playing title and state, and the expandable panel. Another
 * opens an audio URI from an ACTION_VIEW intent. A third checks that a URI whose player fails
 * leaves an empty title and a Paused state.
 */
package com.zallalor.timberx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.apps.music.player1.R;
import com.zallalor.timberx.ui.activities.MainActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class PlaybackTest extends AppTestBase {
  @Before
  public void registerSongs() {
    for (String id : new String[] {"12", "21"}) {
      // Gives each URI 180 000 ms of duration and no preparation delay; without such info
      // ShadowMediaPlayer rejects the data source.
      ShadowMediaPlayer.addMediaInfo(
          DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("content://media/external/audio/media/" + id)),
          new ShadowMediaPlayer.MediaInfo(180_000, 0));
    }
  }

  /**
   * Throws NullPointerException if the id is absent from the current layout, and
   * ClassCastException if the view is not a TextView.
   */
  static String text(MainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void tappedSongPlaysAndTheControlsFollow() {
    MainActivity activity = startMain(null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    // The first tap opens the first album. idle() then lets its song list replace the albums, so
    // the second tap picks Low Tide.
    MainActivityTest.library(activity).getListView().performItemClick(null, 0, 0);
    idle();
    MainActivityTest.library(activity).getListView().performItemClick(null, 0, 0);
    assertEquals("Low Tide", text(activity, R.id.song_title));
    assertEquals("Pause", text(activity, R.id.play_pause));
    assertEquals("Low Tide", text(activity, R.id.now_playing_title));
    assertEquals("Playing", text(activity, R.id.now_playing_state));

    // The toggle is synchronous: the label and the state text change with no idle in between.
    activity.findViewById(R.id.play_pause).performClick();
    assertEquals("Play", text(activity, R.id.play_pause));
    assertEquals("Paused", text(activity, R.id.now_playing_state));

    activity.findViewById(R.id.bottomControlsContainer).performClick();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.now_playing_panel).getVisibility());
    // Collapsing hides the panel with GONE, not INVISIBLE, so it takes no space in the layout.
    activity.findViewById(R.id.collapse_button).performClick();
    assertEquals(View.GONE, activity.findViewById(R.id.now_playing_panel).getVisibility());
  }

  @Test
  public void audioViewIntentPlaysItsUri() {
    MainActivity activity = startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/audio/media/12")));
    assertEquals("12", text(activity, R.id.now_playing_title));
    assertEquals("Playing", text(activity, R.id.now_playing_state));
  }

  @Test
  public void songThatCannotBeOpenedLeavesNothingPlaying() {
    Uri missing = Uri.parse("content://media/external/audio/media/99");
    // The registered IOException makes the player fail to open this URI, which exercises the
    // failure path rather than an unknown source.
    ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), missing), new IOException("unreadable"));
    MainActivity activity = startMain(new Intent(Intent.ACTION_VIEW, missing));
    assertEquals("", text(activity, R.id.now_playing_title));
    assertEquals("Paused", text(activity, R.id.now_playing_state));
  }
}
