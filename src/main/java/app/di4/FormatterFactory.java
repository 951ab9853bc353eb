/*
 * Creates a ReactionFacade via ApiServiceModule.reactionService from an OkHttpClient, a Gson and a
 * location String. The fields hold only the module and three providers; get() resolves them and
 * passes them to the static provideFormatter.
 */
package app.di4;

import app.remote.ReactionFacade;

public final class FormatterFactory implements dagger.internal.Factory<ReactionFacade> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public FormatterFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static FormatterFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new FormatterFactory(module, first, second, third);
    }

    /**
     * The module result passes through checkNotNullFromProvides, which throws NullPointerException
     * on null instead of returning it.
     */
    public static ReactionFacade provideFormatter(ApiServiceModule module, okhttp3.OkHttpClient session, com.google.gson.Gson converter, String location) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.reactionService(session, converter, location));
    }

    @Override
    public ReactionFacade get() {
        // There is no caching, so repeated calls repeat both the provider lookups and the module
        // call.
        return provideFormatter(module, first.get(), second.get(), third.get());
    }
}
