package app.di4;

import app.remote.ThreadFacade;

/**
 * Supplies a ThreadFacade from the module. Nothing is cached, so each get() reads all three
 * sources and calls threadService again.
 */
public final class HandlerFactory implements qd.e_2<ThreadFacade> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public HandlerFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static HandlerFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new HandlerFactory(module, first, second, third);
    }

    /**
     * Static path for callers holding the values. The order matches threadService: session,
     * handler, baseUrl.
     */
    public static ThreadFacade provideHandler(ApiServiceModule module, fo.z_2 session, com.google.gson.d_2 handler, String baseUrl) {
        return qd.h_2.e(module.threadService(session, handler, baseUrl));
    }

    @Override
    public ThreadFacade get() {
        // The three sources are evaluated in order on every call.
        return provideHandler(module, first.get(), second.get(), third.get());
    }
}
