/*
 * Sorts app items with new ones first. compareValues ranks false before true, so swapping the
 * arguments puts true first, and two items with the same flag compare as 0.
 */
package app.util.sort;

import c.example.apps.store.catalog.model.AppItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AppComparator<T>
    implements Comparator<T> {

  // New items sort before the others.
  @Override
  public final int compare(T first, T second) {
    return ComparisonsKt.compareValues(((AppItem) second).isNew(), ((AppItem) first).isNew());
  }

}
