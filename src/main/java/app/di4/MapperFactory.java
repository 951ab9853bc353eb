/*
 * Builds a RealtimeSocketApi from a StompClient and a Gson via ApiServiceModule.socketAdapter.
 * Unlike the HTTP service factories here it takes no OkHttpClient or URL, only these two
 * providers, which get() resolves before calling the static provideMapping.
 */
package app.di4;

import app.realtime.RealtimeSocketApi;
import app.realtime.StompClient;

public final class MapperFactory implements dagger.internal.Factory<RealtimeSocketApi> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<StompClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;

    public MapperFactory(ApiServiceModule module, javax.inject.Provider<StompClient> first, javax.inject.Provider<com.google.gson.Gson> second) {
        this.module = module;
        this.first = first;
        this.second = second;
    }

    public static MapperFactory create(ApiServiceModule module, javax.inject.Provider<StompClient> first, javax.inject.Provider<com.google.gson.Gson> second) {
        return new MapperFactory(module, first, second);
    }

    /**
     * A null from socketAdapter becomes a NullPointerException through checkNotNullFromProvides.
     */
    public static RealtimeSocketApi provideMapping(ApiServiceModule module, StompClient source, com.google.gson.Gson mapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.socketAdapter(source, mapper));
    }

    @Override
    public RealtimeSocketApi get() {
        // Both providers are read on every call, StompClient first.
        return provideMapping(module, first.get(), second.get());
    }
}
