package app.di4;

import app.remote.NotificationPreferencesClient;

/**
 * Supplies a NotificationPreferencesClient from the module. It stores nothing, so every get()
 * re-reads all three sources and calls notificationService again.
 */
public final class SchedulerFactory implements qd.e_2<NotificationPreferencesClient> {
    private final ApiServiceModule module;

    private final um.a_2<fo.z_2> first;
    private final um.a_2<com.google.gson.d_2> second;
    private final um.a_2<String> third;

    public SchedulerFactory(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static SchedulerFactory create(ApiServiceModule module, um.a_2<fo.z_2> first, um.a_2<com.google.gson.d_2> second, um.a_2<String> third) {
        return new SchedulerFactory(module, first, second, third);
    }

    /**
     * Static so callers can skip the sources. Arguments reach notificationService in the same
     * order: client, object, host.
     */
    public static NotificationPreferencesClient provideScheduler(ApiServiceModule module, fo.z_2 client, com.google.gson.d_2 object, String host) {
        return qd.h_2.e(module.notificationService(client, object, host));
    }

    @Override
    public NotificationPreferencesClient get() {
        // first, second and third are each read once per call, in that order.
        return provideScheduler(module, first.get(), second.get(), third.get());
    }
}
