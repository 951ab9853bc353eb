package app.di4;

import android.app.Application;

import app.device.Settings;
import app.errors.ErrorResponseHandler;
import app.remote.Identifiable;

import fo.z_2;

import qd.e_2;
import qd.h_2;

import um.a_2;

/**
 * Provides the main client from AppModule.provideHttpClient, not the debug one, so its requests
 * carry HeaderInterceptor headers including X-HM-PackageName. Each get() builds a new client with
 * new interceptors.
 */
public final class ApiClientFactory implements e_2 {
   private final AppModule module;

   private final a_2 applicationProvider;

   private final a_2 credentialsProvider;

   private final a_2 deviceInfoProvider;

   private final a_2 errorHandlerProvider;

   /**
    * Four raw a_2 providers in the order application, credentials, device info, error handler; a
    * swap compiles and fails at the casts in get().
    */
   public ApiClientFactory(AppModule module, a_2 applicationProvider,
         a_2 credentialsProvider, a_2 deviceInfoProvider,
         a_2 errorHandlerProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.credentialsProvider = credentialsProvider;
      this.deviceInfoProvider = deviceInfoProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public z_2 get() {
      return provideApiClient(module, (Application) applicationProvider.get(), (Identifiable) credentialsProvider.get(), (Settings) deviceInfoProvider.get(), (ErrorResponseHandler) errorHandlerProvider.get());
   }

   public static ApiClientFactory create(AppModule module,
         a_2 applicationProvider,
         a_2 credentialsProvider, a_2 deviceInfoProvider,
         a_2 errorHandlerProvider) {
      return new ApiClientFactory(module, applicationProvider, credentialsProvider, deviceInfoProvider, errorHandlerProvider);
   }

   public static z_2 provideApiClient(AppModule instance, Application application,
         Identifiable credentialsProvider, Settings deviceInfo, ErrorResponseHandler errorHandler) {
      return (z_2) h_2.e(instance.provideHttpClient(application, credentialsProvider, deviceInfo, errorHandler));
   }
}
