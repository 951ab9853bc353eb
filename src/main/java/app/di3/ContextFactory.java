/*
 * Supplies the Context from the module's provideAppContext; get() delegates to the static
 * provideContext, which calls the module each time and rejects null.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class ContextFactory implements Factory<Context> {
  private final AppModule component;

  public ContextFactory(AppModule component) {
    this.component = component;
  }

  public static ContextFactory create(AppModule component) {
    return new ContextFactory(component);
  }

  /**
   * Can be called without a factory instance when only the module is at hand.
   */
  public static Context provideContext(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideAppContext());
  }

  @Override
  public Context get() {
    return provideContext(component);
  }
}
