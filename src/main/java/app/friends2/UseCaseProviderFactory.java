/*
 * Holds four typed providers and builds a FriendListRepository from them when get() is called,
 * returning it as a FriendsRepository.
 */
package app.friends2;

import app.remote.FriendshipRepository;
import app.remote.PersonService;

import dagger.internal.Factory;

import javax.inject.Provider;

import telvirix.hello.core.model.user.ProfileModel;

import threads.ThreadsStore;

/**
 * Dagger-style factory of a profile's friends repository: a new FriendListRepository over the
 * profile, the person service, the thread store and the friendship repository on every get.
 */
public final class UseCaseProviderFactory implements Factory<FriendsRepository> {
    /**
     * The providers are generic, so get() needs no casts. The profile provider supplies the
     * profile whose friends the new repository serves.
     */
    private final Provider<ProfileModel> profileProvider;
    private final Provider<PersonService> personServiceProvider;
    private final Provider<ThreadsStore> threadsStoreProvider;
    private final Provider<FriendshipRepository> friendshipRepositoryProvider;

    public UseCaseProviderFactory(Provider<ProfileModel> profileProvider, Provider<PersonService> personServiceProvider, Provider<ThreadsStore> threadsStoreProvider, Provider<FriendshipRepository> friendshipRepositoryProvider) {
        this.profileProvider = profileProvider;
        this.personServiceProvider = personServiceProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.friendshipRepositoryProvider = friendshipRepositoryProvider;
    }

    /**
     * Same as the constructor: it only stores the providers and fetches nothing.
     */
    public static UseCaseProviderFactory create(Provider<ProfileModel> profileProvider, Provider<PersonService> personServiceProvider, Provider<ThreadsStore> threadsStoreProvider, Provider<FriendshipRepository> friendshipRepositoryProvider) {
        return new UseCaseProviderFactory(profileProvider, personServiceProvider, threadsStoreProvider, friendshipRepositoryProvider);
    }

    @Override
    public FriendsRepository get() {
        // Each provider is asked once per call, in the order FriendListRepository's constructor
        // takes them, so every get() returns a separate repository instance.
        return new FriendListRepository(profileProvider.get(), personServiceProvider.get(), threadsStoreProvider.get(), friendshipRepositoryProvider.get());
    }
}
