/*
 * Produces a ProfileFeedController from six providers: person id, feed view model, session, push
 * notification controller, resource provider and sync settings. get resolves them in that order
 * and passes them through newProfileFeedController to the ProfileFeedController constructor. In
 * ItemComponentBuilders the feed view model provider is DoubleCheck-wrapped but this factory is
 * not. Each get therefore makes a new controller, while every controller from one component holds
 * the same ProfileFeedViewModel.
 */
package profile2;

import app.locale.ResourceProvider;

import app.injection.PushNotificationController;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordFactory implements Factory {
    private final Provider personIdProvider;

    /**
     * Calling get on this in get is what creates the ProfileFeedViewModel the first time within a
     * component.
     */
    private final Provider profileFeedViewModelProvider;

    private final Provider pushNotificationControllerProvider;

    private final Provider resourceProviderProvider;

    private final Provider syncSettingsStoreProvider;

    private final Provider userProfileSessionProvider;

    /**
     * All six parameters are Provider. Keep the order in step with create and its caller, because a
     * swapped pair compiles and fails only at the casts in get.
     */
    public RecordFactory(
        Provider personIdProvider,
        Provider profileFeedViewModelProvider,
        Provider userProfileSessionProvider,
        Provider pushNotificationControllerProvider,
        Provider resourceProviderProvider,
        Provider syncSettingsStoreProvider) {
        this.personIdProvider = personIdProvider;
        this.profileFeedViewModelProvider = profileFeedViewModelProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.pushNotificationControllerProvider = pushNotificationControllerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.syncSettingsStoreProvider = syncSettingsStoreProvider;
    }

    @Override
    public ProfileFeedController get() {
        // The id is cast to Long and unboxed into the long parameter, so a null id would throw
        // NullPointerException here.
        return newProfileFeedController((Long) personIdProvider.get(), 
                (ProfileFeedViewModel) profileFeedViewModelProvider.get(), 
                (UserProfileSession) userProfileSessionProvider.get(), 
                (PushNotificationController) pushNotificationControllerProvider.get(), 
                (ResourceProvider) resourceProviderProvider.get(), 
                (SyncSettingsStore) syncSettingsStoreProvider.get());
    }

    /**
     * Static entry point called from ItemComponentBuilders.initialize; it forwards to the
     * constructor unchanged.
     */
    public static RecordFactory create(
        Provider personIdProvider,
        Provider profileFeedViewModelProvider,
        Provider userProfileSessionProvider,
        Provider pushNotificationControllerProvider,
        Provider resourceProviderProvider,
        Provider syncSettingsStoreProvider) {
        return new RecordFactory(personIdProvider, profileFeedViewModelProvider, 
            userProfileSessionProvider, pushNotificationControllerProvider, resourceProviderProvider, 
            syncSettingsStoreProvider);
    }

    /**
     * Takes plain values, so a ProfileFeedController can be made without providers.
     */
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
