/*
 * Stores four tip flags in the lazily opened people_picker_preferences file, with one key per
 * getter and setter pair. Friend invite, cancel tip and pick tip default to true, and
 * add-all-friends defaults to false. clear wipes the whole file, which returns every flag to its
 * default.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TipStateStoreImpl implements TipStateStore {

    private static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final Lazy prefs$delegate;
    private static final Companion companion = new Companion(null);

    public TipStateStoreImpl(Application app) {
        Lazy prefsLazy;
        Intrinsics.checkNotNullParameter(app, "app");
        prefsLazy = LazyKt.lazy(new TipStatePreferencesInitializer(app));
        this.prefs$delegate = prefsLazy;
    }

    private SharedPreferences getPrefs() {
        // The first call opens the file through TipStatePreferencesInitializer; later calls reuse
        // it.
        Object value = this.prefs$delegate.getValue();
        return (SharedPreferences) value;
    }

    public boolean isFirstTimeFriendInvite() {
        return getPrefs().getBoolean("first_time_friend_invite", true);
    }

    public void setFirstTimeFriendInvite(boolean isFirstTimeFriendInvite) {
        getPrefs().edit().putBoolean("first_time_friend_invite", isFirstTimeFriendInvite).apply();
    }

    public boolean isAddAllFriendsWasUsed() {
        // The only flag that defaults to false; it turns true once setAddAllFriendsWasUsed(true)
        // is applied.
        return getPrefs().getBoolean("add_all_friends_was_used", false);
    }

    public void setAddAllFriendsWasUsed(boolean wasUsed) {
        getPrefs().edit().putBoolean("add_all_friends_was_used", wasUsed).apply();
    }

    public boolean isCancelTipEnabled() {
        return getPrefs().getBoolean("cancel_tip", true);
    }

    public void setCancelTipEnabled(boolean enabled) {
        getPrefs().edit().putBoolean("cancel_tip", enabled).apply();
    }

    public boolean getShouldShowPickTip() {
        // The people picker's pick tip is shown once.
        return getPrefs().getBoolean("pick_tip", true);
    }

    public void setShouldShowPickTip(boolean show) {
        getPrefs().edit().putBoolean("pick_tip", show).apply();
    }

    public void clear() {
        // Removes every key in the file, not just the four flags, so each getter then returns its
        // default.
        getPrefs().edit().clear().apply();
    }
}
