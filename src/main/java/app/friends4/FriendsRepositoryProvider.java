/*
 * Dagger factory that creates a new FriendsRepositoryImpl on every get() from the ThreadFacade
 * supplied by the injected provider; newInstance builds one from a facade directly.
 */
package app.friends4;

import app.remote.ThreadFacade;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FriendsRepositoryProvider implements Factory {
    private final Provider sourceProvider;

    public FriendsRepositoryProvider(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static FriendsRepositoryProvider create(Provider sourceProvider) {
        return new FriendsRepositoryProvider(sourceProvider);
    }

    public static FriendsRepositoryImpl newInstance(ThreadFacade threadFacade) {
        return new FriendsRepositoryImpl(threadFacade);
    }

    @Override
    public FriendsRepositoryImpl get() {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // ThreadFacade.
        return newInstance((ThreadFacade)sourceProvider.get());
    }
}
