/*
 * Supplies a PostFacade via ApiServiceModule.postService, built from an OkHttpClient, a Gson and a
 * base URL String. The constructor only stores the module and providers; get() resolves them and
 * calls the static provideResolver.
 */
package app.di4;

import app.remote.PostFacade;

public final class ResolverFactory implements dagger.internal.Factory<PostFacade> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ResolverFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ResolverFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ResolverFactory(module, first, second, third);
    }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * postService returns null.
     */
    public static PostFacade provideResolver(ApiServiceModule module, okhttp3.OkHttpClient http, com.google.gson.Gson converter, String baseUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.postService(http, converter, baseUrl));
    }

    @Override
    public PostFacade get() {
        // The three providers are read in order each time this runs.
        return provideResolver(module, first.get(), second.get(), third.get());
    }
}
