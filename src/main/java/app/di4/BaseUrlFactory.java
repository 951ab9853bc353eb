/*
 * Exposes AppModule.provideApiHost as a Dagger Factory, failing with NullPointerException instead
 * of injecting a null host.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory {
   private final AppModule module;

   public BaseUrlFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public String get() {
      // Reads the environment again on every call; no value is cached.
      return provideBaseUrl(module);
   }

   public static BaseUrlFactory create(AppModule module) {
      return new BaseUrlFactory(module);
   }

   public static String provideBaseUrl(AppModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideApiHost());
   }
}
