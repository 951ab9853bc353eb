/*
 * Clears the signed-in user's local state: pending posts, the messaging token, account and cache
 * repositories, user and session preferences, analytics data, the database, the profile session
 * and temporary media. Collaborators arrive through the constructor, while other stores are
 * reached through the AppContainer singleton. Post preferences are not wiped: only the first-post
 * flag is set, through a lazily resolved handle.
 */
package app.core;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

import analytics.Analytics;
import analytics.AnalyticsPreferences;
import app.container.AppContainer;
import app.feed2.PendingLinkStore;
import app.pendingpost.PendingPostManager;
import app.prefs.PostPrefs;
import app.profile.UserProfileSession;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LogoutManager {
    private final Application application;
    /**
     * The Kotlin lazy resolves ProfileSource once, on the first getProfile call, and reuses the
     * result afterwards.
     */
    private final Lazy profileLazy;
    private final PendingLinkStore invitationStorage;
    private final UserProfileSession profileModel;
    private final FileHelper fileHelper;
    private final Analytics analytics;
    private final AnalyticsPreferences analyticsPreferences;

    public LogoutManager(PendingLinkStore pendingLinkStore, Application application, UserProfileSession userProfileSession, FileHelper fileHelper, Analytics analytics, AnalyticsPreferences analyticsPreferences) {
        this.invitationStorage = pendingLinkStore;
        this.application = application;
        this.profileModel = userProfileSession;
        this.fileHelper = fileHelper;
        this.analytics = analytics;
        this.analyticsPreferences = analyticsPreferences;
        this.profileLazy = LazyKt.lazy(ProfileSource.INSTANCE);
    }

    private final PostPrefs getProfile() {
        return (PostPrefs) this.profileLazy.getValue();
    }

    public final void logout() {
        PendingPostManager.INSTANCE.cancelAll(this.application);
        try {
            FirebaseMessaging.getInstance().deleteToken();
        } catch (Exception unused) {
            // Logout goes on even if messaging cannot be reset.
        }
        // Only the token deletion is guarded; an exception from any later step stops logout and
        // leaves the stores after it uncleared.
        AppContainer.getAppComponent().getAccountRepository().clear();
        AppContainer.getAppComponent().getCacheRepository().clear();
        getProfile().markFirstPostAsShown();
        this.invitationStorage.clearLink();
        this.analytics.setAppOpenCount(-1);
        AppContainer.INSTANCE.getPreferencesApi().getUserPrefs().clear();
        AppContainer.INSTANCE.getPreferencesApi().getSessionPrefs().clear();
        this.analyticsPreferences.reset();
        AppContainer.INSTANCE.getDatabaseApi().getDatabase().clearAll();
        this.profileModel.reset();
        this.fileHelper.clearTempMedia();
    }
}
