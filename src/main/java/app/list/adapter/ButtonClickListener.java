/*
 * Sends a tap on a row's install button to the adapter's shared click handling, so it behaves like
 * a tap on the row itself.
 */
package app.list.adapter;

import android.view.View;

import c.example.apps.store.catalog.model.AppItem;

final class ButtonClickListener implements View.OnClickListener {
  final AppItem item;
  final AppListAdapter adapter;
  final AppListAdapter.ViewHolder viewHolder;
  final int position;

  ButtonClickListener(
      AppItem item,
      AppListAdapter adapter,
      AppListAdapter.ViewHolder viewHolder,
      int position
  ) {
    this.item = item;
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // Uses the holder's position at click time rather than the stored bind-time position, which
    // goes stale after inserts or removals. It can be RecyclerView.NO_POSITION (-1) while the row
    // is being removed.
    AppListAdapter.dispatchItemClick(adapter, v, item, viewHolder.getAdapterPosition());
  }

}
