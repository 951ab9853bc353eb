/*
 * Holds one feed row built from a CTA model: an anchor, a direction, a CTA type, an optional
 * remaining count and the reply depth it sits at. The nested factory copies the model's fields and
 * adds the reply level given by its caller. Equality and hashing cover all five fields.
 */
package app.feed.item;

import telvirix.hello.core.model.common.CtaDirectionType;
import telvirix.hello.core.model.feed.CtaModel;
import telvirix.hello.core.model.feed.CtaType;

import app.list.StableIdItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreCommentsItem implements StableIdItem {

	/**
	 * Shared factory; the null marker only selects the public constructor.
	 */
	public static final Factory factory = new Factory(null);

	private final String anchor;
	private final CtaDirectionType direction;
	private final Long remaining;
	private final int replyLevel;
	private final CtaType ctaType;

	/**
	 * Every instance reports -30 whatever its fields hold, so this id does not tell two such rows
	 * apart.
	 */
	@Override
	public Long getStableId() {
		return -30L;
	}

	/**
	 * Arguments come in anchor, direction, ctaType, remaining, replyLevel order, which fromModel
	 * follows.
	 */
	public MoreCommentsItem(String anchor, CtaDirectionType direction, CtaType ctaType, Long remaining, int replyLevel) {
		this.anchor = anchor;
		this.direction = direction;
		this.ctaType = ctaType;
		this.remaining = remaining;
		this.replyLevel = replyLevel;
	}

	public final String getAnchor() {
		return this.anchor;
	}

	public final CtaDirectionType getDirection() {
		return this.direction;
	}

	public final Long getRemaining() {
		return this.remaining;
	}

	public final int getReplyLevel() {
		return this.replyLevel;
	}

	@Override
	public String toString() {
		return "MoreCommentsItem(anchor=" + anchor + ", direction=" + direction + ", ctaType=" + ctaType + ", remaining=" + remaining + ", replyLevel=" + replyLevel + ")";
	}

	@Override
	public int hashCode() {
		// Null fields hash as 0, and each step multiplies by 31 before adding the next field.
		int result = (anchor == null) ? 0 : anchor.hashCode();
		result = result * 31;
		result += (direction == null) ? 0 : direction.hashCode();
		result = result * 31;
		result += (ctaType == null) ? 0 : ctaType.hashCode();
		result = result * 31;
		result += (remaining == null) ? 0 : remaining.hashCode();
		result = result * 31;
		result += Integer.hashCode(replyLevel);
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MoreCommentsItem)) {
			return false;
		}
		MoreCommentsItem rhs = (MoreCommentsItem)other;
		if (!Intrinsics.areEqual(anchor, rhs.anchor)) {
			return false;
		}
		// Enum values, compared by identity.
		if (direction != rhs.direction) {
			return false;
		}
		if (ctaType != rhs.ctaType) {
			return false;
		}
		if (!Intrinsics.areEqual(remaining, rhs.remaining)) {
			return false;
		}
		return replyLevel == rhs.replyLevel;
	}

	public static final class Factory {
		/**
		 * replyLevel is not in the model and must be supplied by the caller.
		 */
		public final MoreCommentsItem fromModel(CtaModel model, int replyLevel) {
				Intrinsics.checkNotNullParameter(model, "dto");
				return new MoreCommentsItem(model.getAnchor(), model.getDirection(), model.getCtaType(), model.getRemaining(), replyLevel);
		}

		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}
	}
}
