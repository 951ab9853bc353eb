/*
 * Sends analytics to Firebase Analytics. Events are logged with their params turned into a Bundle,
 * and user-level facts become user properties. The constructor fetches the FirebaseAnalytics
 * instance and at once pushes default properties, some of them read from AnalyticsPreferences.
 * Those values reflect the stored counts at construction time until setDefaultProperties runs
 * again.
 */
package analytics;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsSink implements AnalyticsSink {

    private final Application application;
    private final AnalyticsPreferences analyticsPreferences;
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsSink(Application app, AnalyticsPreferences analyticsPreferences) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(analyticsPreferences, "analyticsPreferences");
        this.application = app;
        this.analyticsPreferences = analyticsPreferences;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.firebaseAnalytics = instance;
        // Runs last so the instance field is already set; it reads the friend, thread and
        // pinned-thread counts as they are stored right now.
        setDefaultProperties();
    }

    /**
     * Maps each entry by the runtime type of its value, and keys must be Strings or the cast
     * fails. Integer is checked before Long. Types with no branch, such as Boolean or Double, fall
     * to toString, so true becomes "true" and 2.5 becomes "2.5".
     */
    private final Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        Set<Map.Entry> entrySet = map.entrySet();
        for (Map.Entry entry : entrySet) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof Iterable) {
                // Iterables are copied to a list and each item is turned into text, so a list [1,
                // 2] is stored as the string list ["1", "2"].
                Iterable items = (Iterable) CollectionsKt.toList((Iterable) value);
                Collection strings = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object item : items) {
                    strings.add(String.valueOf(item));
                }
                bundle.putStringArrayList(key, new ArrayList(strings));
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    @Override
    public void setInvitedCount(int count) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.setUserProperty("Invited", String.valueOf(count));
    }

    @Override
    public void setUserProperties(Map params) {
        // Every value must be a String; the cast throws ClassCastException for anything else.
        Intrinsics.checkNotNullParameter(params, "params");
        Set<Map.Entry> entrySet = params.entrySet();
        for (Map.Entry entry : entrySet) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            this.firebaseAnalytics.setUserProperty(key, value);
        }
    }

    @Override
    public void setUserId(Long userId) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // A null userId passes null to both calls rather than the text "null".
        firebaseAnalytics.setUserId(userId != null ? userId.toString() : null);
        firebaseAnalytics.setUserProperty("User_id", userId != null ? userId.toString() : null);
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.firebaseAnalytics.logEvent(event.getName(), toBundle(event.getParams()));
    }

    @Override
    public void setDefaultProperties() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.setUserProperty("Platform", "Android");
        // If the package lookup fails, the exception is dropped and the Version property keeps
        // whatever value it had.
        try {
            PackageInfo packageInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
            firebaseAnalytics.setUserProperty("Version", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // OS_version is the numeric SDK level as text, so 34 becomes "34".
        firebaseAnalytics.setUserProperty("OS_version", String.valueOf(Build.VERSION.SDK_INT));
        firebaseAnalytics.setUserProperty("Locale", Locale.getDefault().getCountry());
        firebaseAnalytics.setUserProperty("Friends_count", String.valueOf(this.analyticsPreferences.getFriendsCount()));
        firebaseAnalytics.setUserProperty("Threads_count", String.valueOf(this.analyticsPreferences.getThreadsCount()));
        firebaseAnalytics.setUserProperty("Pinned_threads_count", String.valueOf(this.analyticsPreferences.getPinnedThreadsCount()));
    }
}
