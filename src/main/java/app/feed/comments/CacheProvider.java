/*
 * Supplies PendingPostStore objects to Dagger, each built from an Application and a Gson instance.
 * create wraps the two providers, and get reads both when it is called and hands them to
 * newInstance.
 */
package app.feed.comments;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheProvider implements Factory<PendingPostStore> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public CacheProvider(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    public static CacheProvider create(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        return new CacheProvider(applicationProvider, gsonProvider);
    }

    public static PendingPostStore newInstance(Application application, Gson gson) {
        return new PendingPostStore(application, gson);
    }

    /**
     * Each call builds a new store, because nothing is cached here; any sharing depends on how
     * this factory itself is scoped.
     */
    @Override // javax.inject.Provider
    public PendingPostStore get() {
        return newInstance(this.applicationProvider.get(), this.gsonProvider.get());
    }
}
