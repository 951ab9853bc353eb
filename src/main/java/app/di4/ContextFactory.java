/*
 * Builds an OkHttpClient for injection from AppModule rather than ApiServiceModule, combining an
 * Identifiable, an app.device.Settings and an ErrorResponseHandler. Its output can serve as the
 * OkHttpClient provider that the ApiServiceModule factories in this package read.
 */
package app.di4;

import app.errors.ErrorResponseHandler;
import app.remote.Identifiable;

/**
 * Supplies an okhttp3.OkHttpClient from AppModule. It caches nothing, so every get() calls
 * provideDebugHttpClient with fresh values from all three sources.
 */
public final class ContextFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final AppModule module;

    private final javax.inject.Provider<Identifiable> first;
    private final javax.inject.Provider<app.device.Settings> second;
    private final javax.inject.Provider<ErrorResponseHandler> third;

    public ContextFactory(AppModule module, javax.inject.Provider<Identifiable> first, javax.inject.Provider<app.device.Settings> second, javax.inject.Provider<ErrorResponseHandler> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ContextFactory create(AppModule module, javax.inject.Provider<Identifiable> first, javax.inject.Provider<app.device.Settings> second, javax.inject.Provider<ErrorResponseHandler> third) {
        return new ContextFactory(module, first, second, third);
    }

    /**
     * Delegates to provideDebugHttpClient and hands back its result unchanged, except that
     * checkNotNullFromProvides throws NullPointerException when that result is null.
     */
    public static okhttp3.OkHttpClient provideContext(AppModule module, Identifiable source, app.device.Settings option, ErrorResponseHandler handler) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDebugHttpClient(source, option, handler));
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // The sources are read in order first, second, third, so any side effects of those
        // providers happen in that order.
        return provideContext(module, first.get(), second.get(), third.get());
    }
}
