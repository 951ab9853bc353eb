/*
 * Renders every PlaceholderItem row as the same inflated LinearLayoutBinding view. No item data is
 * written into the view, so the only per-row work is matching the class and inflating the layout
 * once per holder.
 */
package app.invite;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.friends3.PlaceholderItem;
import app.list.StableIdItem;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.LinearLayoutBinding;

import java.util.List;

public final class FooterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
  // Untyped entry points forward to the typed item methods
  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // The cast runs before the class test, so an entry that is not a StableIdItem throws here.
    return isForItem((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    // This cast holds because only items accepted by isForItem arrive here.
    bindItem((PlaceholderItem) item, (FooterViewHolder) holder, payloads);
  }

  protected boolean isForItem(StableIdItem item, List items, int position) {
    // instanceof also accepts subclasses of PlaceholderItem.
    return item instanceof PlaceholderItem;
  }

  /**
   * There is nothing to bind, so payloads and recycled holders need no handling.
   */
  protected void bindItem(PlaceholderItem item, FooterDelegate.FooterViewHolder holder, List payloads) {
  }

  @Override
  protected FooterDelegate.FooterViewHolder onCreateViewHolder(ViewGroup parent) {
    // The parent supplies layout params, and false leaves attaching the view to RecyclerView.
    LinearLayoutBinding binding=LinearLayoutBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    return new FooterViewHolder(binding);
  }

  public static final class FooterViewHolder extends RecyclerView.ViewHolder {
    private final LinearLayoutBinding binding;

    public FooterViewHolder(LinearLayoutBinding binding) {
      super(binding.getRoot());
      this.binding=binding;
    }
  }
}
