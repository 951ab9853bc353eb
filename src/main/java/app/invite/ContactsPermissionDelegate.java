/*
 * Creates a single-button row and labels it by the placeholder's isAskPermission flag. Each bind
 * attaches a fresh click wrapper that runs the stored callback.
 */
package app.invite;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di3.StringRes;
import app.friends3.PlaceholderItem2;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.LinearButtonBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Binds PlaceholderItem2 rows (the contacts permission row) to a single button that invokes permissionClick.
 */
public final class ContactsPermissionDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
  private final Function0 permissionClick;

  public ContactsPermissionDelegate(Function0 onGetContactsPermissionClick) {
    super();
    permissionClick=onGetContactsPermissionClick;
  }

  // Untyped entry points forward to the typed item methods
  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // The cast runs before the class test, so a list entry that is not a StableIdItem throws here.
    return isForItem((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    // This cast holds because items are only routed here after isForItem accepted them as
    // PlaceholderItem2.
    bindItem((PlaceholderItem2) item, (GoButtonViewHolder) holder, payloads);
  }

  public Function0 getPermissionClick() {
    return permissionClick;
  }

  protected boolean isForItem(StableIdItem item, List items, int position) {
    return item instanceof PlaceholderItem2;
  }

  protected void bindItem(PlaceholderItem2 item, GoButtonViewHolder holder, List payloads) {
    // Payloads are ignored, so every bind resets both the label and the click listener.
    holder.bind(item);
  }

  @Override
  protected ContactsPermissionDelegate.GoButtonViewHolder onCreateViewHolder(ViewGroup parent) {
    // The parent supplies layout params, and false leaves attaching the view to RecyclerView.
    LinearButtonBinding binding=LinearButtonBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    return new GoButtonViewHolder(binding);
  }

  /**
   * The holder is an inner class, not a static one, so its click handler can read the enclosing
   * delegate's permissionClick.
   */
  public final class GoButtonViewHolder extends RecyclerView.ViewHolder {
    private final LinearButtonBinding binding;

    public GoButtonViewHolder(LinearButtonBinding binding) {
      super(binding.getRoot());
      this.binding=binding;
    }

    public final void bind(PlaceholderItem2 item) {
      // A placeholder with isAskPermission true shows ASK_PERMISSION_LABEL; one with false shows
      // GO_LABEL.
      binding.actionButton.setText(item.isAskPermission() ? StringRes.ASK_PERMISSION_LABEL : StringRes.GO_LABEL);
      View goButton=binding.actionButton;
      // Setting a listener replaces the one from any earlier bind, so a recycled holder never
      // keeps two.
      goButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          permissionClick.invoke();
        }
      }));
    }
  }
}
