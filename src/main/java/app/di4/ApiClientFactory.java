/*
 * Feeds AppModule.provideHttpClient from four providers so Dagger can obtain an OkHttpClient.
 * get() resolves the application, the Identifiable credentials, the Settings device info and the
 * ErrorResponseHandler, casts each to its type, and delegates to the static provideApiClient. That
 * method wraps the module call in Dagger's not-null check.
 */
package app.di4;

import android.app.Application;

import app.device.Settings;
import app.errors.ErrorResponseHandler;
import app.remote.Identifiable;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory {
   private final AppModule module;

   private final Provider applicationProvider;

   private final Provider credentialsProvider;

   private final Provider deviceInfoProvider;

   private final Provider errorHandlerProvider;

   /**
    * Four raw Provider providers in the order application, credentials, device info, error handler; a
    * swap compiles and fails at the casts in get().
    */
   public ApiClientFactory(AppModule module, Provider applicationProvider,
         Provider credentialsProvider, Provider deviceInfoProvider,
         Provider errorHandlerProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.credentialsProvider = credentialsProvider;
      this.deviceInfoProvider = deviceInfoProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public OkHttpClient get() {
      // Each call builds a separate OkHttpClient with its own interceptor chain, so two get()
      // calls yield two distinct clients.
      return provideApiClient(module, (Application) applicationProvider.get(), (Identifiable) credentialsProvider.get(), (Settings) deviceInfoProvider.get(), (ErrorResponseHandler) errorHandlerProvider.get());
   }

   public static ApiClientFactory create(AppModule module,
         Provider applicationProvider,
         Provider credentialsProvider, Provider deviceInfoProvider,
         Provider errorHandlerProvider) {
      return new ApiClientFactory(module, applicationProvider, credentialsProvider, deviceInfoProvider, errorHandlerProvider);
   }

   /**
    * The parameter named credentialsProvider is an already resolved Identifiable value, not a
    * Provider, and is passed through unchanged to the header interceptor setup in AppModule.
    */
   public static OkHttpClient provideApiClient(AppModule instance, Application application,
         Identifiable credentialsProvider, Settings deviceInfo, ErrorResponseHandler errorHandler) {
      return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(application, credentialsProvider, deviceInfo, errorHandler));
   }
}
