/*
 * Supplies the AppRouter from the module's provideAppRouter, calling it on every get() and
 * rejecting a null router.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import telvirix.hello.core.ui.navigation.AppRouter;

public final class RouterFactory implements Factory<AppRouter> {
  private final AppModule component;

  public RouterFactory(AppModule component) {
    this.component = component;
  }

  public static RouterFactory create(AppModule component) {
    return new RouterFactory(component);
  }

  /**
   * Can be called with just the module; throws NullPointerException if the module returns null.
   */
  public static AppRouter provideRouter(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideAppRouter());
  }

  @Override
  public AppRouter get() {
    return provideRouter(component);
  }
}
