/*
 * Supplies the Application from the module's provideApplication to the injection graph, calling
 * the module on every get() with no caching of its own.
 */
package app.di3;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule component;

  public ApplicationFactory(AppModule component) {
    this.component = component;
  }

  public static ApplicationFactory create(AppModule component) {
    return new ApplicationFactory(component);
  }

  public static Application provideApplication(AppModule component) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(component.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(component);
  }
}
