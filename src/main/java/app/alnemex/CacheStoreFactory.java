/*
 * Dagger factory for GifPickerRepositoryImpl. Each get() call asks the provider for a Repository,
 * casts it and builds a new instance around it. A provider that yields another type makes the cast
 * throw.
 */
package app.alnemex;

import app.gifs.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory {

    private final Provider provider;

    public CacheStoreFactory(Provider gifsRepository) {
        this.provider = gifsRepository;
    }

    public static CacheStoreFactory create(Provider gifsRepoProvider) {
        return new CacheStoreFactory(gifsRepoProvider);
    }

    public static GifPickerRepositoryImpl newInstance(Repository gifsRepository) {
        return new GifPickerRepositoryImpl(gifsRepository);
    }

    @Override
    public GifPickerRepositoryImpl get() {
        return newInstance((Repository) provider.get());
    }

}
