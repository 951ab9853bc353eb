/*
 * Each get() goes through the static provideConfig, so the module is called anew every time and
 * this class keeps no store instance of its own.
 */
package app.di3;

import app.feed2.PendingLinkStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

/**
 * Supplies a PendingLinkStore from the module's providePendingLinkStore and has no other dependencies.
 */
public final class ConfigFactory implements Factory<PendingLinkStore> {
  private final AppModule component;

  public ConfigFactory(AppModule component) {
    this.component = component;
  }

  public static ConfigFactory create(AppModule component) {
    return new ConfigFactory(component);
  }

  public static PendingLinkStore provideConfig(AppModule component) {
    // A null from the module surfaces here as a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(component.providePendingLinkStore());
  }

  @Override
  public PendingLinkStore get() {
    return provideConfig(component);
  }
}
