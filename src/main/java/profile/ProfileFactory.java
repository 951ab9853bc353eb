/*
 * Provider for the options handler: each get reads its five providers and hands the values to
 * ProfileComponentFactory.Companion.create. The factory keeps no instance itself; repeated gets
 * build new handlers unless, as in the component, it is wrapped in a caching provider.
 */
package profile;

import app.profile.options.CommentOptionsHandler2;
import app.feed3.FeedItem;
import app.injection.PushNotificationController;
import app.postactions.FeedDataSource;
import app.profile.UserProfileSession;


import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFactory implements Factory {
    private final Provider typeProvider;
    private final Provider optionsRepositoryProvider;
    private final Provider appRouterProvider;
    private final Provider notificationsRepositoryProvider;
    private final Provider profileLiveModelProvider;

    /**
     * Only stores the providers; none of them is read until get.
     */
    public ProfileFactory(Provider typeProvider, Provider optionsRepositoryProvider, Provider appRouterProvider, Provider notificationsRepositoryProvider, Provider profileLiveModelProvider) {
        this.typeProvider = typeProvider;
        this.optionsRepositoryProvider = optionsRepositoryProvider;
        this.appRouterProvider = appRouterProvider;
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.profileLiveModelProvider = profileLiveModelProvider;
    }

    public static ProfileFactory create(Provider typeProvider, Provider optionsRepositoryProvider, Provider appRouterProvider, Provider notificationsRepositoryProvider, Provider profileLiveModelProvider) {
        return new ProfileFactory(typeProvider, optionsRepositoryProvider, appRouterProvider, notificationsRepositoryProvider, profileLiveModelProvider);
    }

    public static CommentOptionsHandler2 createInstance(FeedItem feedItem, FeedDataSource feedDataSource, AppRouter appRouter, PushNotificationController pushNotificationController, UserProfileSession userProfileSession) {
        // checkNotNullFromProvides throws if create returns null; create throws on its own for an
        // unmatched item type.
        return Preconditions.checkNotNullFromProvides(ProfileComponentFactory.Companion.create(feedItem, feedDataSource, appRouter, pushNotificationController, userProfileSession));
    }

    @Override // Provider
    public CommentOptionsHandler2 get() {
        // Calls all five providers on every get, in this order, and casts their raw results, so a
        // provider of the wrong type fails with a ClassCastException here.
        return createInstance((FeedItem) this.typeProvider.get(), (FeedDataSource) this.optionsRepositoryProvider.get(), (AppRouter) this.appRouterProvider.get(), (PushNotificationController) this.notificationsRepositoryProvider.get(), (UserProfileSession) this.profileLiveModelProvider.get());
    }
}
