package app.contacts.ui;

import creators.ActiveCreatorItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the adapter's lazy header. Each invoke builds a fresh ActiveCreatorItem bound to the
 * same listener.
 */
final class HeaderStateFactory extends Lambda implements Function0 {

	final Function0 val$itemsDispatchedListener;

	HeaderStateFactory(Function0 function0) {
		super(0);
		this.val$itemsDispatchedListener = function0;
	}

	@Override
	public final ActiveCreatorItem invoke() {
		return new ActiveCreatorItem(this.val$itemsDispatchedListener);
	}
}
