package app.di4;

import app.remote.FriendshipRepository;

/**
 * Supplies a FriendshipRepository from the module. It stores no instance, so every get() re-reads
 * the three sources and calls friendshipService again.
 */
public final class LoggerFactory implements qd.e_2<FriendshipRepository> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public LoggerFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static LoggerFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new LoggerFactory(module, first, second, third);
    }

    /**
     * Static so callers can pass values directly. Arguments keep friendshipService's order:
     * client, serializer, base.
     */
    public static FriendshipRepository provideLogger(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 serializer, String base) {
        return qd.h_2.e(module.friendshipService(client, serializer, base));
    }

    @Override
    public FriendshipRepository get() {
        // The three source reads happen left to right on every call.
        return provideLogger(module, first.get(), second.get(), third.get());
    }
}
