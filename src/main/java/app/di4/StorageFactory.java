package app.di4;

import app.remote.InvitationRepository;

/**
 * Supplies an InvitationRepository from the module. It keeps no value, so every get() reads all
 * three sources and calls invitationService again.
 */
public final class StorageFactory implements qd.e_2<InvitationRepository> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public StorageFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static StorageFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new StorageFactory(module, first, second, third);
    }

    /**
     * Static entry that needs no sources. Arguments go to invitationService in the same order:
     * client, mapper, host.
     */
    public static InvitationRepository provideStorage(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 mapper, String host) {
        return qd.h_2.e(module.invitationService(client, mapper, host));
    }

    @Override
    public InvitationRepository get() {
        // The sources are read in order first, second, third, each time.
        return provideStorage(module, first.get(), second.get(), third.get());
    }
}
