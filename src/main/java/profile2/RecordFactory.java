package profile2;

import app.locale.ResourceProvider;

import app.injection.PushNotificationController;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;

import qd.e_2;

import um.a_2;

/**
 * Creates a new ProfileFeedController on every get and asks profileFeedViewModelProvider for its
 * view model each time.
 */
public final class RecordFactory implements e_2 {
    private final a_2 personIdProvider;

    private final a_2 profileFeedViewModelProvider;

    private final a_2 pushNotificationControllerProvider;

    private final a_2 resourceProviderProvider;

    private final a_2 syncSettingsStoreProvider;

    private final a_2 userProfileSessionProvider;

    /**
     * All six parameters are a_2. Keep the order in step with create and its caller, because a
     * swapped pair compiles and fails only at the casts in get.
     */
    public RecordFactory(
        a_2 personIdProvider,
        a_2 profileFeedViewModelProvider,
        a_2 userProfileSessionProvider,
        a_2 pushNotificationControllerProvider,
        a_2 resourceProviderProvider,
        a_2 syncSettingsStoreProvider) {
        this.personIdProvider = personIdProvider;
        this.profileFeedViewModelProvider = profileFeedViewModelProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.pushNotificationControllerProvider = pushNotificationControllerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.syncSettingsStoreProvider = syncSettingsStoreProvider;
    }

    @Override
    public ProfileFeedController get() {
        // The Long from personIdProvider is unboxed for newProfileFeedController, so a null would
        // throw NullPointerException.
        return newProfileFeedController((Long) personIdProvider.get(), 
                (ProfileFeedViewModel) profileFeedViewModelProvider.get(), 
                (UserProfileSession) userProfileSessionProvider.get(), 
                (PushNotificationController) pushNotificationControllerProvider.get(), 
                (ResourceProvider) resourceProviderProvider.get(), 
                (SyncSettingsStore) syncSettingsStoreProvider.get());
    }

    public static RecordFactory create(
        a_2 personIdProvider,
        a_2 profileFeedViewModelProvider,
        a_2 userProfileSessionProvider,
        a_2 pushNotificationControllerProvider,
        a_2 resourceProviderProvider,
        a_2 syncSettingsStoreProvider) {
        return new RecordFactory(personIdProvider, profileFeedViewModelProvider, 
            userProfileSessionProvider, pushNotificationControllerProvider, resourceProviderProvider, 
            syncSettingsStoreProvider);
    }

    public static ProfileFeedController newProfileFeedController(
        long personId,
        ProfileFeedViewModel profileFeedViewModel,
        UserProfileSession userProfileSession,
        PushNotificationController pushNotificationController,
        ResourceProvider resourceProvider,
        SyncSettingsStore syncSettingsStore) {
        return new ProfileFeedController(personId, profileFeedViewModel, userProfileSession, 
                pushNotificationController, resourceProvider, syncSettingsStore);
    }
}
