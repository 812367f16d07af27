/*
 * Shows AppItem rows in a RecyclerView and binds each row's icon, title, description, rating and
 * new badge. Successive lists are diffed by package name. A tap on the row or on its install
 * button goes through dispatchItemClick to onItemClicked. That method launches the app by package
 * name with AppLauncher, then calls the optional click action set through setClickAction.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import c.example.apps.store.catalog.AppLauncher;
import c.example.apps.store.catalog.R;
import c.example.apps.store.catalog.model.AppItem;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class AppListAdapter
    extends ListAdapter<AppItem, AppListAdapter.ViewHolder> {

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View view) {
      super(view);
    }
  }

  /**
   * Called after the launch with the item and the adapter position at click time. It is null until
   * setClickAction gives it a value.
   */
  private Function2<? super AppItem, ? super Integer, Unit> clickAction;

  public AppListAdapter() {
    super(new DiffCallback());
  }

  private final void onItemClicked(View view, AppItem item, int position) {
    // An item with an empty package name is ignored: nothing is launched and the click action is
    // not called.
    if (item.packageName().length() == 0) {
      return;
    }
    Context context = view.getContext();
    AppLauncher.launch(context, item.packageName());
    // Copied into a local so that the null check and the call use the same value. With no action
    // set, only the launch happens.
    Function2<? super AppItem, ? super Integer, Unit> action = clickAction;
    if (action != null) {
      action.invoke(item, position);
    }
  }

  // Gives the click listeners of this package access to the private click handling.
  public static final void dispatchItemClick(AppListAdapter adapter, View view, AppItem item, int position) {
    adapter.onItemClicked(view, item, position);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    AppItem item = getItem(position);
    // A null item leaves the row unbound.
    if (item == null) {
      return;
    }
    // Loads the icon with corners rounded to a 12-pixel radius and with no animation, so a
    // recycled row switches icons at once.
    Glide
        .with(holder.itemView)
        .load(item.iconUrl())
        .transform(new RoundedCorners(12))
        .dontAnimate()
        .into((ImageView) holder.itemView.findViewById(R.id.image_icon));
    RatingBar ratingBar = (MaterialRatingBar) holder.itemView.findViewById(R.id.rating_bar);
    // Disabled so that the bar only displays the rating and the user cannot change it.
    ratingBar.setEnabled(false);
    ImageView imageNew = (ImageView) holder.itemView.findViewById(R.id.image_new);
    // The new badge is visible only for items marked as new.
    imageNew.setVisibility(!item.isNew() ? View.GONE : View.VISIBLE);
    TextView textTitle = (TextView) holder.itemView.findViewById(R.id.text_title);
    textTitle.setText(item.title());
    TextView textDescription = (TextView) holder.itemView.findViewById(R.id.text_description);
    textDescription.setText(item.description());
    ratingBar.setRating(item.rating());
    // The listeners read the holder's position at click time and hand it to the click action.
    holder.itemView.setOnClickListener(new ItemClickListener(item, this, holder, position));
    ((Button) holder.itemView.findViewById(R.id.button_install))
        .setOnClickListener(new ButtonClickListener(item, this, holder, position));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself, while parent still
    // supplies the layout params.
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(
            R.layout.item_app,
            parent,
            false
        );
    return new ViewHolder(view);
  }

  /**
   * Passing null removes the action, so clicks then only launch the app.
   */
  public final void setClickAction(Function2<? super AppItem, ? super Integer, Unit> action) {
    clickAction = action;
  }

  public static final class DiffCallback extends DiffUtil.ItemCallback<AppItem> {
    @Override
    public boolean areItemsTheSame(
        AppItem oldItem,
        AppItem newItem
    ) {
      // Two items are the same row when their package names match. For example, the same package
      // with a changed rating counts as one item whose content changed.
      return Intrinsics.areEqual(oldItem.packageName(), newItem.packageName());
    }

    @Override
    public boolean areContentsTheSame(
        AppItem oldItem,
        AppItem newItem
    ) {
      // Compares contents with AppItem's equals, and any difference makes that row rebind.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }

}
