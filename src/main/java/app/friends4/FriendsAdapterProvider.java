package app.friends4;

import app.profilesync.PresenceProvider;
import qd.e_2;
import um.a_2;

public final class FriendsAdapterProvider implements e_2 {
    private final a_2 ownerProvider;

    private final a_2  executorProvider;

    public FriendsAdapterProvider(a_2 ownerProvider, a_2 threadsLoaderProvider
    ) {
        this.ownerProvider = ownerProvider;
        this.executorProvider = threadsLoaderProvider;

    }

    public static FriendsAdapterProvider create(
            a_2 ownerProvider,a_2 threadsLoaderProvider
    ) {
        return new FriendsAdapterProvider(ownerProvider,threadsLoaderProvider);
    }

    public static FriendsInteractorImpl newInstance( FriendsLoader ownerProvider, PresenceProvider threadsLoaderProvider
    ) {
        return new FriendsInteractorImpl(ownerProvider,threadsLoaderProvider);
    }

    @Override
    public FriendsInteractorImpl get() {
        // Every get() builds a new FriendsInteractorImpl. The second provider must supply a
        // PresenceProvider, or this cast throws ClassCastException.
        return newInstance((FriendsLoader)ownerProvider.get(),(PresenceProvider)executorProvider.get());
    }
}
