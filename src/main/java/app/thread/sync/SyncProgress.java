package app.thread.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * States without data are singletons compared by identity. InProcess carries a start time and is
 * the only subclass with value equality.
 */
public abstract class SyncProgress {
    private SyncProgress() {
    }

    /**
     * Nested subclasses reach the private constructor through this one, passing null.
     */
    public SyncProgress(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Cancelled extends SyncProgress {

        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    public static final class Completed extends SyncProgress {

        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }

    public static final class Failed extends SyncProgress {

        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }

    public static final class InProcess extends SyncProgress {

        private final long startTime;

        public InProcess(long startTime) {
            super(null);
            this.startTime = startTime;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InProcess)) {
                return false;
            }

            InProcess that = (InProcess) other;
            return this.startTime == that.startTime;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.startTime);
        }

        @Override
        public String toString() {
            return "InProcess(startTime=" + this.startTime + ")";
        }
    }

    public static final class Pending extends SyncProgress {

        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    public static final class Skipped extends SyncProgress {

        public static final Skipped INSTANCE = new Skipped();

        private Skipped() {
            super(null);
        }
    }

    public static final class Stale extends SyncProgress {

        public static final Stale INSTANCE = new Stale();

        private Stale() {
            super(null);
        }
    }
}
