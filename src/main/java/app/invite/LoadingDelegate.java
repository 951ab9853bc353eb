/*
 * Renders every DefaultItem row as the same inflated ImageBinding view without binding any item
 * data. PendingContactsAdapter registers it next to UserItemDelegate.
 */
package app.invite;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;
import app.nux.item.DefaultItem;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.ImageBinding;

import java.util.List;

public final class LoadingDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
  // Untyped entry points forward to the typed item methods
  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // The cast runs before the class test, so a non-StableIdItem entry throws here.
    return isForItem((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    // This cast holds because only items accepted by isForItem reach the bind.
    bindItem((DefaultItem) item, (LoadingViewHolder) holder, payloads);
  }

  protected boolean isForItem(StableIdItem item, List items, int position) {
    // instanceof also matches subclasses of DefaultItem.
    return item instanceof DefaultItem;
  }

  /**
   * The view shows nothing item-specific, so there is nothing to bind.
   */
  protected void bindItem(DefaultItem item, LoadingDelegate.LoadingViewHolder holder, List payloads) {
  }

  @Override
  protected LoadingDelegate.LoadingViewHolder onCreateViewHolder(ViewGroup parent) {
    // The parent supplies layout params, and false leaves attaching the view to RecyclerView.
    ImageBinding binding=ImageBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    return new LoadingViewHolder(binding);
  }

  public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
    private final ImageBinding binding;

    public LoadingViewHolder(ImageBinding binding) {
      super(binding.getRoot());
      this.binding=binding;
    }
  }
}
