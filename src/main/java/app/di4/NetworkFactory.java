/*
 * Produces a KeywordRepository by handing an OkHttpClient, a Gson and a base String to
 * ApiServiceModule.keywordService. get() resolves the three held providers and forwards them to
 * the static provideNetwork, which a component may also call directly.
 */
package app.di4;

import app.remote.KeywordRepository;

public final class NetworkFactory implements dagger.internal.Factory<KeywordRepository> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public NetworkFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static NetworkFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new NetworkFactory(module, first, second, third);
    }

    /**
     * The module's result is passed through checkNotNullFromProvides, so a null surfaces as a
     * NullPointerException at this point rather than later.
     */
    public static KeywordRepository provideNetwork(ApiServiceModule module, okhttp3.OkHttpClient object, com.google.gson.Gson converter, String base) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.keywordService(object, converter, base));
    }

    @Override
    public KeywordRepository get() {
        // Nothing is cached; each call reads first, second and third and calls the module again.
        return provideNetwork(module, first.get(), second.get(), third.get());
    }
}
