/*
 * Supplies an ExploreService by passing an OkHttpClient, a Gson and a host String to
 * ApiServiceModule.exploreService. The factory only stores its module and three providers; get()
 * resolves them and routes through the static provideCache.
 */
package app.di4;

import app.remote.ExploreService;

public final class CacheFactory implements dagger.internal.Factory<ExploreService> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public CacheFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static CacheFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new CacheFactory(module, first, second, third);
    }

    /**
     * Static so a component can build the service without a factory instance; a null result fails
     * fast with a NullPointerException.
     */
    public static ExploreService provideCache(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson mapper, String host) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.exploreService(client, mapper, host));
    }

    @Override
    public ExploreService get() {
        // Each call reads all three providers again rather than reusing earlier values.
        return provideCache(module, first.get(), second.get(), third.get());
    }
}
