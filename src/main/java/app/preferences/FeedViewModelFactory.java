/*
 * Builds the preferences graph behind FeedViewModel from the Application and a
 * ConnectivityReceiver. create returns a new FeedViewModelImpl, whose constructor wraps each store
 * factory in DoubleCheck, so a store is made on its getter's first call and the same one is
 * returned afterwards. NotificationPrefs is the one store built eagerly, in the constructor. The
 * sharing holds within one FeedViewModel: two create calls give two separate sets of stores.
 */
package app.preferences;

import android.app.Application;

import app.prefs.ActivityPrefs;
import app.prefs.ActivityPrefsFactory;
import app.prefs.ApplicationDependencyFactory;
import app.prefs.CacheStore;
import app.prefs.CacheStoreFactory;
import app.prefs.FlashSettings;
import app.prefs.FlashSettingsFactory;
import app.prefs.NotificationPrefs;
import app.prefs.PostPrefs;
import app.prefs.PostPrefsFactory;
import app.prefs.ProfileStore;
import app.prefs.ProfileStoreFactory;
import app.prefs.SyncSettingsStore;
import app.prefs.ThreadPrefs;
import app.prefs.ThreadPrefsFactory;
import app.prefs.TipStateStore;
import app.prefs.TipStateStoreFactory;
import app.provider.ConnectivityReceiver;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the preferences graph over the application. Every store is created on first use and
 * then kept, so all callers share one instance of each.
 */
public final class FeedViewModelFactory {

    /**
     * Private, so the class serves only as a holder for create.
     */
    private FeedViewModelFactory() {
    }

    /**
     * Each call builds a new graph with its own cached stores, so callers needing one store of
     * each kind must keep and reuse the returned FeedViewModel.
     */
    public static FeedViewModel create(Application application, ConnectivityReceiver connectivityReceiver) {
        return new FeedViewModelImpl(application, connectivityReceiver);
    }

    private static final class FeedViewModelImpl implements FeedViewModel {
        private final Provider cacheStoreProvider;
        private final Provider activityPrefsProvider;
        private final Provider flashSettingsProvider;
        private final Provider postPrefsProvider;
        private final Provider profileStoreProvider;
        private final Provider threadPrefsProvider;
        private final Provider tipStateStoreProvider;
        private final Provider syncSettingsStoreProvider;
        private final NotificationPrefs notifications;

        private FeedViewModelImpl(Application application, ConnectivityReceiver connectivityReceiver) {
            // One instance provider feeds every store factory, so all stores read the same
            // Application.
            Provider applicationProvider = InstanceFactory.create(application);
            // DoubleCheck keeps the factory's first result behind double-checked locking, so
            // concurrent first calls from different threads still get one store.
            this.cacheStoreProvider = DoubleCheck.provider(CacheStoreFactory.create(applicationProvider));
            this.activityPrefsProvider = DoubleCheck.provider(ActivityPrefsFactory.create(applicationProvider));
            this.flashSettingsProvider = DoubleCheck.provider(FlashSettingsFactory.create(applicationProvider));
            this.postPrefsProvider = DoubleCheck.provider(PostPrefsFactory.create(applicationProvider));
            this.profileStoreProvider = DoubleCheck.provider(ProfileStoreFactory.create(applicationProvider));
            this.threadPrefsProvider = DoubleCheck.provider(ThreadPrefsFactory.create(applicationProvider));
            this.tipStateStoreProvider = DoubleCheck.provider(TipStateStoreFactory.create(applicationProvider));
            // The only store that needs more than the application; its factory takes the
            // connectivity receiver as the second provider.
            this.syncSettingsStoreProvider = DoubleCheck.provider(ApplicationDependencyFactory.create(
                    applicationProvider, InstanceFactory.create(connectivityReceiver)));
            // Built directly, not through a provider; NotificationPrefs opens its shared
            // preferences lazily, so constructing it here does not touch storage yet.
            this.notifications = new NotificationPrefs(application);
        }

        @Override
        public CacheStore getCacheStore() {
            // The cast is needed because the providers are raw; each getter casts to the type made
            // by the factory wrapped for its field.
            return (CacheStore) cacheStoreProvider.get();
        }

        @Override
        public ActivityPrefs getActivityPrefs() {
            return (ActivityPrefs) activityPrefsProvider.get();
        }

        @Override
        public FlashSettings getFlashSettings() {
            return (FlashSettings) flashSettingsProvider.get();
        }

        @Override
        public PostPrefs getPostPrefs() {
            return (PostPrefs) postPrefsProvider.get();
        }

        @Override
        public ProfileStore getProfileStore() {
            return (ProfileStore) profileStoreProvider.get();
        }

        @Override
        public ThreadPrefs getThreadPrefs() {
            return (ThreadPrefs) threadPrefsProvider.get();
        }

        @Override
        public TipStateStore getTipStateStore() {
            return (TipStateStore) tipStateStoreProvider.get();
        }

        @Override
        public SyncSettingsStore getSyncSettingsStore() {
            return (SyncSettingsStore) syncSettingsStoreProvider.get();
        }

        @Override
        public NotificationPrefs getNotifications() {
            return notifications;
        }
    }
}
