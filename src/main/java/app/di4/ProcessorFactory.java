package app.di4;

import app.realtime.StompClient;
import app.remote.Identifiable;

/**
 * Supplies a StompClient. Unlike its neighbours, the String is the second source and an
 * Identifiable is the third.
 */
public final class ProcessorFactory implements qd.e_2<StompClient> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<String> second;
    private final um.a_2<Identifiable> third;

    public ProcessorFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<String> second, um.a_2<Identifiable> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ProcessorFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<String> second, um.a_2<Identifiable> third) {
        return new ProcessorFactory(module, first, second, third);
    }

    /**
     * Static entry for callers with ready values. Arguments reach socketClient as client, url,
     * provider.
     */
    public static StompClient provideSource(ApiServiceModule module, fo.z_2 client, String url, Identifiable provider) {
        return qd.h_2.e(module.socketClient(client, url, provider));
    }

    @Override
    public StompClient get() {
        // The sources are read left to right. Swapping second and third would not compile, since
        // their types differ.
        return provideSource(module, first.get(), second.get(), third.get());
    }
}
