package app.di4;

import app.remote.ReportService;

/**
 * Supplies a ReportService from the module. It keeps no value, so every get() reads all three
 * sources again.
 */
public final class ConfigFactory implements qd.e_2<ReportService> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ConfigFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ConfigFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ConfigFactory(module, first, second, third);
    }

    /**
     * Static so that ready values can be passed without sources. Arguments reach
     * contentReportService in the same order.
     */
    public static ReportService provideConfig(ApiServiceModule module, fo.z_2 object, com.google.gson.d_2 serializer, String base) {
        return qd.h_2.e(module.contentReportService(object, serializer, base));
    }

    @Override
    public ReportService get() {
        // The sources are read left to right, first through third, on each call.
        return provideConfig(module, first.get(), second.get(), third.get());
    }
}
