package app.di4;

import app.realtime.RealtimeSocketApi;
import app.realtime.StompClient;

/**
 * Supplies a RealtimeSocketApi from two sources only, a StompClient and a converter. It caches
 * nothing between get() calls.
 */
public final class MapperFactory implements qd.e_2<RealtimeSocketApi> {
    private final ApiServiceModule module;

    private final um.a_2<StompClient> first;
    private final um.a_2<com.google.gson.d_2> second;

    public MapperFactory(ApiServiceModule module, um.a_2<StompClient> first, um.a_2<com.google.gson.d_2> second) {
        this.module = module;
        this.first = first;
        this.second = second;
    }

    public static MapperFactory create(ApiServiceModule module, um.a_2<StompClient> first, um.a_2<com.google.gson.d_2> second) {
        return new MapperFactory(module, first, second);
    }

    /**
     * Static path for callers that hold both values. The StompClient comes before the converter,
     * as in socketAdapter.
     */
    public static RealtimeSocketApi provideMapping(ApiServiceModule module, StompClient source, com.google.gson.d_2 mapper) {
        return qd.h_2.e(module.socketAdapter(source, mapper));
    }

    @Override
    public RealtimeSocketApi get() {
        // first is read before second on each call.
        return provideMapping(module, first.get(), second.get());
    }
}
