/*
 * Dagger factory that constructs a new GifRepository from its single provider's ContentService on
 * every get() call; createInstance builds one directly when a service is already at hand.
 */
package app.gifs;

import app.remote.ContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory {
    private final Provider delegate;

    public RepositoryProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static RepositoryProvider create(Provider delegate) {
        return new RepositoryProvider(delegate);
    }

    public static GifRepository createInstance(ContentService contentService) {
        return new GifRepository(contentService);
    }

    @Override
    public GifRepository get() {
        return createInstance((ContentService) this.delegate.get());
    }
}
