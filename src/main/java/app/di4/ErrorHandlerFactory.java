/*
 * Wraps AppModule.provideErrorHandler for Dagger. get() casts the Gson and AnalyticsEventBus from
 * their providers and passes them to the static provideErrorHandler, which checks that the handler
 * is not null.
 */
package app.di4;

import app.analytics.AnalyticsEventBus;
import app.errors.ErrorResponseHandler;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory {
   private final AppModule module;

   private final Provider gsonProvider;

   private final Provider eventBusProvider;

   /**
    * Both providers share the raw type Provider; passing them in the wrong order compiles and fails
    * only with ClassCastException in get().
    */
   public ErrorHandlerFactory(AppModule module, Provider gsonProvider,
         Provider eventBusProvider) {
      this.module = module;
      this.gsonProvider = gsonProvider;
      this.eventBusProvider = eventBusProvider;
   }

   @Override
   public ErrorResponseHandler get() {
      // Returns a new ErrorResponseHandler on every call, so clients wired from separate calls do
      // not share one handler instance.
      return provideErrorHandler(module, (Gson) gsonProvider.get(), (AnalyticsEventBus) eventBusProvider.get());
   }

   public static ErrorHandlerFactory create(AppModule module,
         Provider gsonProvider, Provider eventBusProvider) {
      return new ErrorHandlerFactory(module, gsonProvider, eventBusProvider);
   }

   /**
    * The argument order matches AppModule.provideErrorHandler: Gson first, event bus second.
    */
   public static ErrorResponseHandler provideErrorHandler(AppModule instance, Gson gson,
         AnalyticsEventBus eventBus) {
      return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(gson, eventBus));
   }
}
