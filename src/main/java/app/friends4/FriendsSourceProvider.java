/*
 * Dagger factory that creates a new FriendsViewModel on every get() from the FriendsSource given
 * by its provider, or directly through newInstance.
 */
package app.friends4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FriendsSourceProvider implements Factory {
    private final Provider sourceProvider;

    public FriendsSourceProvider(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static FriendsSourceProvider create(Provider sourceProvider) {
        return new FriendsSourceProvider(sourceProvider);
    }

    public static FriendsViewModel newInstance(FriendsSource friendsSource) {
        return new FriendsViewModel(friendsSource);
    }

    @Override
    public FriendsViewModel get() {
        // A fresh view model is built on each call; nothing here caches it.
        return newInstance((FriendsSource)sourceProvider.get());
    }
}
