/*
 * Overlay-click handler that StatusDelegate attaches, debounced, to sent-request rows. It
 * dispatches OnTrueUserClick with the item's getId, not a user-id field, through that delegate's
 * ViewActions.
 */
package app.contacts.ui;

import android.view.View;

import app.event.OnTrueUserClick;
import app.friends3.SentRequestItem;

public final class StatusClickListener implements View.OnClickListener {
   final SentRequestItem status;
   final ItemLayoutHelper.StatusDelegate delegate;

   public StatusClickListener(SentRequestItem status, ItemLayoutHelper.StatusDelegate delegate) {
      this.status = status;
      this.delegate = delegate;
   }

   @Override
   public final void onClick(View view) {
      // Only users that already joined can be opened.
      if (this.status.isAlreadyIn()) {
         ItemLayoutHelper.StatusDelegate.getViewActions(this.delegate).dispatch(new OnTrueUserClick(this.status.getId()));
      }
   }
}
