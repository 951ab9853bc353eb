/*
 * Change callback given by KeywordGroupComposable to the hard-coded keyword selector; it accepts a
 * group and a keyword and ignores both.
 */
package keywords;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;

import kotlin.Unit;

final class NoOpChangeListener extends Lambda implements Function2 {
    public static final NoOpChangeListener INSTANCE = new NoOpChangeListener();

    NoOpChangeListener() {
        super(2);
    }

    /**
     * Both arguments are still null-checked, so passing null throws even though neither value is
     * used.
     */
    public final void handleChange(KeywordGroupItem listeningForChanges, KeywordItem keyword) {
        Intrinsics.checkNotNullParameter(listeningForChanges, "<unused var>");
        Intrinsics.checkNotNullParameter(keyword, "<unused var>");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.handleChange((KeywordGroupItem) p1, (KeywordItem) p2);
        return Unit.INSTANCE;
    }
}
