/*
 * Bundles three callbacks that ContactListAdapter hands to ProcessingItemDelegate: a one-argument
 * user click, a four-argument processing-state update and a two-argument cancel. They are raw
 * Function types, so their argument types are fixed only by the code that invokes them.
 */
package app.invite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

public final class UserActionListener {
  private final Function1 userClick;
  private final Function4 updateProcessingState;
  private final Function2 cancelProcessingState;

  public UserActionListener(
      Function1 onUserClick,
      Function4 onUpdateProcessingState,
      Function2 onCancelProcessingState) {
    userClick=onUserClick;
    updateProcessingState=onUpdateProcessingState;
    cancelProcessingState=onCancelProcessingState;
  }

  public Function2 getCancelProcessingState() {
    return cancelProcessingState;
  }

  public Function4 getUpdateProcessingState() {
    return updateProcessingState;
  }

  public Function1 getUserClick() {
    return userClick;
  }
}
