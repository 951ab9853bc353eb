/*
 * Holds a count and a string array for one list row, and reports the same stable id for every
 * instance.
 */
package friends;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class NameList implements StableIdItem {
    private final int count;
    private final String[] args;

    // Every instance shares the same fixed id.
    @Override // app.list.StableIdItem
    public Long getStableId() {
        return -37L;
    }

    public NameList(int count, String... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.count = count;
        // The varargs array is stored without copying, so getArgs hands callers the very array
        // passed in.
        this.args = args;
    }

    public final String[] getArgs() {
        return this.args;
    }

    public final int getCount() {
        return this.count;
    }
}
