package app.di4;

import app.remote.ContentService;

/**
 * Supplies a ContentService from the module. No result is kept, so each get() rebuilds it from the
 * three sources.
 */
public final class ClientFactory implements qd.e_2<ContentService> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ClientFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ClientFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ClientFactory(module, first, second, third);
    }

    /**
     * Static entry for callers that hold the values directly. The order matches contentService:
     * client, mapper, host.
     */
    public static ContentService provideClient(ApiServiceModule module, fo.z_2 coreClient, com.google.gson.d_2 mapper, String host) {
        return qd.h_2.e(module.contentService(coreClient, mapper, host));
    }

    @Override
    public ContentService get() {
        // Each source's get() runs on every call, in order first, second, third.
        return provideClient(module, first.get(), second.get(), third.get());
    }
}
