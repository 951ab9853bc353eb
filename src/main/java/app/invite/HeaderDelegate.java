/*
 * Renders every EmptyItem row as the same inflated LinearRootBinding view with no per-item data. A
 * row's only work is matching its class and inflating the layout once per holder.
 */
package app.invite;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.friends3.EmptyItem;
import app.list.StableIdItem;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.LinearRootBinding;

import java.util.List;

public final class HeaderDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
  // Untyped entry points forward to the typed item methods
  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // The cast runs before the class test, so a non-StableIdItem entry throws here.
    return isForItem((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    // This cast holds because only items accepted by isForItem reach the bind.
    bindItem((EmptyItem) item, (HeaderViewHolder) holder, payloads);
  }

  protected boolean isForItem(StableIdItem item, List items, int position) {
    // instanceof also matches subclasses of EmptyItem.
    return item instanceof EmptyItem;
  }

  /**
   * Nothing is bound, so payloads are irrelevant.
   */
  protected void bindItem(EmptyItem item, HeaderDelegate.HeaderViewHolder holder, List payloads) {
  }

  @Override
  protected HeaderDelegate.HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
    // The parent supplies layout params, and false leaves attaching the view to RecyclerView.
    LinearRootBinding binding=LinearRootBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    return new HeaderViewHolder(binding);
  }

  public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final LinearRootBinding binding;

    public HeaderViewHolder(LinearRootBinding binding) {
      super(binding.getRoot());
      this.binding=binding;
    }
  }
}
