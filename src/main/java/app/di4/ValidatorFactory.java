package app.di4;

import app.remote.ProvisioningFacade;

/**
 * Supplies a ProvisioningFacade from the module. It stores no instance, so every get() reads all
 * three sources and calls provisioningService again.
 */
public final class ValidatorFactory implements qd.e_2<ProvisioningFacade> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ValidatorFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ValidatorFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ValidatorFactory(module, first, second, third);
    }

    /**
     * Static so callers can pass values directly. Arguments reach provisioningService in the same
     * order: object, adapter, endpoint.
     */
    public static ProvisioningFacade provideValidator(ApiServiceModule module, fo.z_2 object, com.google.gson.d_2 adapter, String endpoint) {
        return qd.h_2.e(module.provisioningService(object, adapter, endpoint));
    }

    @Override
    public ProvisioningFacade get() {
        // first, second and third are read in that order per call.
        return provideValidator(module, first.get(), second.get(), third.get());
    }
}
