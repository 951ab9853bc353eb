package app.di4;

import app.remote.PostFacade;

/**
 * Supplies a PostFacade from the module. Nothing is kept between calls, so each get() reads the
 * three sources and calls postService again.
 */
public final class ResolverFactory implements qd.e_2<PostFacade> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ResolverFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ResolverFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ResolverFactory(module, first, second, third);
    }

    /**
     * Static path for callers holding the values. The order matches postService: http, converter,
     * baseUrl.
     */
    public static PostFacade provideResolver(ApiServiceModule module, fo.z_2 http, com.google.gson.d_2 converter, String baseUrl) {
        return qd.h_2.e(module.postService(http, converter, baseUrl));
    }

    @Override
    public PostFacade get() {
        // The three sources are read left to right each time.
        return provideResolver(module, first.get(), second.get(), third.get());
    }
}
