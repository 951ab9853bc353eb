/*
 * Builds a MessengerConversationClient for injection by handing an OkHttpClient, a Gson and a
 * String from three providers to ApiServiceModule.messengerService. get() reads the providers and
 * delegates to the static provideAuth, which a component may also call directly when it already
 * holds the values.
 */
package app.di4;

import app.remote.MessengerConversationClient;

public final class AuthFactory implements dagger.internal.Factory<MessengerConversationClient> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public AuthFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static AuthFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new AuthFactory(module, first, second, third);
    }

    /**
     * checkNotNullFromProvides turns a null from messengerService into a NullPointerException, so
     * a null is never injected.
     */
    public static MessengerConversationClient provideAuth(ApiServiceModule module, okhttp3.OkHttpClient session, com.google.gson.Gson mapper, String host) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.messengerService(session, mapper, host));
    }

    @Override
    public MessengerConversationClient get() {
        // Nothing is cached here, so the providers are read in the order first, second, third on
        // each call.
        return provideAuth(module, first.get(), second.get(), third.get());
    }
}
