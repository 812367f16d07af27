/*
 * Captures the type List<? extends AppItem> so that Gson can parse a JSON array into app items.
 */
package app.data.loader;

import c.example.apps.store.catalog.model.AppItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AppListTypeToken
    extends TypeToken<List<? extends AppItem>> {}
