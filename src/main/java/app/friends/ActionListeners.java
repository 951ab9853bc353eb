/*
 * Holds the three click callbacks for the friends panels and rejects null for any of them when
 * built. Two take no argument (my friends, mutual friends). One takes a single argument (thread
 * click). The fields are final, so the callbacks can't be replaced after construction;
 * BundleAdapter reads them when a click happens.
 */
package app.friends;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionListeners {
  private final Function0 onMyFriendsClick;

  private final Function0 onMutualFriendsClick;

  /**
   * Raw Function1. It is handed unchanged to SharedThreadsDelegate, which decides what argument it
   * is invoked with.
   */
  private final Function1 onThreadClick;

  public ActionListeners(Function0 onMyFriendsClick,
      Function0 onMutualFriendsClick, Function1 onThreadClick) {
    Intrinsics.checkNotNullParameter(onMyFriendsClick, "onMyFriendsClick");
    Intrinsics.checkNotNullParameter(onMutualFriendsClick, "onMutualFriendsClick");
    Intrinsics.checkNotNullParameter(onThreadClick, "onThreadClick");
    this.onMyFriendsClick = onMyFriendsClick;
    this.onMutualFriendsClick = onMutualFriendsClick;
    this.onThreadClick = onThreadClick;
  }

  public final Function0 getOnMutualFriendsClick() {
    return this.onMutualFriendsClick;
  }

  public final Function0 getOnMyFriendsClick() {
    return this.onMyFriendsClick;
  }

  public final Function1 getOnThreadClick() {
    return this.onThreadClick;
  }
}
