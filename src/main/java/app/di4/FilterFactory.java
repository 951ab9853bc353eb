/*
 * Supplies an UploadRepository by passing an OkHttpClient, a Gson and an endpoint String to
 * ApiServiceModule.uploadService. The providers stay unresolved until get(), which fetches them
 * and delegates to the static provideFilter.
 */
package app.di4;

import app.remote.UploadRepository;

public final class FilterFactory implements dagger.internal.Factory<UploadRepository> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public FilterFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static FilterFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new FilterFactory(module, first, second, third);
    }

    /**
     * Static helper usable without a factory instance; a null from uploadService is turned into a
     * NullPointerException by checkNotNullFromProvides.
     */
    public static UploadRepository provideFilter(ApiServiceModule module, okhttp3.OkHttpClient object, com.google.gson.Gson converter, String endpoint) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.uploadService(object, converter, endpoint));
    }

    @Override
    public UploadRepository get() {
        // Each get() resolves first, second and third again and asks the module for a result.
        return provideFilter(module, first.get(), second.get(), third.get());
    }
}
