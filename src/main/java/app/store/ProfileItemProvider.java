package app.store;

import app.friends2.FriendsRepository;

import telvirix.hello.core.model.user.ProfileModel;

import qd.e_2;

public final class ProfileItemProvider implements e_2 {
    private final um.a_2 profileProvider;

    private final um.a_2 settingsProvider;

    public ProfileItemProvider(um.a_2 profileProvider, um.a_2 settingsProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileItemProvider create(um.a_2 profileProvider, um.a_2 settingsProvider) {
        return new ProfileItemProvider(profileProvider, settingsProvider);
    }

    public static FriendListSource createItem(ProfileModel model, FriendsRepository friendsRepository) {
        return new FriendListSource(model, friendsRepository);
    }

    /**
     * Reads both providers on every call and builds a new FriendListSource each time.
     * settingsProvider must yield a FriendsRepository, or the cast throws ClassCastException.
     */
    @Override
    public FriendListSource get() {
        return createItem((ProfileModel) profileProvider.get(), (FriendsRepository) settingsProvider.get());
    }
}
