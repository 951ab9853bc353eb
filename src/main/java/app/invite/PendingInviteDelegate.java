/*
 * Binds NuxPendingItem rows to a chips layout showing a name, a subtitle, an avatar and two
 * buttons. Accept, delete and profile taps go to the PendingActionListener. Each holder is
 * inflated once with its title width adjusted, then rebound per item. When a holder is recycled,
 * its pending avatar loads are cancelled before it is reused.
 */
package app.invite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.ItemLayoutHelper;
import app.friends3.LiteUserModel;
import app.list.StableIdItem;
import app.nux.item.NuxPendingItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.HorizontalChipsBinding;

import java.util.List;

public final class PendingInviteDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
  private final PendingActionListener pendingListener;

  public PendingInviteDelegate(PendingActionListener pendingActionListener) {
    super();
    pendingListener=pendingActionListener;
  }

  @Override
  protected void onViewRecycled(RecyclerView.ViewHolder holder) {
    // This cast holds because onCreateViewHolder only builds PendingInviteViewHolder; the loads
    // are cancelled before the holder goes back to the pool.
    var it=(PendingInviteViewHolder) holder;
    it.getBinding().avatarView.cancelLoads();
    super.onViewRecycled(holder);
  }

  // Untyped entry points forward to the typed item methods
  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // The cast runs before the class test, so a non-StableIdItem entry throws here.
    return isForItem((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    // This cast holds because only items accepted by isForItem reach the bind.
    bindItem((NuxPendingItem) item, (PendingInviteViewHolder) holder, payloads);
  }

  protected boolean isForItem(StableIdItem item, List items, int position) {
    return item instanceof NuxPendingItem;
  }

  /**
   * Every text, avatar and listener is overwritten on each bind, so a recycled holder keeps
   * nothing from its previous item; payloads are ignored.
   */
  protected void bindItem(NuxPendingItem item, PendingInviteDelegate.PendingInviteViewHolder holder, List payloads) {
    var binding=holder.getBinding();
    binding.titleView.setText(item.getName());
    // The title icon is enabled only when the item is official.
    binding.titleView.setIconEnabled(item.isOfficial());
    binding.chipLabel.setText(item.getSubtitle());
    binding.avatarView.loadUrl(item.getImage());
    View acceptButton=binding.firstButton;
    // Each listener captures this bind's item, so a tap reports whichever item was last bound to
    // the row.
    acceptButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        pendingListener.getAcceptClick().invoke(item);
      }
    }));
    View deleteButton=binding.secondButton;
    deleteButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        pendingListener.getDeleteClick().invoke(item);
      }
    }));
    View overlay=binding.chipDivider;
    // The divider is made visible on every bind because it is the tap target for opening the user.
    overlay.setVisibility(View.VISIBLE);
    View overlay1=binding.chipDivider;
    overlay1.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Unlike accept and delete, which pass the raw item, the user callback receives a
        // LiteUserModel converted from it.
        pendingListener.getUserClick().invoke(LiteUserModel.Companion.fromPendingItem(item));
      }
    }));
  }

  @Override
  protected PendingInviteDelegate.PendingInviteViewHolder onCreateViewHolder(ViewGroup parent) {
    HorizontalChipsBinding binding=HorizontalChipsBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    // The title width is adjusted once per holder at creation, using the parent's context, rather
    // than on every bind.
    ItemLayoutHelper helper=ItemLayoutHelper.shared;
    Context context=parent.getContext();
    helper.adjustTitleWidth(binding, context);
    return new PendingInviteViewHolder(binding);
  }

  public static final class PendingInviteViewHolder extends RecyclerView.ViewHolder {
    private final HorizontalChipsBinding binding;

    public PendingInviteViewHolder(HorizontalChipsBinding binding) {
      super(binding.getRoot());
      this.binding=binding;
    }

    public final HorizontalChipsBinding getBinding() {
      return binding;
    }
  }
}
