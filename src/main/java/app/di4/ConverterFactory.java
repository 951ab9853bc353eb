package app.di4;

import app.remote.PersonSuggestService;

/**
 * Supplies a PersonSuggestService from the module. It keeps no value, so every get() re-reads all
 * three sources and calls personSuggestService again.
 */
public final class ConverterFactory implements qd.e_2<PersonSuggestService> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ConverterFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ConverterFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ConverterFactory(module, first, second, third);
    }

    /**
     * Static so values can be passed without sources. Arguments go to personSuggestService as
     * transport, adapter, base.
     */
    public static PersonSuggestService provideConverter(ApiServiceModule module, fo.z_2 transport, com.google.gson.d_2 adapter, String base) {
        return qd.h_2.e(module.personSuggestService(transport, adapter, base));
    }

    @Override
    public PersonSuggestService get() {
        // Java reads first, then second, then third, on every call.
        return provideConverter(module, first.get(), second.get(), third.get());
    }
}
