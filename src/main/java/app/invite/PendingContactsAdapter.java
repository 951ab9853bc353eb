package app.invite;

import app.list.DiffBaseAdapter;

import kotlin.jvm.functions.Function1;

public final class PendingContactsAdapter extends DiffBaseAdapter {
  /**
   * Shows ContactItem and DefaultItem rows. onUserClick reaches only UserItemDelegate.
   */
  public PendingContactsAdapter(Function1 onUserClick) {
    super();
    d.b(new UserItemDelegate(onUserClick));
    d.b(new LoadingDelegate());
  }
}
