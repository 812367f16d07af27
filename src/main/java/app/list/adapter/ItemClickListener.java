package app.list.adapter;

import android.view.View;

import c.example.apps.store.catalog.model.AppItem;

/**
 * Forwards a tap on the whole row to the adapter with the item and its current position.
 */
final class ItemClickListener implements View.OnClickListener {
  final AppItem item;
  final AppListAdapter adapter;
  final AppListAdapter.ViewHolder viewHolder;
  final int position;

  ItemClickListener(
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
    AppListAdapter.dispatchItemClick(adapter, v, item, viewHolder.getAdapterPosition());
  }

}
