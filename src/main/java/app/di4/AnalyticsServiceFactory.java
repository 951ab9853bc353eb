/*
 * Adapts ApiServiceModule.analyticsService to Dagger's Factory interface. The constructor, or
 * create, stores the module and three providers. Each get() pulls an OkHttpClient, a Gson and a
 * host string from them and hands them to the static provideAnalyticsService. That static method
 * makes the module call and passes the result through Dagger's not-null check, so a null result
 * fails at injection time with NullPointerException.
 */
package app.di4;

import app.remote.AnalyticsRepository;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory {
   private final ApiServiceModule module;

   private final Provider clientProvider;

   private final Provider gsonProvider;

   private final Provider hostProvider;

   /**
    * The three providers share the raw type Provider, so the compiler does not check their order; a
    * swap shows up as ClassCastException in get().
    */
   public AnalyticsServiceFactory(ApiServiceModule module, Provider clientProvider,
         Provider gsonProvider, Provider hostProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.hostProvider = hostProvider;
   }

   @Override
   public AnalyticsRepository get() {
      // Nothing is cached here: every call asks each provider again and builds a new
      // Retrofit-backed repository.
      return provideAnalyticsService(module, (OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get(), (String) hostProvider.get());
   }

   public static AnalyticsServiceFactory create(ApiServiceModule module,
         Provider clientProvider, Provider gsonProvider,
         Provider hostProvider) {
      return new AnalyticsServiceFactory(module, clientProvider, gsonProvider, hostProvider);
   }

   public static AnalyticsRepository provideAnalyticsService(ApiServiceModule instance,
         OkHttpClient client, Gson gson, String host) {
      return Preconditions.checkNotNullFromProvides(instance.analyticsService(client, gson, host));
   }
}
