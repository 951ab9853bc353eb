/*
 * Builds a SupportTicketSubmitter from ApiServiceModule.supportService, whose inputs are an
 * OkHttpClient, a Gson and a base URL String from three providers. The constructor only stores
 * them; get() resolves them and calls the static provideEncoder, which a component can also invoke
 * directly.
 */
package app.di4;

import app.remote.SupportTicketSubmitter;

public final class EncoderFactory implements dagger.internal.Factory<SupportTicketSubmitter> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public EncoderFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static EncoderFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new EncoderFactory(module, first, second, third);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if supportService returns null, so the
     * caller receives either a submitter or an exception.
     */
    public static SupportTicketSubmitter provideEncoder(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson gson, String baseUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.supportService(client, gson, baseUrl));
    }

    @Override
    public SupportTicketSubmitter get() {
        // The providers are read each time, in parameter order.
        return provideEncoder(module, first.get(), second.get(), third.get());
    }
}
