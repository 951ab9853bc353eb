/*
 * Produces a ContentService from ApiServiceModule.contentService, fed by an OkHttpClient, a Gson
 * and a host String. The constructor and create only record the module and providers; get() then
 * resolves them and calls the static provideClient.
 */
package app.di4;

import app.remote.ContentService;

public final class ClientFactory implements dagger.internal.Factory<ContentService> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ClientFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ClientFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ClientFactory(module, first, second, third);
    }

    /**
     * The module's return value is checked by checkNotNullFromProvides, which throws
     * NullPointerException instead of passing a null on to the dependency graph.
     */
    public static ContentService provideClient(ApiServiceModule module, okhttp3.OkHttpClient coreClient, com.google.gson.Gson mapper, String host) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.contentService(coreClient, mapper, host));
    }

    @Override
    public ContentService get() {
        // The values are read at call time, not at construction, so providers may still be unready
        // when create runs.
        return provideClient(module, first.get(), second.get(), third.get());
    }
}
