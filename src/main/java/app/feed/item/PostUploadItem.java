/*
 * Feed row for a pending post upload that wraps a PendingPostModel. Equality, hashing and text
 * form all come from that model alone. Its collage layout is built lazily from the model's media
 * entries of type PendingModel.Media.
 */
package app.feed.item;

import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.model.post.PendingPostModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.collage.CollageBuilder;
import app.list.StableIdItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PostUploadItem implements StableIdItem {
	private final PendingPostModel model;
	private final Lazy lazyMedia$delegate;

	public final PendingPostModel getModel() {
		return this.model;
	}

	/**
	 * Returns the same object as getModel under another name.
	 */
	public final PendingPostModel getPendingPost() {
		return this.model;
	}

	public PostUploadItem(PendingPostModel model) {
		

		Intrinsics.checkNotNullParameter(model, "model");
		this.model = model;

		this.lazyMedia$delegate = LazyKt.lazy((Function0)(new Function0<CollageInfo>() {

			@Override
			public final CollageInfo invoke() {
				CollageBuilder builder = CollageBuilder.INSTANCE;

				Collection mediaItems = new ArrayList();

				// Only PendingModel.Media entries reach the collage; other pending entries are
				// skipped and the order is kept.
				for (PendingModel item : PostUploadItem.this.getModel().getMedia()) {
					if (item instanceof PendingModel.Media) {
						mediaItems.add(item);
					}
				}

				return builder.computePendingCollageInfo((List)mediaItems);
			}
		}));
	}

	@Override
	public Long getStableId() {
		PendingPostModel pending = this.model;
		// The internal id's hashCode is widened to long, so the value stays within int range and
		// two different internal ids can map to the same stable id.
		return Long.valueOf((long)pending.getInternalId().hashCode());
	}

	public final CollageInfo getLazyMedia() {
		Lazy delegate = this.lazyMedia$delegate;
		return (CollageInfo)delegate.getValue();
	}

	@Override
	public String toString() {
		return "PostUploadItem(model=" + this.model + ")";
	}

	@Override
	public int hashCode() {
		return this.model.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PostUploadItem)) {
			return false;
		} else {
			PostUploadItem rhs = (PostUploadItem)other;
			return Intrinsics.areEqual(this.model, rhs.model);
		}
	}
}
