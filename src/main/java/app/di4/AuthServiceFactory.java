package app.di4;

import app.remote.AuthRepository;

import com.google.gson.Gson;

import fo.z_2;

import qd.e_2;
import qd.h_2;

import um.a_2;

/**
 * Every get() pulls client, Gson and host afresh and builds a new AuthRepository with its own
 * Retrofit.
 */
public final class AuthServiceFactory implements e_2 {
   private final ApiServiceModule module;

   private final a_2 clientProvider;

   private final a_2 gsonProvider;

   private final a_2 hostProvider;

   /**
    * Order is client, Gson, host; all are raw a_2, so a mix-up is caught only by the casts in
    * get().
    */
   public AuthServiceFactory(ApiServiceModule module, a_2 clientProvider,
         a_2 gsonProvider, a_2 hostProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.hostProvider = hostProvider;
   }

   @Override
   public AuthRepository get() {
      return provideAuthService(module, (z_2) clientProvider.get(), (Gson) gsonProvider.get(), (String) hostProvider.get());
   }

   public static AuthServiceFactory create(ApiServiceModule module,
         a_2 clientProvider, a_2 gsonProvider,
         a_2 hostProvider) {
      return new AuthServiceFactory(module, clientProvider, gsonProvider, hostProvider);
   }

   public static AuthRepository provideAuthService(ApiServiceModule instance,
         z_2 client, Gson gson, String host) {
      return (AuthRepository) h_2.e(instance.authService(client, gson, host));
   }
}
