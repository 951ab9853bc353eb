/*
 * Dagger factory that builds an ApiWrapper around a ContentService pulled from an injected
 * provider. Generated code can call the static wrap directly.
 */
package app.wrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.remote.ContentService;

public final class ApiWrapperProvider implements Factory {

    private final Provider provider;

    public ApiWrapperProvider(Provider provider) {
        this.provider = provider;
    }

    public static ApiWrapperProvider create(Provider provider) {
        return new ApiWrapperProvider(provider);
    }

    public static ApiWrapper wrap(ContentService contentService) {
        return new ApiWrapper(contentService);
    }

    @Override // dagger.internal.Factory
    public ApiWrapper get() {
        // Each call asks the provider again and builds a new wrapper, and nothing is cached here.
        return wrap((ContentService) this.provider.get());
    }
}
