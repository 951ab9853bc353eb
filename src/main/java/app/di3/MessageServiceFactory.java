/*
 * Produces an Identifiable by passing the UserProfileSession from dispatcherProvider into the
 * module's provideProfileModel. The session is fetched again on every get(), and a null result is
 * rejected.
 */
package app.di3;

import app.profile.UserProfileSession;
import app.remote.Identifiable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import javax.inject.Provider;

public final class MessageServiceFactory implements Factory<Identifiable> {
  private final AppModule component;

  private final Provider<UserProfileSession> dispatcherProvider;

  public MessageServiceFactory(AppModule component,
      Provider<UserProfileSession> dispatcherProvider) {
    this.component = component;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MessageServiceFactory create(AppModule component,
      Provider<UserProfileSession> dispatcherProvider) {
    return new MessageServiceFactory(component, dispatcherProvider);
  }

  /**
   * Takes a session that is already resolved, so a caller holding one skips the provider lookup.
   */
  public static Identifiable provideMessageService(AppModule component,
      UserProfileSession providePreferences) {
    return Preconditions.checkNotNullFromProvides(component.provideProfileModel(providePreferences));
  }

  @Override
  public Identifiable get() {
    // The provider is asked for the session before the module method runs.
    return provideMessageService(component, dispatcherProvider.get());
  }
}
