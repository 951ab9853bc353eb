package app.di4;

import app.remote.UploadRepository;

/**
 * Supplies an UploadRepository from the module. It stores no value, so every get() reads the three
 * sources and calls uploadService again.
 */
public final class FilterFactory implements qd.e_2<UploadRepository> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public FilterFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static FilterFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new FilterFactory(module, first, second, third);
    }

    /**
     * Static so values can be passed without sources. Arguments reach uploadService in the same
     * order: object, converter, endpoint.
     */
    public static UploadRepository provideFilter(ApiServiceModule module, fo.z_2 object, com.google.gson.d_2 converter, String endpoint) {
        return qd.h_2.e(module.uploadService(object, converter, endpoint));
    }

    @Override
    public UploadRepository get() {
        // Java reads first, then second, then third before calling the module.
        return provideFilter(module, first.get(), second.get(), third.get());
    }
}
