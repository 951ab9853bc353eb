/*
 * Dagger factory that builds OnboardingRepositoryImpl from auth, friendship and thread providers.
 * get resolves all three each time and passes them to newOnboardingRepository, so every call
 * creates a new repository.
 */
package app.onboarding.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.remote.AuthRepository;
import app.remote.FriendshipRepository;
import app.remote.ThreadFacade;

public final class OnboardingRepositoryFactory implements Factory<OnboardingRepositoryImpl> {
    private final Provider<? extends AuthRepository> authProvider;
    private final Provider<? extends FriendshipRepository> friendshipProvider;
    private final Provider<? extends ThreadFacade> threadProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public OnboardingRepositoryFactory(Provider<? extends AuthRepository> authProvider, Provider<? extends FriendshipRepository> friendshipProvider, Provider<? extends ThreadFacade> threadProvider) {
        this.authProvider = authProvider;
        this.friendshipProvider = friendshipProvider;
        this.threadProvider = threadProvider;
    }

    public static OnboardingRepositoryFactory create(Provider<? extends AuthRepository> authProvider, Provider<? extends FriendshipRepository> friendshipProvider, Provider<? extends ThreadFacade> threadProvider) {
        return new OnboardingRepositoryFactory(authProvider, friendshipProvider, threadProvider);
    }

    /**
     * The arguments go to the constructor in auth, friendship, thread order, and the constructor
     * rejects any that are null.
     */
    public static OnboardingRepositoryImpl newOnboardingRepository(AuthRepository authRepository, FriendshipRepository friendshipRepository, ThreadFacade threadFacade) {
        return new OnboardingRepositoryImpl(authRepository, friendshipRepository, threadFacade);
    }

    @Override
    public OnboardingRepositoryImpl get() {
        // If any provider throws, creation stops before the repository constructor runs.
        return newOnboardingRepository(this.authProvider.get(), this.friendshipProvider.get(), this.threadProvider.get());
    }
}
