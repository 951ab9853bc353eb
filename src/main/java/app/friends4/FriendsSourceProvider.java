package app.friends4;

import qd.e_2;
import um.a_2;

public final class FriendsSourceProvider implements e_2 {
    private final a_2 sourceProvider;

    public FriendsSourceProvider(a_2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static FriendsSourceProvider create(a_2 sourceProvider) {
        return new FriendsSourceProvider(sourceProvider);
    }

    public static FriendsViewModel newInstance(FriendsSource friendsSource) {
        return new FriendsViewModel(friendsSource);
    }

    @Override
    public FriendsViewModel get() {
        // Every get() creates a new FriendsViewModel. The provider must yield a FriendsSource, or
        // the cast throws.
        return newInstance((FriendsSource)sourceProvider.get());
    }
}
