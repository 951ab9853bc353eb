/*
 * Holds the three callbacks that the invitation action row receives, each taking an
 * InvitationRequestItem. Equality, hashing and toString are defined over the three callbacks
 * themselves.
 */
package app.invite;

import app.friends3.InvitationRequestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InviteActionListener {
  private final Function1 userClick;
  private final Function1 viewClick;
  private final Function1 declineClick;

  public InviteActionListener(
      Function1<? super InvitationRequestItem, Unit> onUserClick,
      Function1<? super InvitationRequestItem, Unit> onViewClick,
      Function1<? super InvitationRequestItem, Unit> onDeclineClick) {
    userClick=onUserClick;
    viewClick=onViewClick;
    declineClick=onDeclineClick;
  }

  public Function1 getDeclineClick() {
    return declineClick;
  }

  public Function1 getUserClick() {
    return userClick;
  }

  public Function1 getViewClick() {
    return viewClick;
  }

  @Override
  public boolean equals(Object other) {
    // If both are the same reference, the three field comparisons are skipped.
    if(this==other)
      return true;
    if(!(other instanceof InviteActionListener))
      return false;
    var that=(InviteActionListener) other;
    // areEqual compares with the callback's own equals and tolerates null on either side.
    if(!Intrinsics.areEqual(userClick, that.userClick))
      return false;
    if(!Intrinsics.areEqual(viewClick, that.viewClick))
      return false;
    if(!Intrinsics.areEqual(declineClick, that.declineClick))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With hashes u, v and d, the result is (u*31+v)*31+d; for example 1, 2 and 3 give 33*31+3 =
    // 1026. Unlike equals, this calls hashCode directly, so a null callback throws
    // NullPointerException.
    return ((this.userClick.hashCode() * 31 + viewClick.hashCode()) * 31 + declineClick.hashCode());
  }

  @Override
  public String toString() {
    return "InviteActionListener(onUserClick="+userClick+ ", onViewClick="+viewClick+ ", onDeclineClick="+declineClick+ ")";
  }
}
