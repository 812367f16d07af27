/*
 * Hosts the music library. onCreate applies the saved theme, wires the bottom controls and the
 * collapse button, then either proceeds if the audio permission is held or requests it; the
 * outcome goes to MainContentConsumer as a PermissionResult. Once permission is granted, two
 * LiveData streams of MainViewModel drive the fragments, and player changes refresh the
 * now-playing panel. The public static helpers take the activity as a parameter so the separate
 * listener and consumer classes can reach its state.
 */
package com.zallalor.timberx.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.rxkprefs.Pref;
import com.apps.music.player1.R;
import com.zallalor.timberx.extensions.ActivityExtensions;
import com.zallalor.timberx.models.MediaId;
import com.zallalor.timberx.permissions.PermissionResult;
import com.zallalor.timberx.player.PlayerComponent;
import com.zallalor.timberx.screens.fragments.MainFragment;
import com.zallalor.timberx.theme.AppTheme;
import com.zallalor.timberx.util.Event;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * The main screen: asks for the audio-read permission, then shows the library, the bottom controls
 * and the now-playing panel.
 */
public final class MainActivity
  extends FragmentActivity
{
  private final Lazy appThemePrefDelegate = LazyKt.lazy(new ThemeStateProvider(this, "theme_preference", null, DefinitionParametersKt::emptyParametersHolder));
  private final Lazy playerDelegate = LazyKt.lazy(new PlayerComponentProvider(this, "player_component", null, DefinitionParametersKt::emptyParametersHolder));
  /**
   * Set only once permission is granted, so it may still be null in onDestroy.
   */
  private Disposable disposable;

  /**
   * Holds the library's streams: the root MediaId and the navigate events.
   */
  public static final class MainViewModel
    extends ViewModel
  {
    /**
     * Obtained through ViewModelProvider on the activity, so MainFragment and this activity share
     * one instance; each value is wrapped in an Event.
     */
    private final MutableLiveData<Event<MediaId>> rootMediaId = new MutableLiveData<>();
    private final MutableLiveData<Event<MediaId>> navigateToMediaId = new MutableLiveData<>();

    public final MutableLiveData<Event<MediaId>> getRootMediaId()
    {
      return rootMediaId;
    }

    public final MutableLiveData<Event<MediaId>> getNavigateToMediaId()
    {
      return navigateToMediaId;
    }
  }

  public View findCachedViewById(int paramInt)
  {
    return findViewById(paramInt);
  }

  private PlayerComponent getPlayer()
  {
    return (PlayerComponent)playerDelegate.getValue();
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    // The theme must be set before super.onCreate and setContentView so inflated views use it;
    // this is also the first Koin lookup of the preference.
    setTheme(((AppTheme)((Pref)appThemePrefDelegate.getValue()).get()).getThemeRes());
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_main);
    findCachedViewById(R.id.bottomControlsContainer).setOnClickListener(new MainOnClickListener(this));
    findCachedViewById(R.id.collapse_button).setOnClickListener(new MainCollapseClickListener(this));
    // READ_MEDIA_AUDIO exists from API 33; older versions grant audio access through
    // READ_EXTERNAL_STORAGE.
    String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
    if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      new MainContentConsumer(this).accept(new PermissionResult(true));
    } else {
      requestPermissions(new String[] {permission}, 1);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result, as when the request is interrupted, counts as denied.
    new MainContentConsumer(this).accept(new PermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED));
  }

  /**
   * Delivers each event's content, once, to handler when filter passes it.
   */
  private void observe(LiveData<Event<MediaId>> events, Function1 extractor, Function1 filter, Function1 handler)
  {
    // Bound to the activity's lifecycle; filter must return a non-null Boolean because its result
    // is unboxed.
    events.observe(this, event -> {
      Object content = extractor.invoke(event);
      if ((Boolean)filter.invoke(content)) {
        handler.invoke(content);
      }
    });
  }

  public static final void onPermissionGranted(MainActivity activity)
  {
    MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
    // Observers are registered before the root event is set; when called from onCreate, LiveData
    // holds the value and delivers it once the activity starts.
    activity.observe(viewModel.getRootMediaId(), GenericResultExtractor.instance, NonNullFilter.instance, new MainEventHandler(activity));
    activity.observe(viewModel.getNavigateToMediaId(), ResultValueExtractor.instance, SongNonNullFilter.instance, new MainDataHandler(activity));
    PlayerStateRefresher refresher = new PlayerStateRefresher(activity);
    // Kept so onDestroy can stop the panel refreshes.
    activity.disposable = activity.getPlayer().stateChanges().subscribe(refresher::invoke);
    viewModel.getRootMediaId().setValue(new Event<>(MediaId.ROOT));
  }

  public static final void onPermissionDenied(MainActivity activity)
  {
    Toast.makeText(activity, R.string.permission_needed, Toast.LENGTH_LONG).show();
  }

  public static final void navigateToMediaId(MainActivity activity, MediaId mediaId)
  {
    // Mask 0 keeps every given argument: the container, no tag, and a back-stack entry so Back
    // returns to the previous list.
    ActivityExtensions.replaceFragmentWithDefaults(activity, R.id.container, MainFragment.newInstance(mediaId), null, true, 0, null);
  }

  /**
   * Plays the URI of a VIEW intent from another app; other intents are ignored.
   */
  public static final void handleIntent(MainActivity activity, Intent intent)
  {
    if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
      activity.getPlayer().play(intent.getData(), intent.getData().getLastPathSegment());
    }
  }

  public static final Disposable getDisposable(MainActivity activity)
  {
    return activity.disposable;
  }

  public static final void refreshPlayerState(MainActivity activity)
  {
    // Reads both the title and the play state from the player at call time, so it can run on any
    // state change.
    PlayerComponent player = activity.getPlayer();
    ((TextView)activity.findCachedViewById(R.id.now_playing_title)).setText(player.getTitle());
    ((TextView)activity.findCachedViewById(R.id.now_playing_state)).setText(player.isPlaying() ? R.string.playing : R.string.paused);
  }

  public static final void setPanelExpanded(MainActivity activity, boolean expanded)
  {
    // GONE also frees the panel's layout space.
    activity.findCachedViewById(R.id.now_playing_panel).setVisibility(expanded ? View.VISIBLE : View.GONE);
  }

  public final void handleViewClick()
  {
    // Opens the now-playing panel; it never collapses it.
    setPanelExpanded(this, true);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Settings opens SettingsActivity and the catalog item opens AppWallActivityExtended; anything
    // else falls through to the default handling.
    if (item.getItemId() == R.id.action_settings) {
      startActivity(new Intent(this, SettingsActivity.class));
      return true;
    }
    if (item.getItemId() == R.id.action_app_catalog) {
      startActivity(new Intent(this, AppWallActivityExtended.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy()
  {
    if (disposable != null) {
      disposable.dispose();
    }
    super.onDestroy();
  }
}
