/*
 * Lets Dagger obtain an AuthRepository. get() resolves the client, Gson and host providers, casts
 * them, and calls the static provideAuthService. That method builds the repository through
 * ApiServiceModule.authService and rejects a null result with NullPointerException.
 */
package app.di4;

import app.remote.AuthRepository;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory {
   private final ApiServiceModule module;

   private final Provider clientProvider;

   private final Provider gsonProvider;

   private final Provider hostProvider;

   /**
    * Order is client, Gson, host; all are raw Provider, so a mix-up is caught only by the casts in
    * get().
    */
   public AuthServiceFactory(ApiServiceModule module, Provider clientProvider,
         Provider gsonProvider, Provider hostProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.hostProvider = hostProvider;
   }

   @Override
   public AuthRepository get() {
      // Nothing is memoized: each call builds a new Retrofit and repository from whatever the
      // providers return at that moment.
      return provideAuthService(module, (OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get(), (String) hostProvider.get());
   }

   /**
    * Equivalent to calling the constructor with the same arguments.
    */
   public static AuthServiceFactory create(ApiServiceModule module,
         Provider clientProvider, Provider gsonProvider,
         Provider hostProvider) {
      return new AuthServiceFactory(module, clientProvider, gsonProvider, hostProvider);
   }

   public static AuthRepository provideAuthService(ApiServiceModule instance,
         OkHttpClient client, Gson gson, String host) {
      return Preconditions.checkNotNullFromProvides(instance.authService(client, gson, host));
   }
}
