package app.di4;

import app.errors.ErrorResponseHandler;
import app.remote.Identifiable;

/**
 * Supplies an fo.z_2 from AppModule. It caches nothing, so every get() calls
 * provideDebugHttpClient with fresh values from all three sources.
 */
public final class ContextFactory implements qd.e_2<fo.z_2> {
    private final AppModule module;

    private final um.a_2<Identifiable> first;
    private final um.a_2<pf.a_2> second;
    private final um.a_2<ErrorResponseHandler> third;

    public ContextFactory(AppModule module, um.a_2<Identifiable> first, um.a_2<pf.a_2> second, um.a_2<ErrorResponseHandler> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ContextFactory create(AppModule module, um.a_2<Identifiable> first, um.a_2<pf.a_2> second, um.a_2<ErrorResponseHandler> third) {
        return new ContextFactory(module, first, second, third);
    }

    /**
     * Usable without an instance. Arguments reach the module in the same order: source, option,
     * handler.
     */
    public static fo.z_2 provideContext(AppModule module, Identifiable source, pf.a_2 option, ErrorResponseHandler handler) {
        return qd.h_2.e(module.provideDebugHttpClient(source, option, handler));
    }

    @Override
    public fo.z_2 get() {
        // The sources are read in order first, second, third before the module runs.
        return provideContext(module, first.get(), second.get(), third.get());
    }
}
