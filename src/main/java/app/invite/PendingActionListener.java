/*
 * Holds the three callbacks that PendingInviteDelegate fires from a pending invite row. Accept and
 * delete receive the NuxPendingItem, and the user click receives a LiteUserModel built from it.
 */
package app.invite;

import kotlin.jvm.functions.Function1;

public final class PendingActionListener {
  private final Function1 userClick;
  private final Function1 acceptClick;
  private final Function1 deleteClick;

  public PendingActionListener(
      Function1 onUserClick,
      Function1 onAcceptClick,
      Function1 onDeleteClick) {
    userClick=onUserClick;
    acceptClick=onAcceptClick;
    deleteClick=onDeleteClick;
  }

  public Function1 getAcceptClick() {
    return acceptClick;
  }

  public Function1 getDeleteClick() {
    return deleteClick;
  }

  public Function1 getUserClick() {
    return userClick;
  }
}
