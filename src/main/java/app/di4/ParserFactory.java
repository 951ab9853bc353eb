/*
 * Supplies a PersonService from ApiServiceModule.personService using an OkHttpClient, a Gson and a
 * base URL String. The providers are stored unresolved, and get() fetches them and delegates to
 * the static provideParser.
 */
package app.di4;

import app.remote.PersonService;

public final class ParserFactory implements dagger.internal.Factory<PersonService> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public ParserFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ParserFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new ParserFactory(module, first, second, third);
    }

    /**
     * Static so generated code can call it with values it already has; a null from personService
     * throws NullPointerException.
     */
    public static PersonService provideParser(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson gson, String baseUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.personService(client, gson, baseUrl));
    }

    @Override
    public PersonService get() {
        // Each call resolves the providers again in parameter order.
        return provideParser(module, first.get(), second.get(), third.get());
    }
}
