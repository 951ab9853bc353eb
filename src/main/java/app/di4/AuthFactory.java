package app.di4;

import app.remote.MessengerConversationClient;

/**
 * Supplies a MessengerConversationClient from the module. It keeps no instance, so every get()
 * reads the three sources and calls messengerService again.
 */
public final class AuthFactory implements qd.e_2<MessengerConversationClient> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public AuthFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static AuthFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new AuthFactory(module, first, second, third);
    }

    /**
     * Static path for callers holding the values. Arguments go to messengerService as session,
     * mapper, host.
     */
    public static MessengerConversationClient provideAuth(ApiServiceModule module, fo.z_2 session, com.google.gson.d_2 mapper, String host) {
        return qd.h_2.e(module.messengerService(session, mapper, host));
    }

    @Override
    public MessengerConversationClient get() {
        // The sources are read left to right on every call.
        return provideAuth(module, first.get(), second.get(), third.get());
    }
}
