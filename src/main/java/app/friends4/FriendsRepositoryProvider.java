package app.friends4;

import app.remote.ThreadFacade;
import qd.e_2;
import um.a_2;

public final class FriendsRepositoryProvider implements e_2 {
    private final a_2 sourceProvider;

    public FriendsRepositoryProvider(a_2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static FriendsRepositoryProvider create(a_2 sourceProvider) {
        return new FriendsRepositoryProvider(sourceProvider);
    }

    public static FriendsRepositoryImpl newInstance(ThreadFacade threadFacade) {
        return new FriendsRepositoryImpl(threadFacade);
    }

    @Override
    public FriendsRepositoryImpl get() {
        // Every get() creates a fresh repository. The provider must yield a ThreadFacade, or the
        // cast throws ClassCastException.
        return newInstance((ThreadFacade)sourceProvider.get());
    }
}
