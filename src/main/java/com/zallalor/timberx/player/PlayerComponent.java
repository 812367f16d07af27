/*
 * Owns at most one MediaPlayer: play releases the old one before opening a new URI, and
 * togglePlayPause pauses or resumes it. Every change, including a finished song, is pushed on
 * stateChanges. As a PublishSubject it does not replay, so subscribers must read the current state
 * themselves.
 */
package com.zallalor.timberx.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

/**
 * The app's player: plays one song at a time with MediaPlayer and emits itself on every state change.
 */
public final class PlayerComponent
{
  private final Context context;
  private final PublishSubject<PlayerComponent> stateChanges = PublishSubject.create();
  private MediaPlayer mediaPlayer;
  private String title;

  public PlayerComponent(Context paramContext)
  {
    context = paramContext;
  }

  /**
   * A song that can't be opened is printed and leaves nothing playing.
   */
  public final void play(Uri uri, String songTitle)
  {
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    // A fresh player per song; the completion listener emits so observers see playback stop.
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnCompletionListener(player -> stateChanges.onNext(this));
    title = songTitle;
    try {
      mediaPlayer.setDataSource(context, uri);
      // prepare is synchronous and blocks the calling thread until the source is ready.
      mediaPlayer.prepare();
      mediaPlayer.start();
    } catch (IOException e) {
      e.printStackTrace();
      mediaPlayer.release();
      mediaPlayer = null;
      title = null;
    }
    // Emits after a failure too, so observers see the cleared title.
    stateChanges.onNext(this);
  }

  public final void togglePlayPause()
  {
    if (mediaPlayer == null) {
      return;
    }
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    } else {
      mediaPlayer.start();
    }
    stateChanges.onNext(this);
  }

  public final boolean isPlaying()
  {
    return mediaPlayer != null && mediaPlayer.isPlaying();
  }

  public final String getTitle()
  {
    return title;
  }

  public final Observable<PlayerComponent> stateChanges()
  {
    return stateChanges;
  }
}
