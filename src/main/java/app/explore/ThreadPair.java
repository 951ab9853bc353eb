/*
 * Groups up to two thread items into one list row, with the second item optional. Equality and
 * hashing cover both items in order.
 */
package app.explore;

import app.list.StableIdItem;

import java.util.Objects;

public final class ThreadPair implements StableIdItem {
    private final ThreadItem first;
    private final ThreadItem second;

    public ThreadPair(ThreadItem first, ThreadItem second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Long getStableId() {
        // The first hash is widened to long before the addition, so two hashes of
        // Integer.MAX_VALUE sum to 4294967294 instead of wrapping. A null second adds 0. Swapping
        // the two items gives the same id, even though equals then reports the pairs as different.
        long stableId = first.hashCode();
        return stableId + (second != null ? second.hashCode() : 0);
    }

    public final ThreadItem getFirst() {
        return first;
    }

    public final ThreadItem getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadPair)) {
            return false;
        }
        ThreadPair pair = (ThreadPair) other;
        if (!Objects.equals(first, pair.first)) {
            return false;
        }
        if (!Objects.equals(second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode() * 31;
        return result + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "ThreadPair(first=" + first + ", second=" + second + ")";
    }
}
