/*
 * Identifies a library node by type, MediaStore id and caption; being Serializable lets
 * MainFragment pass it in its arguments Bundle.
 */
package com.zallalor.timberx.models;

import java.io.Serializable;

/**
 * Names an item of the library: the root, an album or a song, by its MediaStore id.
 */
public final class MediaId
  implements Serializable
{
  public static final String TYPE_ROOT = "root";
  public static final String TYPE_ALBUM = "album";
  public static final String TYPE_SONG = "song";
  /**
   * Its empty id is never queried, because MainFragment lists all albums for the root type.
   */
  public static final MediaId ROOT = new MediaId(TYPE_ROOT, "", null);

  private final String type;
  private final String mediaId;
  private final String caption;

  public MediaId(String paramType, String paramMediaId, String paramCaption)
  {
    type = paramType;
    mediaId = paramMediaId;
    caption = paramCaption;
  }

  public final String getType()
  {
    return type;
  }

  public final String getMediaId()
  {
    return mediaId;
  }

  public final String getCaption()
  {
    return caption;
  }
}
