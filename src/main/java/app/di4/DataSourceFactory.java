/*
 * Produces a FeedService by calling ApiServiceModule.containerService with an OkHttpClient, a Gson
 * and an endpoint String. get() resolves the stored providers and passes them through the static
 * provideDataSource, which enforces a non-null result.
 */
package app.di4;

import app.remote.FeedService;

public final class DataSourceFactory implements dagger.internal.Factory<FeedService> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public DataSourceFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static DataSourceFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new DataSourceFactory(module, first, second, third);
    }

    /**
     * The value comes from containerService; a null there becomes a NullPointerException via
     * checkNotNullFromProvides rather than reaching an injection site.
     */
    public static FeedService provideDataSource(ApiServiceModule module, okhttp3.OkHttpClient source, com.google.gson.Gson converter, String endpoint) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.containerService(source, converter, endpoint));
    }

    @Override
    public FeedService get() {
        // All three providers are resolved afresh on each call.
        return provideDataSource(module, first.get(), second.get(), third.get());
    }
}
