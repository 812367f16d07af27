/*
 * Keeps the catalog's not-installed apps as LiveData. The constructor starts the one fetch, and
 * SortAppsBlock, run for ResultHandler, calls setApps with the filtered, ordered list.
 */
package app.util.sort;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.loader.AppRepository;
import app.data.loader.InstalledAppsChecker;
import c.example.apps.store.catalog.model.AppItem;

import java.util.List;

/**
 * Fetches the catalog once and holds the sorted list of apps that are not installed.
 */
public final class AppListViewModel
  extends AndroidViewModel
{
  /**
   * Has no value until setApps runs, so observers get nothing before that.
   */
  private final MutableLiveData<List<AppItem>> apps = new MutableLiveData<>();

  public AppListViewModel(Application application)
  {
    super(application);
    new AppRepository().fetchApps(new ResultHandler(this, new InstalledAppsChecker(application)));
  }

  public final LiveData<List<AppItem>> getApps()
  {
    return apps;
  }

  final void setApps(List<AppItem> items)
  {
    // setValue must run on the main thread.
    apps.setValue(items);
  }
}
