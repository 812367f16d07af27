/*
 * Starts a GET request for the app list URL from AppConfig. The body is parsed into a list of
 * AppItem by ResponseConverter, and the result is handed to the caller's callback.
 */
package app.data.loader;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.DeserializableKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.result.Result;
import com.google.gson.Gson;

import c.example.apps.store.catalog.AppConfig;
import c.example.apps.store.catalog.model.AppItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class AppRepository {

  public final CancellableRequest fetchApps(
      Function3<? super Request, ? super Response, ? super Result<? extends List<AppItem>, ? extends FuelError>, Unit> block
  ) {
    Request request = Fuel.INSTANCE.get(AppConfig.Companion.appListUrl(), null);
    Gson gson = new Gson();
    // The returned handle can cancel the request. The block receives the request, the response and
    // a Result that holds either the parsed list or a FuelError.
    return DeserializableKt.response(request, new ResponseConverter(gson), block);
  }

}
