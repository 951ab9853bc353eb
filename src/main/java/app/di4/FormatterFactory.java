package app.di4;

import app.remote.ReactionFacade;

/**
 * Supplies a ReactionFacade from the module. It keeps no value, so every get() reads the three
 * sources and calls reactionService again.
 */
public final class FormatterFactory implements qd.e_2<ReactionFacade> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public FormatterFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static FormatterFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new FormatterFactory(module, first, second, third);
    }

    /**
     * Static so ready values can be passed in. Arguments reach reactionService in the same order:
     * session, converter, location.
     */
    public static ReactionFacade provideFormatter(ApiServiceModule module, fo.z_2 session, com.google.gson.d_2 converter, String location) {
        return qd.h_2.e(module.reactionService(session, converter, location));
    }

    @Override
    public ReactionFacade get() {
        // Java reads first, second and third in that order, every time.
        return provideFormatter(module, first.get(), second.get(), third.get());
    }
}
