/*
 * Gives the sort key for a map entry as the negated integer value, so an ascending sort puts the
 * largest count first: counts 5 and 2 become keys -5 and -2.
 */
package telvirix.hello.ui.base.customview.reaction;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sort selector that orders reactions by descending count.
 */
final class DescendingCountKey extends Lambda
        implements Function1 {

    public static final DescendingCountKey DESCENDING_COUNT = new DescendingCountKey();

    DescendingCountKey() {
        super(1);
    }

    public final Comparable invoke(Map.Entry it) {
        return -((Number) it.getValue()).intValue();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Map.Entry) o);
    }
}
