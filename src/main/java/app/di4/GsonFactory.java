/*
 * Exposes AppModule.provideGson as a Dagger Factory, with a not-null check on the result.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
   private final AppModule module;

   public GsonFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Gson get() {
      // Builds a fresh Gson, registering all adapters again, on every call.
      return provideGson(module);
   }

   public static GsonFactory create(AppModule module) {
      return new GsonFactory(module);
   }

   public static Gson provideGson(AppModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideGson());
   }
}
