/*
 * Produces a ProfileViewModel from fourteen providers, following the same provider-factory pattern
 * as ModelFactory and RecordFactory. get resolves each provider in parameter order, casts it and
 * hands the values to newProfileViewModel, which calls the ProfileViewModel constructor. In
 * ItemComponentBuilders this factory is not wrapped in DoubleCheck. So every get yields a new
 * ProfileViewModel, and through profileFeedControllerProvider also a new ProfileFeedController.
 */
package profile2;

import analytics.ChatAnalytics;
import analytics.MediaAnalytics;
import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;

import app.analytics.AnalyticsEventBus;
import app.conversation2.MessageRepository;
import app.injection.PushNotificationController;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepository;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory {
    private final Provider analyticsEventBusProvider;

    private final Provider appRouterProvider;

    private final Provider chatAnalyticsProvider;

    private final Provider messageRepositoryProvider;

    private final Provider postAnalyticsProvider;

    private final Provider profileAnalyticsProvider;

    /**
     * In the component this is a DoubleCheck-wrapped provider, so every ProfileViewModel from one
     * component gets the same ProfileEditRepository.
     */
    private final Provider profileEditRepositoryProvider;

    /**
     * In the component this is a RecordFactory, so resolving it in get builds a fresh
     * ProfileFeedController each time.
     */
    private final Provider profileFeedControllerProvider;

    private final Provider pushNotificationControllerProvider;

    private final Provider reactionAnalyticsProvider;

    private final Provider mediaAnalyticsProvider;

    private final Provider threadAnalyticsProvider;

    /**
     * Receives the same item id provider that RecordFactory and ModelFactory get as their person
     * id. So a component built with id 42 gives userId 42 here and personId 42 to the controller
     * and the feed view model.
     */
    private final Provider userIdProvider;

    private final Provider userProfileSessionProvider;

    /**
     * All fourteen parameters have the same type Provider, so the compiler cannot catch a swapped pair.
     * A mismatch appears only as a ClassCastException at the casts in get. Keep this order
     * identical in create and in ItemComponentBuilders.
     */
    public ProfileViewModelFactory(
        Provider userIdProvider,
        Provider userProfileSessionProvider,
        Provider profileFeedControllerProvider,
        Provider messageRepositoryProvider,
        Provider chatAnalyticsProvider,
        Provider threadAnalyticsProvider,
        Provider reactionAnalyticsProvider,
        Provider postAnalyticsProvider,
        Provider profileAnalyticsProvider,
        Provider analyticsEventBusProvider,
        Provider appRouterProvider,
        Provider mediaAnalyticsProvider,
        Provider profileEditRepositoryProvider,
        Provider pushNotificationControllerProvider) {
        this.userIdProvider = userIdProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.profileFeedControllerProvider = profileFeedControllerProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.chatAnalyticsProvider = chatAnalyticsProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
        this.reactionAnalyticsProvider = reactionAnalyticsProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.appRouterProvider = appRouterProvider;
        this.mediaAnalyticsProvider = mediaAnalyticsProvider;
        this.profileEditRepositoryProvider = profileEditRepositoryProvider;
        this.pushNotificationControllerProvider = pushNotificationControllerProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Arguments are evaluated left to right, so the providers are resolved in parameter order.
        // If one throws, for example on a failed cast or the unboxing of a null Long id, the later
        // providers are not called.
        return newProfileViewModel((Long) userIdProvider.get(), 
                (UserProfileSession) userProfileSessionProvider.get(), 
                (ProfileFeedController) profileFeedControllerProvider.get(), 
                (MessageRepository) messageRepositoryProvider.get(), 
                (ChatAnalytics) chatAnalyticsProvider.get(), (ThreadAnalytics) threadAnalyticsProvider.get(), 
                (ReactionAnalytics) reactionAnalyticsProvider.get(), (PostAnalytics) postAnalyticsProvider.get(), 
                (ProfileAnalytics) profileAnalyticsProvider.get(), 
                (AnalyticsEventBus) analyticsEventBusProvider.get(), 
                (AppRouter) appRouterProvider.get(), (MediaAnalytics) mediaAnalyticsProvider.get(), 
                (ProfileEditRepository) profileEditRepositoryProvider.get(), 
                (PushNotificationController) pushNotificationControllerProvider.get());
    }

    /**
     * Static entry point used by ItemComponentBuilders; it forwards to the constructor in the same
     * argument order.
     */
    public static ProfileViewModelFactory create(
        Provider userIdProvider,
        Provider userProfileSessionProvider,
        Provider profileFeedControllerProvider,
        Provider messageRepositoryProvider,
        Provider chatAnalyticsProvider,
        Provider threadAnalyticsProvider,
        Provider reactionAnalyticsProvider,
        Provider postAnalyticsProvider,
        Provider profileAnalyticsProvider,
        Provider analyticsEventBusProvider,
        Provider appRouterProvider,
        Provider mediaAnalyticsProvider,
        Provider profileEditRepositoryProvider,
        Provider pushNotificationControllerProvider) {
        return new ProfileViewModelFactory(userIdProvider, userProfileSessionProvider, 
            profileFeedControllerProvider, messageRepositoryProvider, chatAnalyticsProvider, 
            threadAnalyticsProvider, reactionAnalyticsProvider, postAnalyticsProvider, 
            profileAnalyticsProvider, analyticsEventBusProvider, appRouterProvider, 
            mediaAnalyticsProvider, profileEditRepositoryProvider, 
            pushNotificationControllerProvider);
    }

    /**
     * Takes resolved values and a primitive long, so a ProfileViewModel can be built directly
     * without providers.
     */
    public static ProfileViewModel newProfileViewModel(
        long userId,
        UserProfileSession userProfileSession,
        ProfileFeedController profileFeedController,
        MessageRepository messageRepository,
        ChatAnalytics chatAnalytics,
        ThreadAnalytics threadAnalytics,
        ReactionAnalytics reactionAnalytics,
        PostAnalytics postAnalytics,
        ProfileAnalytics profileAnalytics,
        AnalyticsEventBus analyticsEventBus,
        AppRouter appRouter,
        MediaAnalytics mediaAnalytics,
        ProfileEditRepository profileEditRepository,
        PushNotificationController pushNotificationController) {
        return new ProfileViewModel(userId, userProfileSession, profileFeedController, 
            messageRepository, chatAnalytics, threadAnalytics, reactionAnalytics, postAnalytics, 
            profileAnalytics, analyticsEventBus, appRouter, mediaAnalytics, profileEditRepository, 
            pushNotificationController);
    }
}
