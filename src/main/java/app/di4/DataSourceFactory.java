package app.di4;

import app.remote.FeedService;

/**
 * Supplies a FeedService from the module. It keeps no built value, so every get() asks the module
 * and all three sources again.
 */
public final class DataSourceFactory implements qd.e_2<FeedService> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public DataSourceFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static DataSourceFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new DataSourceFactory(module, first, second, third);
    }

    /**
     * Static so a caller that already has the three values can skip the sources. Arguments go to
     * containerService in the same order.
     */
    public static FeedService provideDataSource(ApiServiceModule module, fo.z_2 source, com.google.gson.d_2 converter, String endpoint) {
        return qd.h_2.e(module.containerService(source, converter, endpoint));
    }

    @Override
    public FeedService get() {
        // Java evaluates these get() calls left to right: first, second, then third.
        return provideDataSource(module, first.get(), second.get(), third.get());
    }
}
