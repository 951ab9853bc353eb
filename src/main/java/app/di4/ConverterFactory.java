/*
 * Supplies a PersonSuggestService by giving ApiServiceModule.personSuggestService an OkHttpClient,
 * a Gson and a base String. The three providers are held unresolved until get(), which fetches
 * them and hands off to the static provideConverter.
 */
package app.di4;

import app.remote.PersonSuggestService;

public final class ConverterFactory implements dagger.internal.Factory<PersonSuggestService> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ConverterFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ConverterFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ConverterFactory(module, first, second, third);
    }

    /**
     * Static entry point for callers with resolved values; checkNotNullFromProvides makes a null
     * module result fail with NullPointerException.
     */
    public static PersonSuggestService provideConverter(ApiServiceModule module, okhttp3.OkHttpClient transport, com.google.gson.Gson adapter, String base) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.personSuggestService(transport, adapter, base));
    }

    @Override
    public PersonSuggestService get() {
        // Nothing is memoised, so the module method runs on every get().
        return provideConverter(module, first.get(), second.get(), third.get());
    }
}
