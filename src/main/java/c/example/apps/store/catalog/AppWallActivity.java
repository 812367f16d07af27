/*
 * Binds a RecyclerView to an AppListAdapter and feeds the adapter every list that AppListViewModel
 * publishes; findCachedViewById is the single view lookup, open to subclasses.
 */
package c.example.apps.store.catalog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.AppListAdapter;
import app.util.sort.AppListViewModel;

/**
 * The app catalog: lists the apps that AppListViewModel fetches.
 */
public class AppWallActivity
  extends FragmentActivity
{
  private final AppListAdapter adapter = new AppListAdapter();

  public final AppListAdapter getAdapter()
  {
    return adapter;
  }

  /**
   * Subclasses may cache the views.
   */
  public View findCachedViewById(int paramInt)
  {
    return findViewById(paramInt);
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_app_wall);
    RecyclerView recyclerView = (RecyclerView)findCachedViewById(R.id.recycler_apps);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    // ViewModelProvider returns the same view model after a configuration change, so the fetch is
    // not repeated; the observer follows this activity's lifecycle.
    new ViewModelProvider(this).get(AppListViewModel.class).getApps().observe(this, adapter::submitList);
  }
}
