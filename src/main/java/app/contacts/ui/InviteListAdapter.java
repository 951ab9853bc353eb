/*
 * Backs a RecyclerView list of StableIdItem rows. AsyncListDifferDelegationAdapter diffs each
 * submitted list with the shared itemCallback, and the delegates registered in the constructor
 * bind the rows; six of them get a ViewActions that forwards into the screen's MutableSharedFlow.
 * Item ids come from each item's stable id. A lazily built ItemsChangeObserver is registered as a
 * data observer when the adapter attaches to a RecyclerView and unregistered on detach, so it gets
 * this adapter's change callbacks while attached. A fixed placeholder list is exposed for view
 * models to start their lists from.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import app.invite.InviteActionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.friends3.Author;
import app.friends3.MemberItem;

import app.list.StableIdItem;

import app.space.SpaceListItem;
import app.space.SpaceListItemAdapter;

import app.media.gallery.ItemsChangeObserver;

import feed.delegate.FullWidthDelegate;
import feed.delegate.LoadingItem;

import app.reaction.di.ReactionComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.notification.TextItemDelegate;

import app.upload.ui.UndoTipAdapter;
import app.upload.ui.UploadStateAdapter;

public final class InviteListAdapter extends AsyncListDifferDelegationAdapter {

	public static final Companion Companion = new Companion(null);

	public static final int $stable = 8;

	/**
	 * Built with LazyKt.lazy's default synchronized mode, so concurrent first calls to getHeader
	 * still share one observer.
	 */
	private final Lazy lazyHeader;

	/**
	 * Shared by every instance. areItemsTheSame compares only stable ids, areContentsTheSame compares whole items
	 * with equals, and getChangePayload returns a partial-update tag.
	 */
	private static final DiffUtil.ItemCallback itemCallback = new DiffUtil.ItemCallback() {

			@Override
			public boolean areItemsTheSame(Object p0, Object p1) {
				return isSameItem((StableIdItem) p0, (StableIdItem) p1);
			}

			@Override
			public boolean areContentsTheSame(Object p0, Object p1) {
				return isSameContent((StableIdItem) p0, (StableIdItem) p1);
			}

			@Override
			public Object getChangePayload(Object p0, Object p1) {
				return computePayload((StableIdItem) p0, (StableIdItem) p1);
			}

			public boolean isSameItem(StableIdItem oldItem, StableIdItem newItem) {
				Intrinsics.checkNotNullParameter(oldItem, "oldItem");
				Intrinsics.checkNotNullParameter(newItem, "newItem");
				// Ids are Long objects compared with areEqual, so two items whose getStableId both
				// return null count as the same item.
				return Intrinsics.areEqual(oldItem.getStableId(), newItem.getStableId());
			}

			public boolean isSameContent(StableIdItem oldItem, StableIdItem newItem) {
				// What counts as a content change is defined entirely by the item classes' equals.
				return oldItem.equals(newItem);
			}

			public Object computePayload(StableIdItem oldItem, StableIdItem newItem) {
				Intrinsics.checkNotNullParameter(oldItem, "oldItem");
				Intrinsics.checkNotNullParameter(newItem, "newItem");
				// The member check runs first, so two MemberItem rows with different processing
				// states get payload_member_processing_state whatever else differs.
				if ((oldItem instanceof MemberItem) && (newItem instanceof MemberItem) && !Intrinsics.areEqual(((MemberItem) oldItem).getProcessingState(), ((MemberItem) newItem).getProcessingState())) {
					return "payload_member_processing_state";
				}
				// Any other pair yields null, meaning no partial payload: for example a MemberItem
				// paired with an Author, or two Authors with equal states.
				if (!(oldItem instanceof Author) || !(newItem instanceof Author) || Intrinsics.areEqual(((Author) oldItem).getProcessingState(), ((Author) newItem).getProcessingState())) {
					return null;
				}
				return "payload_user_processing_state";
			}
		};

	/**
	 * Five rows, with a LoadingItem between two pairs of SpaceListItem(56.0F, ...) entries. The
	 * list is built once, and getPlaceholders, initialList, empty and the Companion all return
	 * this same instance.
	 */
	private static final List placeholders = kotlin.collections.CollectionsKt.listOf(new StableIdItem[]{new SpaceListItem(56.0F, 0, false, 6, null), new SpaceListItem(56.0F, 0, false, 6, null),
			new LoadingItem(), new SpaceListItem(56.0F, 0, false, 6, null), new SpaceListItem(56.0F, 0, false, 6, null)});

	/**
	 * If bit 128 of mask is set the given inviteActionListener is ignored and null is used. Mask
	 * 128 gives null; mask 0 passes the argument through.
	 */
	public InviteListAdapter(ReactionComponent thirdAppInviteComponent, TabType tab, RequestManager glide, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.MutableSharedFlow viewActions, Function0 itemsDispatchedListener, kotlin.jvm.functions.Function1 animUndoTipShowListener, InviteActionListener inviteActionListener, int mask, DefaultConstructorMarker marker) {
		this(thirdAppInviteComponent, tab, glide, scope, viewActions, itemsDispatchedListener, animUndoTipShowListener, (mask & 128) != 0 ? null : inviteActionListener);
	}

	/** For Kotlin callers: the page without invitation row actions. */
	public InviteListAdapter(ReactionComponent thirdAppInviteComponent, TabType tab, RequestManager glide, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.MutableSharedFlow viewActions, Function0 itemsDispatchedListener, kotlin.jvm.functions.Function1 animUndoTipShowListener) {
		this(thirdAppInviteComponent, tab, glide, scope, viewActions, itemsDispatchedListener, animUndoTipShowListener, null);
	}

	/**
	 * ActionRowDelegate receives inviteActionListener as given, including the null that the
	 * shorter constructors pass.
	 */
	public InviteListAdapter(ReactionComponent thirdAppInviteComponent, TabType tab, RequestManager glide, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.MutableSharedFlow actionFlow, Function0 itemsDispatchedListener, kotlin.jvm.functions.Function1 animUndoTipShowListener, InviteActionListener inviteActionListener) {
		super(itemCallback);
		// The rows dispatch their actions into the screen's flow.
		app.actions.ViewActions viewActions = actionFlow::tryEmit;
		
		// The header item is built on the first getHeader call and then reused, so
		// onAttachedToRecyclerView and onDetachedFromRecyclerView work on one instance per adapter.
		this.lazyHeader = LazyKt.lazy((Function0) new HeaderStateFactory(itemsDispatchedListener));
		// Order matters. AdapterDelegatesManager numbers view types by registration order, and for
		// each item it uses the first delegate whose isForViewType accepts it. Reordering changes
		// both which delegate wins for an item two delegates accept and the view type numbers.
		delegatesManager.addDelegate(new ItemLayoutHelper.RequestDelegate(glide, viewActions));
		delegatesManager.addDelegate(new ItemLayoutHelper.StatusDelegate(glide, viewActions));
		delegatesManager.addDelegate(new UploadStateAdapter(glide, viewActions, animUndoTipShowListener));
		delegatesManager.addDelegate(new UndoTipAdapter(glide, viewActions, animUndoTipShowListener));
		delegatesManager.addDelegate(new TextItemDelegate());
		delegatesManager.addDelegate(new SpaceListItemAdapter());
		delegatesManager.addDelegate(new FullWidthDelegate());
		delegatesManager.addDelegate(new ItemLayoutHelper.ComponentDelegate(thirdAppInviteComponent, scope));
		delegatesManager.addDelegate(new ItemLayoutHelper.TabDelegate(tab, viewActions));
		delegatesManager.addDelegate(new ItemLayoutHelper.PlaceholderDelegate());
		delegatesManager.addDelegate(new ItemLayoutHelper.ActionRowDelegate(inviteActionListener));
		delegatesManager.addDelegate(new MemberDelegate(glide, viewActions));
	}

	public static final List getPlaceholders() {
		return placeholders;
	}

	// The names the people view models start their lists with.
	public static List<StableIdItem> initialList() {
		return placeholders;
	}

	/**
	 * An empty state therefore shows the same spacers and loading row as the initial list.
	 */
	public static List<StableIdItem> empty() {
		return placeholders;
	}

	private ItemsChangeObserver getHeader() {
		return (ItemsChangeObserver) this.lazyHeader.getValue();
	}

	@Override
	public long getItemId(int position) {
		// A non-null stable id is unboxed as is, so 42 gives 42. A null id falls back to the
		// item's hashCode, so that row's id follows its hash and may equal another row's.
		Long aId = ((StableIdItem) getItems().get(position)).getStableId();
		return aId != null ? aId.longValue() : getItems().get(position).hashCode();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Registering an already registered observer throws; that case is ignored.
		try {
			registerAdapterDataObserver(getHeader());
		} catch (IllegalStateException unused) {
		}
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Passes the same header instance that onAttachedToRecyclerView used; it is created here if that never ran.
		unregisterAdapterDataObserver(getHeader());
	}

	/**
	 * The DefaultConstructorMarker overload lets the static field build it by passing null.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Companion() {
		}

		public final List getPlaceholders() {
			return InviteListAdapter.getPlaceholders();
		}
	}
}
