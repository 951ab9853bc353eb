/*
 * Permission-button click handler for TabDelegate rows. It dispatches OnRequestPermissionClick
 * carrying the delegate's tab, reading the tab and viewActions through the static accessors.
 */
package app.contacts.ui;

import android.view.View;

import app.friends3.OnRequestPermissionClick;

public final class TabHolderClickListener implements View.OnClickListener {
   final ItemLayoutHelper.TabDelegate tabDelegate;

   public TabHolderClickListener(ItemLayoutHelper.TabDelegate tabDelegate) {
      this.tabDelegate = tabDelegate;
   }

   @Override
   public final void onClick(View view) {
      ItemLayoutHelper.TabDelegate.getViewActions(this.tabDelegate).dispatch(new OnRequestPermissionClick(ItemLayoutHelper.TabDelegate.getTab(this.tabDelegate)));
   }
}
