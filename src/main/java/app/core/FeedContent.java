/*
 * Models the state of a feed as a sealed type with two singleton states (Empty and Blank) and a
 * Content state that holds items plus optional up and down CTAs. The base class keeps the items,
 * both CTAs and two hidden flags. Integer masks decide which of these come from defaults: in the
 * base, bits 8 and 16 make each hidden flag follow whether its CTA is null. In Content, bits 2 and
 * 4 look up the matching CTA in the item list. Content keeps its own copies of items and CTAs, and
 * its getters, equality and hashing use those copies.
 */
package app.core;

import telvirix.hello.core.model.common.CtaDirectionType;
import telvirix.hello.core.model.feed.BaseFeedItemModel;
import telvirix.hello.core.model.feed.CtaModel;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class FeedContent permits FeedContent.Empty, FeedContent.Blank, FeedContent.Content {
    private final List items;
    private final CtaModel ctaUp;
    private final CtaModel ctaDown;
    private final boolean ctaUpHidden;
    private final boolean ctaDownHidden;

    public CtaModel getCtaDown() {
        return this.ctaDown;
    }

    public List<BaseFeedItemModel> getItems() {
        return this.items;
    }

    private FeedContent(List items, CtaModel ctaUp, CtaModel ctaDown, boolean ctaUpHidden, boolean ctaDownHidden) {
        this.items = items;
        this.ctaUp = ctaUp;
        this.ctaDown = ctaDown;
        this.ctaUpHidden = ctaUpHidden;
        this.ctaDownHidden = ctaDownHidden;
    }

    /**
     * Delegates unchanged; the marker is ignored and only sets this signature apart from the
     * private one.
     */
    public FeedContent(List items, CtaModel ctaUp, CtaModel ctaDown, boolean ctaUpHidden, boolean ctaDownHidden, DefaultConstructorMarker defaultConstructorMarker) {
        this(items, ctaUp, ctaDown, ctaUpHidden, ctaDownHidden);
    }

    // Flags selected by the mask fall back to "hidden when the CTA is missing".
    public FeedContent(List items, CtaModel ctaUp, CtaModel ctaDown, boolean ctaUpHidden, boolean ctaDownHidden, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 24 sets both bit 8 and bit 16, so with ctaUp null and ctaDown present the
        // flags become true and false, whatever booleans were passed. Empty, Blank and Content all
        // pass 24.
        this(items, ctaUp, ctaDown, (defaultsMask & 8) != 0 ? ctaUp == null : ctaUpHidden, (defaultsMask & 16) != 0 ? ctaDown == null : ctaDownHidden, null);
    }

    /**
     * Has the same contents as Blank: empty items, no CTAs, both flags hidden. Neither overrides
     * equals, so the two can only be told apart by type or identity.
     */
    public static final class Empty extends FeedContent {
        public static final Empty INSTANCE;

        static {
            INSTANCE = new Empty();
        }

        private Empty() {
            super(CollectionsKt.emptyList(), null, null, false, false, 24, null);
        }
    }

    public static final class Blank extends FeedContent {
        public static final Blank INSTANCE;

        static {
            INSTANCE = new Blank();
        }

        private Blank() {
            super(CollectionsKt.emptyList(), null, null, false, false, 24, null);
        }
    }

    /**
     * Equality and hashing cover items and both CTAs only, while the hidden flags are always
     * derived from the CTAs through mask 24.
     */
    public static final class Content extends FeedContent {
        private final List items;
        private final CtaModel ctaUp;
        private final CtaModel ctaDown;

        @Override
        public CtaModel getCtaDown() {
            return ctaDown;
        }

        @Override
        public List<BaseFeedItemModel> getItems() {
            return items;
        }

        // Both CTAs are taken from the list.
        public Content(List items) {
            // Mask 6 sets bits 2 and 4, so both null arguments are replaced by findCta results for
            // UP and DOWN.
            this(items, null, null, 6, null);
        }

        public Content(List items, CtaModel ctaUp, CtaModel ctaDown) {
            super(items, ctaUp, ctaDown, false, false, 24, null);
            this.items = items;
            this.ctaUp = ctaUp;
            this.ctaDown = ctaDown;
        }

        // CTAs selected by the mask are taken from the first matching item of the list.
        public Content(List list, CtaModel ctaModel, CtaModel ctaModel2, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // A CTA whose bit is clear is kept as passed, even when null, and a null CTA then
            // makes its hidden flag true.
            this(list, (defaultsMask & 2) != 0 ? findCta(list, CtaDirectionType.UP) : ctaModel, (defaultsMask & 4) != 0 ? findCta(list, CtaDirectionType.DOWN) : ctaModel2);
        }

        /**
         * Linear scan that returns the first item that is a CtaModel with the given direction.
         * Later CTAs with the same direction are ignored. Returns null for an empty list or when
         * nothing matches. Every element is cast to BaseFeedItemModel, so an element of another
         * type throws ClassCastException.
         */
        private static CtaModel findCta(List list, CtaDirectionType ctaDirectionType) {
            boolean found;
            Object obj;
            Iterator iterator = ((Iterable) list).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                BaseFeedItemModel baseFeedItemModel = (BaseFeedItemModel) obj;
                if (baseFeedItemModel instanceof CtaModel) {
                    CtaModel ctaModel = (CtaModel) baseFeedItemModel;
                    found = ctaModel.getDirection() == ctaDirectionType;
                } else {
                    found = false;
                }
                if (found) {
                    break;
                }
            }
            // obj is null after a miss and holds the matching CtaModel after a hit, so this
            // returns the match or null.
            if (obj instanceof CtaModel) {
                return (CtaModel) obj;
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            if (!Intrinsics.areEqual(this.items, content.items)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaUp, content.ctaUp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaDown, content.ctaDown)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as (itemsHash * 31 + upHash) * 31 + downHash, with a null CTA counting as
            // 0. For example, items hashing to 1 with no CTAs gives (31 + 0) * 31 + 0 = 961. The
            // same three fields are compared in equals.
            int hashCode = this.items.hashCode() * 31;
            CtaModel ctaModel = this.ctaUp;
            int ctaUpHash;
            if (ctaModel == null) {
                ctaUpHash = 0;
            } else {
                ctaUpHash = ctaModel.hashCode();
            }
            int combined = (hashCode + ctaUpHash) * 31;
            CtaModel ctaModel2 = this.ctaDown;
            int ctaDownHash = 0;
            if (ctaModel2 != null) {
                ctaDownHash = ctaModel2.hashCode();
            }
            return combined + ctaDownHash;
        }

        @Override
        public String toString() {
            // The items are labelled "data" in the text output.
            return "Content(data=" + this.items + ", ctaUp=" + this.ctaUp + ", ctaDown=" + this.ctaDown + ")";
        }
    }
}
