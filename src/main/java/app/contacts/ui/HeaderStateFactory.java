package app.contacts.ui;

import app.media.gallery.ItemsChangeObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the adapter's lazy header. Each invoke builds a fresh ItemsChangeObserver bound to the
 * same listener.
 */
final class HeaderStateFactory extends Lambda implements Function0 {

	final Function0 val$itemsDispatchedListener;

	HeaderStateFactory(Function0 function0) {
		super(0);
		this.val$itemsDispatchedListener = function0;
	}

	@Override
	public final ItemsChangeObserver invoke() {
		return new ItemsChangeObserver(this.val$itemsDispatchedListener);
	}
}
