/*
 * Shows one level of the library as a plain list. onViewCreated queries MediaStore for the albums
 * of the root or the songs of one album and keeps a MediaId per row. onListItemClick uses that
 * row's MediaId either to post a navigate event to MainActivity's view model or to play the song
 * on the shared PlayerComponent.
 */
package com.zallalor.timberx.screens.fragments;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallalor.timberx.models.MediaId;
import com.zallalor.timberx.player.PlayerComponent;
import com.zallalor.timberx.ui.activities.MainActivity;
import com.zallalor.timberx.ui.activities.PlayerComponentProvider;
import com.zallalor.timberx.util.Event;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Lists what its MediaId holds, read from MediaStore: the root lists the albums, an album its songs.
 */
public final class MainFragment
  extends ListFragment
{
  private final Lazy playerDelegate = LazyKt.lazy(new PlayerComponentProvider(this, "player_component", null, DefinitionParametersKt::emptyParametersHolder));
  private final ArrayList<MediaId> items = new ArrayList<>();

  public static final MainFragment newInstance(MediaId mediaId)
  {
    MainFragment fragment = new MainFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("media_id", mediaId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // A fragment made without newInstance has no arguments and shows the root.
    MediaId mediaId = getArguments() == null ? MediaId.ROOT : (MediaId)getArguments().getSerializable("media_id");
    boolean root = MediaId.TYPE_ROOT.equals(mediaId.getType());
    // For the root: albums sorted by name, with columns id and album. For an album: songs whose
    // ALBUM_ID equals the album's id, sorted by track, with columns id and title. Example: an
    // album row with id 5 leads to a later query with ALBUM_ID = ? bound to "5".
    Cursor cursor = requireContext().getContentResolver().query(
            root ? MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            new String[] {MediaStore.Audio.Media._ID, root ? MediaStore.Audio.Albums.ALBUM : MediaStore.Audio.Media.TITLE},
            root ? null : MediaStore.Audio.Media.ALBUM_ID + " = ?",
            root ? null : new String[] {mediaId.getMediaId()},
            root ? MediaStore.Audio.Albums.ALBUM : MediaStore.Audio.Media.TRACK);
    ArrayList<String> captions = new ArrayList<>();
    // Cleared because the view, and so this method, is recreated when the fragment returns from
    // the back stack, while the field lives on.
    items.clear();
    if (cursor != null) {
      while (cursor.moveToNext()) {
        // items and captions grow together, so a list position indexes both.
        items.add(new MediaId(root ? MediaId.TYPE_ALBUM : MediaId.TYPE_SONG, cursor.getString(0), cursor.getString(1)));
        captions.add(cursor.getString(1));
      }
      cursor.close();
    }
    setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, captions));
  }

  /**
   * An album is opened through the activity's navigate event; a song is played.
   */
  @Override
  public void onListItemClick(ListView listView, View view, int position, long id)
  {
    MediaId item = items.get(position);
    if (MediaId.TYPE_ALBUM.equals(item.getType())) {
      // The view model is scoped to the activity, so MainActivity's observer receives this Event.
      new ViewModelProvider(requireActivity()).get(MainActivity.MainViewModel.class).getNavigateToMediaId().setValue(new Event<>(item));
      return;
    }
    ((PlayerComponent)playerDelegate.getValue()).play(
            ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Long.parseLong(item.getMediaId())), item.getCaption());
  }
}
