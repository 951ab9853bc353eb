/*
 * A Dagger factory that builds a new ActivityFeedSource on every get() call, taking its three
 * dependencies from the providers it was created with. create() and the constructor only store the
 * providers, and nothing is resolved until get() runs.
 */
package app.activityfeed;

import app.locale.ResourceProvider;

import app.data.providers.RemoteDataSource;

import dagger.internal.Factory;

import app.sticker.StickersRepository;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider storeProvider;
    private final Provider serviceProvider;

    public RemoteSourceFactory(Provider repositoryProvider, Provider storeProvider, Provider serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
    }

    public static RemoteSourceFactory create(Provider repositoryProvider, Provider storeProvider, Provider serviceProvider) {
        return new RemoteSourceFactory(repositoryProvider, storeProvider, serviceProvider);
    }

    /**
     * Builds the source from dependencies that are already resolved; get() goes through here.
     */
    public static ActivityFeedSource newInstance(RemoteDataSource remoteDataSource, ResourceProvider resourceProvider, StickersRepository stickersRepository) {
        return new ActivityFeedSource(remoteDataSource, resourceProvider, stickersRepository);
    }

    @Override
    public ActivityFeedSource get() {
        // repositoryProvider feeds the RemoteDataSource argument, storeProvider the
        // ResourceProvider and serviceProvider the StickersRepository. A provider of the wrong
        // type fails here with a ClassCastException.
        return newInstance((RemoteDataSource) this.repositoryProvider.get(), (ResourceProvider) this.storeProvider.get(), (StickersRepository) this.serviceProvider.get());
    }
}
