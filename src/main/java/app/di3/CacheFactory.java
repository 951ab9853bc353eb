/*
 * Supplies the AnalyticsEventBus produced by the module's provideEventBus, calling it on every
 * get() and throwing instead of returning null.
 */
package app.di3;

import app.analytics.AnalyticsEventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class CacheFactory implements Factory<AnalyticsEventBus> {
  private final AppModule component;

  public CacheFactory(AppModule component) {
    this.component = component;
  }

  public static CacheFactory create(AppModule component) {
    return new CacheFactory(component);
  }

  /**
   * The static form lets a caller that already has the module get the bus without building a
   * factory.
   */
  public static AnalyticsEventBus provideCache(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideEventBus());
  }

  @Override
  public AnalyticsEventBus get() {
    return provideCache(component);
  }
}
