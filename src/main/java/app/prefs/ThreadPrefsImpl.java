/*
 * Stores two flags in the lazily opened thread_preferences file under upper-case keys. The
 * reset-to-root flag defaults to false and the first-locked-member flag defaults to true; each
 * setter applies one boolean on its own.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThreadPrefsImpl implements ThreadPrefs {
    private final Lazy prefs$delegate;
    private static final Companion companion = new Companion(null);

    public ThreadPrefsImpl(Application app) {
        Lazy prefsLazy;
        Intrinsics.checkNotNullParameter(app, "app");
        prefsLazy = LazyKt.lazy(new ThreadPreferencesInitializer(app));
        this.prefs$delegate = prefsLazy;
    }

    private SharedPreferences getPrefs() {
        // The first call opens the file through ThreadPreferencesInitializer; later calls reuse
        // it.
        Object value = this.prefs$delegate.getValue();
        return (SharedPreferences) value;
    }

    public void setResetToRootAfterThreadBlock(boolean reset) {
        getPrefs().edit().putBoolean("RESET_TO_ROOT_AFTER_THREAD_BLOCK", reset).apply();
    }

    public boolean isResetToRootAfterThreadBlock() {
        // Reads false until setResetToRootAfterThreadBlock(true) has been called.
        return getPrefs().getBoolean("RESET_TO_ROOT_AFTER_THREAD_BLOCK", false);
    }

    @Override
    public void setFirstLockedMember(boolean isFirstLockedMember) {
        getPrefs().edit().putBoolean("FIRST_LOCKED_MEMBER", isFirstLockedMember).apply();
    }

    @Override
    public boolean isFirstLockedMember() {
        // Reads true until something stores false, so the first check on a fresh install counts as
        // the first locked member.
        return getPrefs().getBoolean("FIRST_LOCKED_MEMBER", true);
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
