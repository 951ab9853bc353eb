/*
 * Produces a ThreadFacade by calling ApiServiceModule.threadService with an OkHttpClient, a Gson
 * and a base URL String. get() resolves the three stored providers and routes them through the
 * static provideHandler, which rejects a null result.
 */
package app.di4;

import app.remote.ThreadFacade;

public final class HandlerFactory implements dagger.internal.Factory<ThreadFacade> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public HandlerFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static HandlerFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new HandlerFactory(module, first, second, third);
    }

    /**
     * Callable directly by a component that already holds the values; a null from threadService
     * fails with NullPointerException.
     */
    public static ThreadFacade provideHandler(ApiServiceModule module, okhttp3.OkHttpClient session, com.google.gson.Gson handler, String baseUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.threadService(session, handler, baseUrl));
    }

    @Override
    public ThreadFacade get() {
        // Providers are queried in order on each call, nothing being kept between calls.
        return provideHandler(module, first.get(), second.get(), third.get());
    }
}
