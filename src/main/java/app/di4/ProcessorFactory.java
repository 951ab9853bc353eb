/*
 * Builds a StompClient by giving ApiServiceModule.socketClient an OkHttpClient, a URL String and
 * an Identifiable. The StompClient it yields matches the input that MapperFactory reads. get()
 * resolves the providers and calls the static provideSource.
 */
package app.di4;

import app.realtime.StompClient;
import app.remote.Identifiable;

public final class ProcessorFactory implements dagger.internal.Factory<StompClient> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<String> second;
    private final javax.inject.Provider<Identifiable> third;

    public ProcessorFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<String> second, javax.inject.Provider<Identifiable> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ProcessorFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<String> second, javax.inject.Provider<Identifiable> third) {
        return new ProcessorFactory(module, first, second, third);
    }

    /**
     * Here the String comes second and the Identifiable third, matching socketClient's parameters;
     * checkNotNullFromProvides rejects a null result.
     */
    public static StompClient provideSource(ApiServiceModule module, okhttp3.OkHttpClient client, String url, Identifiable provider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.socketClient(client, url, provider));
    }

    @Override
    public StompClient get() {
        // Providers are read afresh on each call, nothing being kept.
        return provideSource(module, first.get(), second.get(), third.get());
    }
}
