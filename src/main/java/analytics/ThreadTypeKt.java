/*
 * Labels a thread as FRIENDS, PRIVATE or PUBLIC for analytics params, with one helper for each
 * thread model type.
 */
package analytics;

import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.thread.ThreadModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadTypeKt {
    // Id -2 stands for the friends thread.
    public static final String simpleThreadType(SimpleThreadModel simpleThreadModel) {
        Intrinsics.checkNotNullParameter(simpleThreadModel, "<this>");
        // The FRIENDS check comes first, so the friends thread reports FRIENDS even if it is also
        // locked.
        if (simpleThreadModel.getId() == ThreadModel.FRIENDS) {
            return "FRIENDS";
        }
        boolean locked = simpleThreadModel.getLocked();
        if (locked) {
            return "PRIVATE";
        }
        return "PUBLIC";
    }

    public static final String threadType(ThreadModel threadModel) {
        Intrinsics.checkNotNullParameter(threadModel, "<this>");
        if (threadModel.getId() == ThreadModel.FRIENDS) {
            return "FRIENDS";
        }
        // Uses isPrivate here, where simpleThreadType uses getLocked; any thread that is not the
        // friends thread and not private is PUBLIC.
        boolean isPrivate = threadModel.isPrivate();
        if (isPrivate) {
            return "PRIVATE";
        }
        return "PUBLIC";
    }
}
