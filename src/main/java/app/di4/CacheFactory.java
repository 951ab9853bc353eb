package app.di4;

import app.remote.ExploreService;

/**
 * Supplies an ExploreService from the module. Nothing is cached, so each get() reads all three
 * sources and calls exploreService again.
 */
public final class CacheFactory implements qd.e_2<ExploreService> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public CacheFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static CacheFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new CacheFactory(module, first, second, third);
    }

    /**
     * Static path for callers with the values in hand. The order is client, mapper, host.
     */
    public static ExploreService provideCache(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 mapper, String host) {
        return qd.h_2.e(module.exploreService(client, mapper, host));
    }

    @Override
    public ExploreService get() {
        // Java reads first, second and third in that order.
        return provideCache(module, first.get(), second.get(), third.get());
    }
}
