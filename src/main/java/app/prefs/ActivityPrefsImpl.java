/*
 * Stores the badge and notification-permission flags in the private activity_preferences file,
 * opened in the constructor. The badge flag is mirrored in a MutableStateFlow seeded from disk,
 * and setShowBadge updates both.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

public final class ActivityPrefsImpl implements ActivityPrefs {
    private final SharedPreferences prefs;
    public static final Companion companion = new Companion(null);

    private final MutableStateFlow showBadgeFlow;

    public ActivityPrefsImpl(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.prefs = app.getSharedPreferences("activity_preferences", Context.MODE_PRIVATE);
        // Seeded once from disk. A show_badge change written to the file by anything other than
        // setShowBadge on this instance does not reach the flow.
        this.showBadgeFlow = StateFlowKt.MutableStateFlow(isShowBadge());
    }

    public boolean isShowBadge() {
        return prefs.getBoolean("show_badge", false);
    }

    @Override
    public void setShowBadge(boolean show) {
        // apply writes to disk in the background, while the flow value changes at once. Both the
        // stored flag and the flow start false when nothing has been stored.
        prefs.edit().putBoolean("show_badge", show).apply();
        showBadgeFlow.setValue(show);
    }

    @Override
    public Flow getShowBadgeFlow() {
        return showBadgeFlow;
    }

    public boolean isNotificationPermissionShown() {
        return prefs.getBoolean("notification_permission_shown", false);
    }

    @Override
    public void setNotificationPermissionShown(boolean shown) {
        // Unlike the badge flag, this flag has no flow, so callers must read it again to see
        // changes.
        prefs.edit().putBoolean("notification_permission_shown", shown).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
