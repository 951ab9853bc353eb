/*
 * Dagger factory whose get() builds a new FriendsInteractorImpl on each call from a FriendsLoader
 * and a PresenceProvider taken from the two injected providers; newInstance does the same from
 * instances already at hand.
 */
package app.friends4;

import app.profilesync.PresenceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FriendsAdapterProvider implements Factory {
    private final Provider ownerProvider;

    private final Provider  executorProvider;

    public FriendsAdapterProvider(Provider ownerProvider, Provider threadsLoaderProvider
    ) {
        this.ownerProvider = ownerProvider;
        // The second provider, stored under executorProvider, is the one that must supply the
        // PresenceProvider.
        this.executorProvider = threadsLoaderProvider;

    }

    public static FriendsAdapterProvider create(
            Provider ownerProvider,Provider threadsLoaderProvider
    ) {
        return new FriendsAdapterProvider(ownerProvider,threadsLoaderProvider);
    }

    public static FriendsInteractorImpl newInstance( FriendsLoader ownerProvider, PresenceProvider threadsLoaderProvider
    ) {
        return new FriendsInteractorImpl(ownerProvider,threadsLoaderProvider);
    }

    @Override
    public FriendsInteractorImpl get() {
        // The casts require the providers in this order; a provider yielding another type fails
        // with ClassCastException.
        return newInstance((FriendsLoader)ownerProvider.get(),(PresenceProvider)executorProvider.get());
    }
}
