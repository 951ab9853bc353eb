/*
 * Implements Analytics by fanning every call out to two sinks, a Firebase one and an Amplitude
 * one. For count updates, it writes the value into AnalyticsPreferences before asking the sinks to
 * republish their default properties.
 */
package analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeAnalytics implements Analytics {

    private final AnalyticsSink         firebaseTracker;
    private final AnalyticsSink         amplitudeTracker;
    private final AnalyticsPreferences  analyticsPreferences;

    public CompositeAnalytics(AnalyticsSink firebase, AnalyticsSink amplitude, AnalyticsPreferences analyticsPreferences) {
        Intrinsics.checkNotNullParameter(firebase, "firebase");
        Intrinsics.checkNotNullParameter(amplitude, "amplitude");
        Intrinsics.checkNotNullParameter(analyticsPreferences, "analyticsPreferences");
        this.firebaseTracker = firebase;
        this.amplitudeTracker = amplitude;
        this.analyticsPreferences = analyticsPreferences;
    }

    @Override
    public void setAppOpenCount(int appOpenCount) {
        this.analyticsPreferences.setUserInvited(appOpenCount);
        // The preference write comes first, so the Amplitude sink's rebuild reads the new value
        // back as its Invited property.
        this.firebaseTracker.setInvitedCount(appOpenCount);
        this.amplitudeTracker.setInvitedCount(appOpenCount);
    }

    @Override
    public void setSuperProperties(Map params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Both sinks receive the same map instance; AmplitudeTracker keeps it and lays it over its
        // defaults.
        this.firebaseTracker.setUserProperties(params);
        this.amplitudeTracker.setUserProperties(params);
    }

    @Override
    public void setUserId(Long id) {
        this.firebaseTracker.setUserId(id);
        this.amplitudeTracker.setUserId(id);
    }

    @Override
    public void track(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Firebase is called first; if its logEvent throws, the Amplitude sink never receives the
        // event.
        this.firebaseTracker.logEvent(event);
        this.amplitudeTracker.logEvent(event);
    }

    @Override
    public void onInviteAccepted( int inviteCount) {
        // The count is stored before the sinks rebuild, because
        // AmplitudeTracker.setDefaultProperties reads the counts from these preferences; in the
        // reverse order it would publish the old value.
        this.analyticsPreferences.setFriendsCount(inviteCount);
        this.amplitudeTracker.setDefaultProperties();
        this.firebaseTracker.setDefaultProperties();
    }

    @Override
    public void onInviteDeclined( int inviteCount) {
        // Same order as onInviteAccepted, with the value written through setThreadsCount.
        this.analyticsPreferences.setThreadsCount(inviteCount);
        this.amplitudeTracker.setDefaultProperties();
        this.firebaseTracker.setDefaultProperties();
    }

    @Override
    public void onInviteSent( int inviteCount) {
        // Same order again, with the value written through setPinnedThreadsCount.
        this.analyticsPreferences.setPinnedThreadsCount(inviteCount);
        this.amplitudeTracker.setDefaultProperties();
        this.firebaseTracker.setDefaultProperties();
    }
}
