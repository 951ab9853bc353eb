/*
 * Registers one ItemLayoutHelper.ContactDelegate, built with the given Glide RequestManager, on
 * the inherited delegate manager.
 */
package app.contacts.ui;

import com.bumptech.glide.RequestManager;

import app.list.BaseListAdapter;

public final class GlideDelegateAdapter extends BaseListAdapter {

	public GlideDelegateAdapter(RequestManager glide) {
		super();
		delegatesManager.addDelegate(new ItemLayoutHelper.ContactDelegate(glide));
	}
}
