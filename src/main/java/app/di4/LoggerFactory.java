/*
 * Supplies a FriendshipRepository through ApiServiceModule.friendshipService, fed by an
 * OkHttpClient, a Gson and a base String. The constructor and create only store the module and
 * providers; get() then resolves them and calls the static provideLogger.
 */
package app.di4;

import app.remote.FriendshipRepository;

public final class LoggerFactory implements dagger.internal.Factory<FriendshipRepository> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public LoggerFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static LoggerFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new LoggerFactory(module, first, second, third);
    }

    /**
     * friendshipService's result is returned as is unless it is null, in which case
     * checkNotNullFromProvides throws NullPointerException.
     */
    public static FriendshipRepository provideLogger(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson serializer, String base) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.friendshipService(client, serializer, base));
    }

    @Override
    public FriendshipRepository get() {
        // Values are fetched at call time, so each call sees the providers' current output.
        return provideLogger(module, first.get(), second.get(), third.get());
    }
}
