/*
 * Renders a BundleItem inside an outer delegated list as a panel with an optional title and its
 * own nested RecyclerView. For each panel the delegate makes a BundleViewHolder. Each holder owns
 * an ItemAdapter that diffs the bundle's child items with the shared diffCallback and draws them
 * through friend, more-count and shared-thread delegates. bindItem looks at the payloads to choose
 * between a full bind and an update of the child list only. The ActionListeners given at
 * construction are read when the divider or a thread is clicked.
 */
package app.friends;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.profile.adapter.SharedThreadsDelegate;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.decoration.OverlapItemDecoration;
import app.ui.binding2.ListPanelBinding;
import feed.counter.MoreCountDelegate;
import friends2.FriendDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import profile.item.SharedThreadItem;
import app.di3.DimenIds;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.Collection;
import java.util.List;

public final class BundleAdapter extends AbsListItemAdapterDelegate {
  public static final Companion Companion = new Companion(null);

  /**
   * Static, so one callback instance serves every nested ItemAdapter. Items match by stable id,
   * and contents match by equals.
   */
  private static final DiffUtil.ItemCallback<StableIdItem> diffCallback = new DiffUtil.ItemCallback<StableIdItem>() {
    @Override
    public boolean areContentsTheSame(StableIdItem oldItem, StableIdItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(StableIdItem oldItem, StableIdItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getStableId(), newItem.getStableId());
    }

    @Override
    public Object getChangePayload(StableIdItem oldItem, StableIdItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // A partial payload is returned only when both items are SharedThreadItem and only their
      // member images differ by equality. Any other content change returns null, so RecyclerView
      // rebinds that child fully.
      if (oldItem instanceof SharedThreadItem && newItem instanceof SharedThreadItem
          && !Intrinsics.areEqual(((SharedThreadItem) oldItem).getMembersImages(), ((SharedThreadItem) newItem).getMembersImages())) {
        return new AdapterPayload("payload_shared_thread_avatars", null, 2, null);
      }
      return null;
    }
  };

  private final ActionListeners actionListeners;

  public BundleAdapter(ActionListeners actionListeners) {
    Intrinsics.checkNotNullParameter(actionListeners, "actionListeners");
    this.actionListeners = actionListeners;
  }

  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // Bridge from the untyped delegate API. The casts hold because AdapterDelegates passes only
    // items of the outer list's StableIdItem type, and it binds only items this delegate accepted.
    return isForViewType((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    bindItem((BundleItem) item, (BundleViewHolder) holder, payloads);
  }

  protected boolean isForViewType(StableIdItem item, List<?> items, int position) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(items, "items");
    return item instanceof BundleItem;
  }

  protected void bindItem(BundleItem item, BundleAdapter.BundleViewHolder holder,
      List<?> payloads) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // An empty payload list skips the scan and goes straight to a full bind. Payloads that don't
    // carry the bundle-items key also fall through to a full bind.
    if (payloads instanceof Collection && payloads.isEmpty()) ; else for (Object payload : payloads) {
      if (payload instanceof AdapterPayload && Intrinsics.areEqual(((AdapterPayload)payload).getKey(), "payload_bundle_items")) {
        // Swaps only the nested list and returns early, so the title, overlap mode, margin and
        // click listener keep their last values.
        holder.updateItems(item.getItems());
        return;
      }
    }
    holder.bind(item);
  }

  @Override
  protected BundleAdapter.BundleViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The view is not attached to the parent here (attachToParent is false); RecyclerView attaches
    // it itself.
    ListPanelBinding binding = ListPanelBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new BundleViewHolder(binding);
  }

  public final class BundleViewHolder extends RecyclerView.ViewHolder {
    private final ListPanelBinding binding;

    private final Lazy itemAdapter$delegate;

    private final Lazy sectionState$delegate;

    public BundleViewHolder(ListPanelBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      // getItemAdapter() is called later in this same constructor, so this lazy value is in fact
      // created as soon as the holder is built.
      itemAdapter$delegate = LazyKt.lazy(new Function0<ItemAdapter>() {
        @Override
        public final ItemAdapter invoke() {
          return new ItemAdapter();
        }
      });
      // The factory returns a new OverlapItemDecoration on each call, so every holder has its own
      // decoration; setOverlapMode in bind then changes only this panel.
      sectionState$delegate = LazyKt.lazy(SectionStateFactory.INSTANCE);
      // The decoration is added before the adapter is set, so it is already in place when the
      // first rows are laid out.
      binding.recyclerList.addItemDecoration(this.getSectionState());
      binding.recyclerList.setAdapter(this.getItemAdapter());
    }

    private final ItemAdapter getItemAdapter() {
      return (ItemAdapter)itemAdapter$delegate.getValue();
    }

    private final OverlapItemDecoration getSectionState() {
      return (OverlapItemDecoration)sectionState$delegate.getValue();
    }

    public final void bind(BundleItem bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      ListPanelBinding binding = this.binding;
      BundleAdapter adapter = BundleAdapter.this;

      View titleTextView = binding.emptyText;
      Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
      // A null title hides the view, and the text is then left unchanged. A non-null title, even
      // an empty one, shows the view and sets the text.
      titleTextView.setVisibility(bundle.getTitle() != null ? View.VISIBLE : View.GONE);
      String title = bundle.getTitle();
      if (title != null) {
        binding.emptyText.setText(title);
      }

      // The list goes to the AsyncListDiffer, which diffs it against the current one off the main
      // thread, so rows may update a moment later.
      this.getItemAdapter().setItems(bundle.getItems());
      View clickDelegate;
      switch (bundle.getType()) {
        case MyFriends:
        case MutualFriends:
          this.getSectionState().setOverlapMode(OverlapItemDecoration.OverlapMode.MyFriends);
          // Width taken by up to five overlapping avatars plus 16dp
          int count = Math.min(5, bundle.getItems().size());
          // Example: with 3 items, count is 3, avatarsWidth is 3 × avatarSize and overlapWidth is
          // 2 × avatarOverlap. With 8 items, count is capped at 5, giving 5 × avatarSize and 4 ×
          // avatarOverlap.
          int avatarsWidth = binding.getRoot().getResources().getDimensionPixelSize(DimenIds.avatarSize) * count;
          // With n items the overlap term is n - 1. With no items it stays at 0, so no overlap
          // width is applied.
          int overlapWidth = binding.getRoot().getResources().getDimensionPixelSize(DimenIds.avatarOverlap) * Math.max(0, count - 1);
          ConstraintLayout root = binding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
          // 16dp changed to pixels for this view's display and truncated to an int.
          int padding = (int)ViewExtensionsKt.dpToPxFloat(root, 16.0F);
          clickDelegate = binding.divider;
          Intrinsics.checkNotNullExpressionValue(clickDelegate, "clickDelegate");
          // Margin = padding + avatarsWidth − overlapWidth. With no items this is just the 16dp
          // padding.
          ViewExtensionsKt.animateBottomMargin(clickDelegate, padding + avatarsWidth - overlapWidth);
          clickDelegate = binding.divider;
          Intrinsics.checkNotNullExpressionValue(clickDelegate, "clickDelegate");
          // Each bind sets a new listener, which reads the bundle captured in this bind. So a
          // clicked divider always acts on the bundle bound most recently: MyFriends calls
          // onMyFriendsClick, and MutualFriends calls onMutualFriendsClick.
          clickDelegate.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                if (bundle.getType() == BundleItem.BundleType.MyFriends) {
                   adapter.actionListeners.getOnMyFriendsClick().invoke();
                } else {
                   adapter.actionListeners.getOnMutualFriendsClick().invoke();
                }

             }

          }));
          break;
        case SharedThreads:
          this.getSectionState().setOverlapMode(OverlapItemDecoration.OverlapMode.SharedThreads);
          // In this branch only the clickable flag is turned off; no listener is set here and no
          // margin is changed.
          binding.divider.setClickable(false);
          break;
        default:
          // All three BundleType values are handled above, so this runs only if the enum gets a
          // value that isn't listed.
          throw new NoWhenBranchMatchedException();
      }

    }

    public final void updateItems(List<? extends StableIdItem> newItems) {
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      this.getItemAdapter().setItems(newItems);
    }

    /**
     * An inner class of the holder, so it can reach BundleAdapter.this for the thread-click
     * callback. Each holder creates its own set of delegates.
     */
    private final class ItemAdapter extends AsyncListDifferDelegationAdapter {
      public ItemAdapter() {
        super(BundleAdapter.diffCallback);
        AdapterDelegatesManager manager = this.delegatesManager;
        manager.addDelegate(new FriendDelegate());
        manager.addDelegate(new MoreCountDelegate());
        manager.addDelegate(new SharedThreadsDelegate(BundleAdapter.this.actionListeners.getOnThreadClick()));
      }
    }
  }

  /**
   * Has no members beyond its constructors.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
