package app.di4;

import app.remote.PersonService;

/**
 * Supplies a PersonService from the module. It caches nothing, so each get() reads the three
 * sources and calls personService again.
 */
public final class ParserFactory implements qd.e_2<PersonService> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public ParserFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ParserFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new ParserFactory(module, first, second, third);
    }

    /**
     * Static entry for callers with ready values. The order matches personService: client, gson,
     * baseUrl.
     */
    public static PersonService provideParser(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 gson, String baseUrl) {
        return qd.h_2.e(module.personService(client, gson, baseUrl));
    }

    @Override
    public PersonService get() {
        // The sources are evaluated left to right, first through third.
        return provideParser(module, first.get(), second.get(), third.get());
    }
}
