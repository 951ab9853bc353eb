package app.di4;

import app.remote.AnalyticsRepository;

import com.google.gson.Gson;

import fo.z_2;

import qd.e_2;
import qd.h_2;

import um.a_2;

/**
 * get() builds a new Retrofit and a new AnalyticsRepository on every call, pulling client, Gson
 * and host from the providers each time.
 */
public final class AnalyticsServiceFactory implements e_2 {
   private final ApiServiceModule module;

   private final a_2 clientProvider;

   private final a_2 gsonProvider;

   private final a_2 hostProvider;

   /**
    * The three providers share the raw type a_2, so the compiler does not check their order; a
    * swap shows up as ClassCastException in get().
    */
   public AnalyticsServiceFactory(ApiServiceModule module, a_2 clientProvider,
         a_2 gsonProvider, a_2 hostProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.hostProvider = hostProvider;
   }

   @Override
   public AnalyticsRepository get() {
      return provideAnalyticsService(module, (z_2) clientProvider.get(), (Gson) gsonProvider.get(), (String) hostProvider.get());
   }

   public static AnalyticsServiceFactory create(ApiServiceModule module,
         a_2 clientProvider, a_2 gsonProvider,
         a_2 hostProvider) {
      return new AnalyticsServiceFactory(module, clientProvider, gsonProvider, hostProvider);
   }

   public static AnalyticsRepository provideAnalyticsService(ApiServiceModule instance,
         z_2 client, Gson gson, String host) {
      return (AnalyticsRepository) h_2.e(instance.analyticsService(client, gson, host));
   }
}
