/*
 * Feed row whose stable id comes from the interface's default implementation.
 */
package app.feed.item;

import app.list.StableIdItem;

public final class DefaultFeedItem implements StableIdItem {
	@Override
	public Long getStableId() {
		return StableIdItem.DefaultImpls.getStableId(this);
	}
}
