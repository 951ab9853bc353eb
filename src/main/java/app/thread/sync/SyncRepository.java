package app.thread.sync;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.flow.Flow;

/**
 * The methods taking a Continuation are suspend functions. The observe methods return a Flow
 * instead, and scheduleSync returns immediately.
 */
public interface SyncRepository {
    Object archiveThread(long p0, Continuation p2);

    Object deleteThread(long p0, Continuation p2);

    Object fetchThread(long p0, Continuation p2);

    Object flushQueue(long p0, Continuation p2);

    Object loadThread(long p0, Continuation p2);

    Object markRead(long p0, Continuation p2);

    Object mergeThreads(List list, List list2, Continuation p2);

    Flow observeDirection(Direction p0);

    Flow observeStatus(SyncStatus p0);

    Object refreshThread(long p0, Continuation p2);

    void scheduleSync(long p0, SyncStatus p2);

    Object applySyncProgress(long p0, SyncStatus p2, SyncProgress p3, Continuation p4);

    Object reportOutcome(long p0, Direction p2, SyncOutcome p3, Continuation p4);

    enum Direction {
        Received,
        Sent,
        ;

        /**
         * The entries are built once, at class initialisation, from values(), so their order is
         * the declaration order: Received, then Sent. Reordering the constants changes both
         * ordinals and entry order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Subclasses call the marker-taking constructor with null, and it only delegates to the
     * private one.
     */
    public abstract class SyncStatus {
        private SyncStatus() {
        }

        public SyncStatus(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public static final class GlobalUser extends SyncStatus {

            private final boolean hack;

            public GlobalUser(boolean hack) {
                super(null);
                this.hack = hack;
            }

            // Kotlin default-argument constructor: bit 0 of the mask selects the default for hack
            public GlobalUser(boolean hack, int i, DefaultConstructorMarker defaultConstructorMarker) {
                // With mask 1, hack is false whatever value was passed. With mask 0 or 2, the
                // passed value is kept, since only bit 0 is tested.
                this((i & 1) != 0 ? false : hack);
            }

            public final boolean getHack() {
                return this.hack;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GlobalUser)) {
                    return false;
                }

                GlobalUser that = (GlobalUser) other;
                return this.hack == that.hack;
            }

            @Override
            public int hashCode() {
                return this.hack ? 1 : 0;
            }

            @Override
            public String toString() {
                return "GlobalUser(hack=" + this.hack + ")";
            }
        }

        public static final class Idle extends SyncStatus {

            /**
             * Idle and Stopped do not override equals, so they compare by identity. Their private
             * constructor leaves INSTANCE as the only object.
             */
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super(null);
            }
        }

        public static final class Stopped extends SyncStatus {

            public static final Stopped INSTANCE = new Stopped();

            private Stopped() {
                super(null);
            }
        }
    }
}
