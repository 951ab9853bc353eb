package app.di4;

import com.google.gson.Gson;

import qd.e_2;
import qd.h_2;

public final class GsonFactory implements e_2 {
   private final AppModule module;

   public GsonFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Gson get() {
      return provideGson(module);
   }

   public static GsonFactory create(AppModule module) {
      return new GsonFactory(module);
   }

   /**
    * Each call builds a new Gson and registers all type adapters again.
    */
   public static Gson provideGson(AppModule instance) {
      return (Gson) h_2.e(instance.provideGson());
   }
}
