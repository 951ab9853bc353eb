/*
 * Creates a ReportService through ApiServiceModule.contentReportService, using an OkHttpClient, a
 * Gson and a base String taken from three providers. get() resolves those providers and forwards
 * to the static provideConfig, which any caller that already holds the values can also use.
 */
package app.di4;

import app.remote.ReportService;

public final class ConfigFactory implements dagger.internal.Factory<ReportService> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ConfigFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ConfigFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ConfigFactory(module, first, second, third);
    }

    /**
     * A null from contentReportService is rejected here with a NullPointerException.
     */
    public static ReportService provideConfig(ApiServiceModule module, okhttp3.OkHttpClient object, com.google.gson.Gson serializer, String base) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.contentReportService(object, serializer, base));
    }

    @Override
    public ReportService get() {
        // Argument order matches contentReportService: first is the client, second the Gson, third
        // the String.
        return provideConfig(module, first.get(), second.get(), third.get());
    }
}
