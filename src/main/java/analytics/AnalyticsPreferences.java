/*
 * Keeps analytics counters and flags in a private SharedPreferences file that is opened lazily on
 * first access. Every getter and setter goes through sharedPreferences(), so the file is not
 * opened until one of them runs. Each setter writes one key with apply(), and reset() chains five
 * setters to restore the stored defaults.
 */
package analytics;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsPreferences {

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's lazy() with no mode argument is synchronized, so concurrent first calls open the
     * file only once.
     */
    private final Lazy sharedPreferencesLazy;

    public AnalyticsPreferences(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.sharedPreferencesLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Mode 0 is Context.MODE_PRIVATE.
                return app.getSharedPreferences("analytics_preferences", 0);
            }
        });
    }

    private final SharedPreferences sharedPreferences() {
        return (SharedPreferences) sharedPreferencesLazy.getValue();
    }

    /**
     * Each setter commits its own edit, so reset issues five separate apply() writes, and
     * first_launch is not touched. The -1 written for user_invited equals getUserInvited's
     * default, so after reset it reads as if it was never set.
     */
    public final void reset() {
        setProfileCreationDate(-1L);
        setUserInvited(-1);
        setFriendsCount(0);
        setThreadsCount(0);
        setPinnedThreadsCount(0);
    }

    public final int getFriendsCount() {
        return sharedPreferences().getInt("friends_count", 0);
    }

    public final int getPinnedThreadsCount() {
        return sharedPreferences().getInt("pinned_threads_count", 0);
    }

    public final int getThreadsCount() {
        return sharedPreferences().getInt("threads_count", 0);
    }

    /**
     * Returns true until setFirstLaunch(false) has been stored, because a missing key falls back
     * to true.
     */
    public final boolean isFirstLaunch() {
        return sharedPreferences().getBoolean("first_launch", true);
    }

    public final int getUserInvited() {
        return sharedPreferences().getInt("user_invited", -1);
    }

    public final void setFirstLaunch(boolean firstLaunch) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        sharedPreferences().edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public final void setFriendsCount(int value) {
        sharedPreferences().edit().putInt("friends_count", value).apply();
    }

    public final void setPinnedThreadsCount(int value) {
        sharedPreferences().edit().putInt("pinned_threads_count", value).apply();
    }

    public final void setProfileCreationDate(long startDate) {
        sharedPreferences().edit().putLong("profile_creation_date", startDate).apply();
    }

    public final void setThreadsCount(int value) {
        sharedPreferences().edit().putInt("threads_count", value).apply();
    }

    public final void setUserInvited(int value) {
        sharedPreferences().edit().putInt("user_invited", value).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
