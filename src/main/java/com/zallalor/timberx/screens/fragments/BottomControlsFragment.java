/*
 * Binds the shared PlayerComponent to a title and a play/pause button: clicks call
 * togglePlayPause, and each state change redraws both until the view is destroyed.
 */
package com.zallalor.timberx.screens.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.apps.music.player1.R;
import com.zallalor.timberx.player.PlayerComponent;
import com.zallalor.timberx.ui.activities.PlayerComponentProvider;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Shows what is playing, with a play/pause toggle that drives the player.
 */
public final class BottomControlsFragment
  extends Fragment
{
  /**
   * The lookup runs on the first getValue, in onViewCreated, and returns the same singleton that
   * MainActivity uses.
   */
  private final Lazy playerDelegate = LazyKt.lazy(new PlayerComponentProvider(this, "player_component", null, DefinitionParametersKt::emptyParametersHolder));
  private Disposable disposable;

  public BottomControlsFragment()
  {
    super(R.layout.fragment_bottom_controls);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    PlayerComponent player = (PlayerComponent)playerDelegate.getValue();
    view.findViewById(R.id.play_pause).setOnClickListener(v -> player.togglePlayPause());
    disposable = player.stateChanges().subscribe(state -> refresh(view, player));
    // stateChanges does not replay, so the current state is drawn once by hand.
    refresh(view, player);
  }

  private void refresh(View view, PlayerComponent player)
  {
    ((TextView)view.findViewById(R.id.song_title)).setText(player.getTitle());
    ((Button)view.findViewById(R.id.play_pause)).setText(player.isPlaying() ? R.string.pause : R.string.play);
  }

  @Override
  public void onDestroyView()
  {
    // Stops redraws of a view that no longer exists; without this the subject would keep holding
    // the old view through its observer.
    disposable.dispose();
    super.onDestroyView();
  }
}
