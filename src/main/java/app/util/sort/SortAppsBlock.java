/*
 * Runs as the coroutine body. It keeps the items whose packageName the handler's installedChecker
 * reports as not installed, orders them with AppComparator and passes the new list to the
 * handler's owner through setApps.
 */
package app.util.sort;

import c.example.apps.store.catalog.model.AppItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block of ResultHandler: drops the installed apps, sorts the rest new first and hands
 * them to the view model.
 */
final class SortAppsBlock
  implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
  final List items;
  final ResultHandler handler;

  SortAppsBlock(List paramItems, Continuation paramContinuation, ResultHandler paramHandler)
  {
    items = paramItems;
    handler = paramHandler;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation)
  {
    ArrayList<AppItem> notInstalled = new ArrayList<>();
    for (Object item : items) {
      // Each element is cast to AppItem, so a list holding anything else fails here with
      // ClassCastException.
      if (!handler.installedChecker.isInstalled(((AppItem)item).packageName())) {
        notInstalled.add((AppItem)item);
      }
    }
    Collections.sort(notInstalled, new AppComparator<>());
    // setApps uses LiveData.setValue, which needs the main thread, so this block must be
    // dispatched there.
    handler.owner.setApps(notInstalled);
    return Unit.INSTANCE;
  }
}
