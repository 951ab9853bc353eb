package app.di4;

import app.analytics.AnalyticsEventBus;
import app.errors.ErrorResponseHandler;

import com.google.gson.Gson;

import qd.e_2;
import qd.h_2;

import um.a_2;

/**
 * Injector factory for ErrorResponseHandler. get() calls AppModule each time, and AppModule builds
 * a new handler on every call.
 */
public final class ErrorHandlerFactory implements e_2 {
   private final AppModule module;

   private final a_2 gsonProvider;

   private final a_2 eventBusProvider;

   /**
    * Both providers share the raw type a_2; passing them in the wrong order compiles and fails
    * only with ClassCastException in get().
    */
   public ErrorHandlerFactory(AppModule module, a_2 gsonProvider,
         a_2 eventBusProvider) {
      this.module = module;
      this.gsonProvider = gsonProvider;
      this.eventBusProvider = eventBusProvider;
   }

   @Override
   public ErrorResponseHandler get() {
      return provideErrorHandler(module, (Gson) gsonProvider.get(), (AnalyticsEventBus) eventBusProvider.get());
   }

   public static ErrorHandlerFactory create(AppModule module,
         a_2 gsonProvider, a_2 eventBusProvider) {
      return new ErrorHandlerFactory(module, gsonProvider, eventBusProvider);
   }

   public static ErrorResponseHandler provideErrorHandler(AppModule instance, Gson gson,
         AnalyticsEventBus eventBus) {
      return (ErrorResponseHandler) h_2.e(instance.provideErrorHandler(gson, eventBus));
   }
}
