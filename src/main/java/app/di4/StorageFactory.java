/*
 * Supplies an InvitationRepository from ApiServiceModule.invitationService, fed by an
 * OkHttpClient, a Gson and a host String. get() resolves the stored providers and delegates to the
 * static provideStorage, which a component may also call directly with resolved values.
 */
package app.di4;

import app.remote.InvitationRepository;

public final class StorageFactory implements dagger.internal.Factory<InvitationRepository> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public StorageFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static StorageFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new StorageFactory(module, first, second, third);
    }

    /**
     * checkNotNullFromProvides makes a null from invitationService fail immediately with
     * NullPointerException.
     */
    public static InvitationRepository provideStorage(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson mapper, String host) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.invitationService(client, mapper, host));
    }

    @Override
    public InvitationRepository get() {
        // The providers are read at call time, in parameter order, on each call.
        return provideStorage(module, first.get(), second.get(), third.get());
    }
}
