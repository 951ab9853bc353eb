/*
 * Builds a ProvisioningFacade by handing an OkHttpClient, a Gson and an endpoint String to
 * ApiServiceModule.provisioningService. The constructor and create only record the module and
 * three providers; get() resolves them and calls the static provideValidator.
 */
package app.di4;

import app.remote.ProvisioningFacade;

public final class ValidatorFactory implements dagger.internal.Factory<ProvisioningFacade> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ValidatorFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ValidatorFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ValidatorFactory(module, first, second, third);
    }

    /**
     * Static so a component can build the facade from values it already has; a null module result
     * is rejected with NullPointerException.
     */
    public static ProvisioningFacade provideValidator(ApiServiceModule module, okhttp3.OkHttpClient object, com.google.gson.Gson adapter, String endpoint) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provisioningService(object, adapter, endpoint));
    }

    @Override
    public ProvisioningFacade get() {
        // Each call resolves the providers again and calls the module again.
        return provideValidator(module, first.get(), second.get(), third.get());
    }
}
