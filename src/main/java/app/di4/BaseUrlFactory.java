package app.di4;

import qd.e_2;
import qd.h_2;

public final class BaseUrlFactory implements e_2 {
   private final AppModule module;

   public BaseUrlFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public String get() {
      return provideBaseUrl(module);
   }

   public static BaseUrlFactory create(AppModule module) {
      return new BaseUrlFactory(module);
   }

   /**
    * Reads the current environment on each call; services built earlier keep the host they got.
    */
   public static String provideBaseUrl(AppModule instance) {
      return (String) h_2.e(instance.provideApiHost());
   }
}
