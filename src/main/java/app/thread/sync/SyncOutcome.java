package app.thread.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * There are two outcomes, each held as a singleton. Neither overrides equals, so comparison is by
 * identity.
 */
public abstract class SyncOutcome {
    private SyncOutcome() {
    }

    public SyncOutcome(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Failure extends SyncOutcome {

        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Success extends SyncOutcome {

        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }
}
