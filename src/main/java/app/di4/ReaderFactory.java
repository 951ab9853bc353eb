/*
 * Creates a CreatorFacade through ApiServiceModule.publicThreadService, passing an OkHttpClient, a
 * Gson and a base URL String from three providers. get() resolves them and forwards them to the
 * static provideReader, which a component may also call directly.
 */
package app.di4;

import app.remote.CreatorFacade;

public final class ReaderFactory implements dagger.internal.Factory<CreatorFacade> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ReaderFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ReaderFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ReaderFactory(module, first, second, third);
    }

    /**
     * A null from publicThreadService is turned into a NullPointerException by
     * checkNotNullFromProvides instead of being returned.
     */
    public static CreatorFacade provideReader(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson gson, String baseUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.publicThreadService(client, gson, baseUrl));
    }

    @Override
    public CreatorFacade get() {
        // No instance is cached, so the module is called again on each get().
        return provideReader(module, first.get(), second.get(), third.get());
    }
}
