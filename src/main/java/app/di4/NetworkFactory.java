package app.di4;

import app.remote.KeywordRepository;

/**
 * Supplies a KeywordRepository from the module. Nothing is cached here, so every get() reads all
 * three sources and calls keywordService again.
 */
public final class NetworkFactory implements qd.e_2<KeywordRepository> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public NetworkFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static NetworkFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new NetworkFactory(module, first, second, third);
    }

    /**
     * Static so ready values can be passed straight in. The order must stay object, converter,
     * base.
     */
    public static KeywordRepository provideNetwork(ApiServiceModule module, fo.z_2 object, com.google.gson.d_2 converter, String base) {
        return qd.h_2.e(module.keywordService(object, converter, base));
    }

    @Override
    public KeywordRepository get() {
        // Java evaluates first, second, then third before the module is called.
        return provideNetwork(module, first.get(), second.get(), third.get());
    }
}
