package app.preferences;

import app.prefs.ActivityPrefs;
import app.prefs.CacheStore;
import app.prefs.FlashSettings;
import app.prefs.NotificationPrefs;
import app.prefs.PostPrefs;
import app.prefs.ProfileStore;
import app.prefs.SyncSettingsStore;
import app.prefs.ThreadPrefs;
import app.prefs.TipStateStore;

/**
 * The app's local preference stores (AppContainer.preferencesApi). Each getter returns the one
 * store of its kind for the whole process.
 */
public interface FeedViewModel {

    CacheStore getCacheStore();

    ActivityPrefs getActivityPrefs();

    FlashSettings getFlashSettings();

    PostPrefs getPostPrefs();

    /** The post screen's privacy tips show until they have been shown once. */
    default boolean shouldShowPostTips() {
        return getPostPrefs().isFirstPostTip();
    }

    default void setShouldShowPostTips(boolean show) {
        getPostPrefs().setFirstPostTip(show);
    }

    ProfileStore getProfileStore();

    ThreadPrefs getThreadPrefs();

    TipStateStore getTipStateStore();

    SyncSettingsStore getSyncSettingsStore();

    NotificationPrefs getNotifications();

    /** Logout clears the user's feed dialog flags through this. */
    default CacheStore getUserPrefs() {
        return getCacheStore();
    }

    /** Logout clears the people picker's tip state through this. */
    default TipStateStore getSessionPrefs() {
        return getTipStateStore();
    }

    default NotificationPrefs notificationPrefs() {
        return getNotifications();
    }
}
