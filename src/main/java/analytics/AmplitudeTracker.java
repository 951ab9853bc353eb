/*
 * Sends analytics events to an Amplitude client and keeps its user properties in step with app
 * state. Every setter stores its input in a field, or relies on the preferences, and then calls
 * setDefaultProperties. That method rebuilds the whole property set: platform, SDK level, app
 * version, locale country and four counts read from AnalyticsPreferences. It adds the user id when
 * one is set and lays caller-supplied properties over the top.
 */
package analytics;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class AmplitudeTracker implements AnalyticsSink {

    /**
     * Null until setUserId gives a value; while it is null, no User_id property is sent.
     */
    private     Long                    userId;
    /**
     * Holds the last map passed to setUserProperties; each call replaces it rather than merging
     * into it.
     */
    private     Map                     superProperties;
    private     final Application             app;
    private     final AnalyticsPreferences    analyticsPreferences;
    private     final com.amplitude.api.AmplitudeClient   amplitudeClient;

    public AmplitudeTracker(Application app, AnalyticsPreferences analyticsPreferences) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(analyticsPreferences, "analyticsPreferences");
        this.app = app;
        this.analyticsPreferences = analyticsPreferences;
        this.amplitudeClient = com.amplitude.api.Amplitude.getInstance().initialize(app, "YOUR_AMPLITUDE_API_KEY").enableForegroundTracking(app);
        // Runs once here, so the client carries user properties before any event can be logged
        // through this instance.
        setDefaultProperties();
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.amplitudeClient.logEvent(event.getName(), new JSONObject(event.getParams()));
    }

    @Override
    public void setDefaultProperties() {
        PackageInfo packageInfo;
        String versionName;
        try {
            packageInfo = this.app.getPackageManager().getPackageInfo(this.app.getPackageName(), 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        // Falls back to "dev" when the package lookup throws or reports no version name.
        if (packageInfo == null || (versionName = packageInfo.versionName) == null) {
            versionName = "dev";
        }
        String str2 = versionName;
        // Clearing first means a key missing from the new set, such as User_id after
        // setUserId(null), does not carry over from the previous call.
        amplitudeClient.clearUserProperties();
        com.amplitude.api.AmplitudeClient amplitudeClient = this.amplitudeClient;
        Pair[] pairArr = new Pair[8];
        pairArr[0] = TuplesKt.to("Platform", "Android");
        pairArr[1] = TuplesKt.to("OS_version", Build.VERSION.SDK_INT);
        pairArr[2] = TuplesKt.to("Version", str2);
        String country = Locale.getDefault().getCountry();
        pairArr[3] = TuplesKt.to("Locale", country);
        pairArr[4] = TuplesKt.to("Invited", this.analyticsPreferences.getUserInvited());
        pairArr[5] = TuplesKt.to("Friends_count", this.analyticsPreferences.getFriendsCount());
        pairArr[6] = TuplesKt.to("Threads_count", this.analyticsPreferences.getThreadsCount());
        pairArr[7] = TuplesKt.to("Pinned_threads_count", this.analyticsPreferences.getPinnedThreadsCount());
        Map hashMap = MapsKt.hashMapOf(pairArr);
        Long l = this.userId;
        if (l != null) {
            // None of the eight keys above is User_id, so this insert always succeeds; it only
            // runs for a non-null id.
            Comparable comparable = (Comparable) hashMap.putIfAbsent("User_id", Long.valueOf(l.longValue()));
        }
        Map map = this.superProperties;
        if (map != null) {
            // Applied last, so a caller key overrides a computed one: superProperties
            // {Version=beta} replaces the package version.
            hashMap.putAll(map);
        }
        amplitudeClient.setUserProperties(new JSONObject(MapsKt.toMap(hashMap)));
    }

    @Override
    public void setInvitedCount(int invitedCount) {
        // Rebuilds the property set; the invited value comes from AnalyticsPreferences, which the
        // caller updates first.
        setDefaultProperties();
    }

    @Override
    public void setUserId(Long userId) {
        this.userId = userId;
        setDefaultProperties();
    }


    @Override
    public void setUserProperties(Map params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.superProperties = params;
        setDefaultProperties();
    }
}
