/*
 * Start modes for onboarding, modelled as nested subclasses that each hold a delay. Initial,
 * SignUpOptions and LoginOptions compare, hash and print by that delay alone, and only the last
 * two expose it through getDelay. The outer no-argument constructor is private, so the subclasses
 * reach it through the public marker-taking one. Companion holds no members.
 */
package app.onboarding5;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StartOptions {
    public static final Companion Companion = new Companion(null);

    private StartOptions() {
    }

    public static final class Initial extends StartOptions {
        private final long delay;

        /**
         * Default-argument bridge: when bit 0 of the mask is set, the delay becomes 0. So
         * Initial(500, 1, null) gives a delay of 0, and Initial(500, 0, null) gives 500.
         */
        public Initial(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0 : j);
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal at once. Otherwise only another Initial with the same
            // delay matches, so Initial(0) never equals SignUpOptions(0).
            return this != o ? (o instanceof Initial) && this.delay == ((Initial) o).delay : true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.delay);
        }

        @Override
        public String toString() {
            return "Initial(delay=" + this.delay + ")";
        }

        /**
         * Initial has no getter, so its delay is read only by equals, hashCode and toString.
         */
        public Initial() {
            this(0L);
        }

        public Initial(long j) {
            super(null);
            this.delay = j;
        }
    }

    public static final class SignUpOptions extends StartOptions {
        private final long delay;

        public SignUpOptions(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Same mask rule as Initial: bit 0 set means a delay of 0.
            this((i & 1) != 0 ? 0 : j);
        }

        @Override
        public boolean equals(Object o) {
            return this != o ? (o instanceof SignUpOptions) && this.delay == ((SignUpOptions) o).delay : true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.delay);
        }

        @Override
        public String toString() {
            return "SignUpOptions(delay=" + this.delay + ")";
        }

        public SignUpOptions() {
            this(0L);
        }

        public SignUpOptions(long j) {
            super(null);
            this.delay = j;
        }

        public final long getDelay() {
            return this.delay;
        }
    }

    public static final class LoginOptions extends StartOptions {
        private final long delay;

        public LoginOptions(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Same mask rule: bit 0 set discards j and uses 0.
            this((i & 1) != 0 ? 0 : j);
        }

        @Override
        public boolean equals(Object o) {
            return this != o ? (o instanceof LoginOptions) && this.delay == ((LoginOptions) o).delay : true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.delay);
        }

        @Override
        public String toString() {
            return "LoginOptions(delay=" + this.delay + ")";
        }

        public LoginOptions() {
            this(0L);
        }

        public LoginOptions(long j) {
            super(null);
            this.delay = j;
        }

        public final long getDelay() {
            return this.delay;
        }
    }

    /**
     * Public route to the private constructor. Its marker argument is never read and only makes
     * the signature differ.
     */
    public StartOptions(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Mirrors the outer marker constructor and never reads its argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
