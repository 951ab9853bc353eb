/*
 * Feeds a list of StableIdItem rows to a RecyclerView through an async list differ and a set of
 * adapter delegates. The differ matches old and new rows by stable id. It treats matched rows as
 * unchanged only when they are equal. When only a nux user's processing state differs, it asks for
 * a partial rebind instead of a full one. The constructor registers the delegates, each of which
 * claims items by class and passes clicks to the listener it was given.
 */
package app.invite;

import androidx.recyclerview.widget.DiffUtil;

import app.contacts.ui.ItemLayoutHelper;
import app.list.StableIdItem;
import app.notification.TextItemDelegate;
import app.nux.item.NuxUserItem;
import app.space.SpaceListItemAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter {
  public static final Companion Companion=new Companion(null);
  /**
   * Every callback casts both items to StableIdItem, so any other object in a submitted list
   * throws ClassCastException during diffing.
   */
  private static final DiffUtil.ItemCallback DIFF_CALLBACK=new DiffUtil.ItemCallback() {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      // A matched row counts as unchanged only when equals holds, so a change to any compared
      // field rebinds it.
      return isSameItem((StableIdItem) oldItem, (StableIdItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Two rows are the same item when their stable ids match; areEqual also treats two null ids
      // as equal.
      return isSameContent((StableIdItem) oldItem, (StableIdItem) newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
      // A non-null result reaches the delegate in its payloads list, while null asks for a full
      // rebind.
      return payloadOf((StableIdItem) oldItem, (StableIdItem) newItem);
    }

    public boolean isSameItem(StableIdItem oldItem, StableIdItem newItem) {
      return oldItem.equals(newItem);
    }

    public boolean isSameContent(StableIdItem oldItem, StableIdItem newItem) {
      return Intrinsics.areEqual(oldItem.getStableId(), newItem.getStableId());
    }

    public Object payloadOf(StableIdItem oldItem, StableIdItem newItem) {
      // A changed processing state of a nux user is rebound as a partial update
      if(oldItem instanceof NuxUserItem&& newItem instanceof NuxUserItem&&!Intrinsics.areEqual(((NuxUserItem) oldItem).getProcessingState(), ((NuxUserItem) newItem).getProcessingState()))
        return "payload_nux_user_processing_state";
      // Any other change, for example a nux user whose processing state is equal but some other
      // field differs, falls through to a full rebind.
      return null;
    }
  };

  public ContactListAdapter(
      Function0 onGetContactsPermissionClick,
      UserActionListener userActionListener,
      PendingActionListener pendingActionListener,
      InviteActionListener inviteActionListener) {
    // The callback is static and keeps no state, so a single instance serves every adapter.
    super(DIFF_CALLBACK);
    // Each delegate accepts items by class, and the listener-taking ones forward row clicks to the
    // listener they receive here.
    delegatesManager.addDelegate(new ContactsPermissionDelegate(onGetContactsPermissionClick));
    delegatesManager.addDelegate(new FooterDelegate());
    delegatesManager.addDelegate(new HeaderDelegate());
    delegatesManager.addDelegate(new ProcessingItemDelegate(userActionListener));
    delegatesManager.addDelegate(new PendingInviteDelegate(pendingActionListener));
    delegatesManager.addDelegate(new ItemLayoutHelper.ActionRowDelegate(inviteActionListener));
    delegatesManager.addDelegate(new TextItemDelegate());
    delegatesManager.addDelegate(new SpaceListItemAdapter());
  }

  public static final class Companion {
    private Companion() {
      super();
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
