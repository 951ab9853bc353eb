/*
 * Builds a RemoteConfig by passing an Analytics and a Preferences into the module's
 * provideAnalyticsTracker and rejects a null result. Both come fresh from their providers on each
 * get().
 */
package app.di3;

import analytics.Analytics;
import app.config.RemoteConfig;
import app.prefs.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import javax.inject.Provider;

public final class ChatSessionFactory implements Factory<RemoteConfig> {
  private final AppModule component;

  /**
   * Supplies the Analytics that goes first to provideAnalyticsTracker; configProvider supplies the
   * Preferences that goes second.
   */
  private final Provider<Analytics> sessionProvider;

  private final Provider<Preferences> configProvider;

  public ChatSessionFactory(AppModule component, Provider<Analytics> sessionProvider,
      Provider<Preferences> configProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static RemoteConfig provideSession(AppModule component, Analytics provideAnalyticsTracker,
      Preferences provideConfigurationCache) {
    return Preconditions.checkNotNullFromProvides(component.provideAnalyticsTracker(provideAnalyticsTracker, provideConfigurationCache));
  }

  public static ChatSessionFactory create(AppModule component,
      Provider<Analytics> sessionProvider, Provider<Preferences> configProvider) {
    return new ChatSessionFactory(component, sessionProvider, configProvider);
  }

  @Override
  public RemoteConfig get() {
    // Providers are resolved in argument order, Analytics before Preferences, each time get()
    // runs, and nothing is cached between calls.
    return provideSession(component, sessionProvider.get(), configProvider.get());
  }
}
