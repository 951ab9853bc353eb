/*
 * Shows contacts through DiffBaseAdapter. ContactItem rows go to UserItemDelegate with the
 * avatar-tap callback, and DefaultItem rows go to LoadingDelegate.
 */
package app.invite;

import app.list.DiffBaseAdapter;

import app.friends3.LiteUserModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingContactsAdapter extends DiffBaseAdapter {
  public PendingContactsAdapter(Function1<? super LiteUserModel, Unit> onUserClick) {
    super();
    delegatesManager.addDelegate(new UserItemDelegate(onUserClick));
    delegatesManager.addDelegate(new LoadingDelegate());
  }
}
