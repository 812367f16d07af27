package app.data.loader;

import c.c.a.a.a.N;
import c.c.a.a.a.U;
import c.c.a.a.a.r;
import c.c.a.a.a.x;
import c.d.c.q;

import c.example.apps.store.catalog.AppConfig;
import c.example.apps.store.catalog.model.AppItem;

import f.s;

import java.util.List;

public final class AppRepository {

  /**
   * A new parser and request are built on every call. block receives the request, the response and
   * the result.
   */
  public final c.c.a.a.a.c.a_2 fetchApps(
      f.f.a.d_2<? super N, ? super U, ? super c.c.a.b.a_2<? extends List<AppItem>, ? extends x>, s> block
  ) {
    N request = c.c.a.a.b_2.a(AppConfig.Companion.appListUrl(), null, 1, null);
    q gson = new q();
    return r.a(request, new ResponseConverter(gson), block);
  }

}
