package app.util.sort;

import androidx.lifecycle.F;

import c.c.a.a.a.N;
import c.c.a.a.a.U;
import c.c.a.a.a.x;

import app.data.loader.InstalledAppsChecker;
import c.example.apps.store.catalog.model.AppItem;

import f.f.b.k_2;
import f.s;

import java.util.List;

final class ResultHandler extends k_2 implements f.f.a.d_2 {

  final AppListViewModel owner;
  final InstalledAppsChecker installedChecker;

  ResultHandler(AppListViewModel owner, InstalledAppsChecker installedChecker) {
    // The value 3 is the number of callback arguments: request, response and result.
    super(3);
    this.owner = owner;
    this.installedChecker = installedChecker;
  }

  @Override
  public Object a(Object request, Object response, Object result) {
    a((N) request, (U) response, (c.c.a.b.a_2) result);
    // The generic form always returns s.a after handling.
    return s.a;
  }

  public final void a(
      N request,
      U response,
      c.c.a.b.a_2<? extends List<AppItem>, ? extends x> result
  ) {
    // On success the items are sorted in a block launched through F.a(owner), not on this thread.
    // On failure the exception is only printed and no state changes. Any other result type is
    // ignored.
    if (result instanceof c.c.a.b.a_2.c_2) {
      List currentItems = (List) ((c.c.a.b.a_2.c_2) result).a();
      kotlinx.coroutines.c_2.a(
          F.a(owner),
          null,
          null,
          new SortAppsBlock(currentItems, null, this),
          3,
          null
      );
    } else if (result instanceof c.c.a.b.a_2.b_2) {
      ((x) ((c.c.a.b.a_2.b_2) result).a()).printStackTrace();
    }
  }

}
