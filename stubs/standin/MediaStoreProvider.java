// Stand-in for Android's MediaStore provider, which Robolectric lacks: the audio albums and media
// tables in an in-memory SQLite database, seeded from media.sql. Register it under MediaStore.AUTHORITY.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MediaStoreProvider extends ContentProvider {
  private SQLiteDatabase database;

  @Override
  public boolean onCreate() {
    database = SQLiteDatabase.create(null);
    try (InputStream in = MediaStoreProvider.class.getResourceAsStream("media.sql")) {
      for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
        if (!statement.isBlank()) {
          database.execSQL(statement);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return true;
  }

  /** content://media/external/audio/albums reads the albums table, .../audio/media the media table. */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Only the last path segment is matched, so an item URI such as .../audio/media/12 throws
    // here, whereas MediaStore returns that row.
    String table = uri.getLastPathSegment();
    if (!table.equals("albums") && !table.equals("media")) {
      throw new IllegalArgumentException("no table for " + uri);
    }
    return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public String getType(Uri uri) {
    // Always null here; MediaStore gives its audio URIs a MIME type.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
