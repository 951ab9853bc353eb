/*
 * Produces a NotificationPreferencesClient by calling ApiServiceModule.notificationService with an
 * OkHttpClient, a Gson and a host String. The three providers are kept unresolved until get(),
 * which fetches them and passes them through the static provideScheduler.
 */
package app.di4;

import app.remote.NotificationPreferencesClient;

public final class SchedulerFactory implements dagger.internal.Factory<NotificationPreferencesClient> {
    private final ApiServiceModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> first;
    private final javax.inject.Provider<com.google.gson.Gson> second;
    private final javax.inject.Provider<String> third;

    public SchedulerFactory(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static SchedulerFactory create(ApiServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> first, javax.inject.Provider<com.google.gson.Gson> second, javax.inject.Provider<String> third) {
        return new SchedulerFactory(module, first, second, third);
    }

    /**
     * Returns notificationService's result unchanged unless it is null, when
     * checkNotNullFromProvides throws NullPointerException, so injection sites never receive null
     * from here.
     */
    public static NotificationPreferencesClient provideScheduler(ApiServiceModule module, okhttp3.OkHttpClient client, com.google.gson.Gson object, String host) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.notificationService(client, object, host));
    }

    @Override
    public NotificationPreferencesClient get() {
        // Nothing is memoised between calls; each get() resolves first, second and third again.
        return provideScheduler(module, first.get(), second.get(), third.get());
    }
}
