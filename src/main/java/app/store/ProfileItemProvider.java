/*
 * Dagger factory that builds a FriendListSource from a ProfileModel and a FriendsRepository. get()
 * pulls one value from each provider on every call and passes both to createItem, so each call
 * yields a new FriendListSource.
 */
package app.store;

import app.friends2.FriendsRepository;

import telvirix.hello.core.model.user.ProfileModel;

import dagger.internal.Factory;

public final class ProfileItemProvider implements Factory {
    private final javax.inject.Provider profileProvider;

    private final javax.inject.Provider settingsProvider;

    public ProfileItemProvider(javax.inject.Provider profileProvider, javax.inject.Provider settingsProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileItemProvider create(javax.inject.Provider profileProvider, javax.inject.Provider settingsProvider) {
        return new ProfileItemProvider(profileProvider, settingsProvider);
    }

    public static FriendListSource createItem(ProfileModel model, FriendsRepository friendsRepository) {
        return new FriendListSource(model, friendsRepository);
    }

    @Override
    public FriendListSource get() {
        // The value from settingsProvider is cast to FriendsRepository. A provider of any other
        // type throws ClassCastException here.
        return createItem((ProfileModel) profileProvider.get(), (FriendsRepository) settingsProvider.get());
    }
}
