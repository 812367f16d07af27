/*
 * Read-only record of one catalog entry. With no setters or constructor, its fields keep their
 * defaults (null, 0, false) unless a deserializer fills them, and equals and hashCode both use all
 * six.
 */
package c.example.apps.store.catalog.model;

import java.util.Objects;

/**
 * One app of the catalog, as the catalog's JSON gives it.
 */
public final class AppItem
{
  private String packageName;
  private String title;
  private String description;
  private String iconUrl;
  private float rating;
  private boolean isNew;

  public final String packageName()
  {
    return packageName;
  }

  public final String title()
  {
    return title;
  }

  public final String description()
  {
    return description;
  }

  public final String iconUrl()
  {
    return iconUrl;
  }

  public final float rating()
  {
    return rating;
  }

  public final boolean isNew()
  {
    return isNew;
  }

  @Override
  public boolean equals(Object other)
  {
    if (!(other instanceof AppItem)) {
      return false;
    }
    AppItem item = (AppItem)other;
    // Objects.equals lets two null fields match, so entries lacking packageName can still be
    // equal.
    return Objects.equals(packageName, item.packageName) && Objects.equals(title, item.title)
            && Objects.equals(description, item.description) && Objects.equals(iconUrl, item.iconUrl)
            && rating == item.rating && isNew == item.isNew;
  }

  @Override
  public int hashCode()
  {
    // Uses the same six fields as equals, so equal items hash alike.
    return Objects.hash(packageName, title, description, iconUrl, rating, isNew);
  }
}
