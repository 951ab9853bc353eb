package app.di4;

import app.remote.CreatorFacade;

/**
 * Supplies a CreatorFacade, built by the module's publicThreadService. It caches nothing, so each
 * get() reads all three sources again.
 */
public final class ReaderFactory implements qd.e_2<CreatorFacade> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ReaderFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ReaderFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ReaderFactory(module, first, second, third);
    }

    /**
     * Static entry that needs no sources. The order is client, gson, baseUrl.
     */
    public static CreatorFacade provideReader(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 gson, String baseUrl) {
        return qd.h_2.e(module.publicThreadService(client, gson, baseUrl));
    }

    @Override
    public CreatorFacade get() {
        // The sources are evaluated left to right on each call.
        return provideReader(module, first.get(), second.get(), third.get());
    }
}
