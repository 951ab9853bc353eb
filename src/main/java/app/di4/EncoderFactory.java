package app.di4;

import app.remote.SupportTicketSubmitter;

/**
 * Supplies a SupportTicketSubmitter from the module. It keeps no instance, so every get() reads
 * the three sources and calls supportService again.
 */
public final class EncoderFactory implements qd.e_2<SupportTicketSubmitter> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public EncoderFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static EncoderFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new EncoderFactory(module, first, second, third);
    }

    /**
     * Static so callers can skip the sources. Arguments go to supportService in the same order:
     * client, gson, baseUrl.
     */
    public static SupportTicketSubmitter provideEncoder(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 gson, String baseUrl) {
        return qd.h_2.e(module.supportService(client, gson, baseUrl));
    }

    @Override
    public SupportTicketSubmitter get() {
        // first, second and third are each read once per call, left to right.
        return provideEncoder(module, first.get(), second.get(), third.get());
    }
}
