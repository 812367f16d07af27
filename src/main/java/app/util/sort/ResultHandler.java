package app.util.sort;

import androidx.lifecycle.ViewModelKt;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.data.loader.InstalledAppsChecker;
import c.example.apps.store.catalog.model.AppItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class ResultHandler extends Lambda implements Function3 {

  final AppListViewModel owner;
  final InstalledAppsChecker installedChecker;

  ResultHandler(AppListViewModel owner, InstalledAppsChecker installedChecker) {
    // The value 3 is the number of callback arguments: request, response and result.
    super(3);
    this.owner = owner;
    this.installedChecker = installedChecker;
  }

  @Override
  public Object invoke(Object request, Object response, Object result) {
    invoke((Request) request, (Response) response, (Result) result);
    // The generic form always returns Unit.INSTANCE after handling.
    return Unit.INSTANCE;
  }

  public final void invoke(
      Request request,
      Response response,
      Result<? extends List<AppItem>, ? extends FuelError> result
  ) {
    // On success the items are sorted in a block launched through
    // ViewModelKt.getViewModelScope(owner), not on this thread. On failure the exception is only
    // printed and no state changes. Any other result type is ignored.
    if (result instanceof Result.Success) {
      List currentItems = (List) ((Result.Success) result).getValue();
      BuildersKt.launch(
          ViewModelKt.getViewModelScope(owner),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new SortAppsBlock(currentItems, null, this)
      );
    } else if (result instanceof Result.Failure) {
      ((Result.Failure) result).getError().printStackTrace();
    }
  }

}
