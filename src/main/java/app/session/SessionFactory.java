/*
 * Dagger factory for ThirdPartyInviteRepository whose only input is a ThreadFacade provider;
 * create() just wraps the constructor.
 */
package app.session;

import app.invite.ThirdPartyInviteRepository;
import app.remote.ThreadFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the ThirdPartyInviteRepository over the ThreadFacade; each get() makes a new one.
 */
public final class SessionFactory implements Factory<ThirdPartyInviteRepository> {
  private final Provider<ThreadFacade> threadFacadeProvider;

  public SessionFactory(Provider<ThreadFacade> threadFacadeProvider) {
    this.threadFacadeProvider = threadFacadeProvider;
  }

  @Override
  public ThirdPartyInviteRepository get() {
    // The facade is requested on every call, so repositories share one facade only if its provider
    // is scoped.
    return new ThirdPartyInviteRepository(threadFacadeProvider.get());
  }

  public static SessionFactory create(Provider<ThreadFacade> threadFacadeProvider) {
    return new SessionFactory(threadFacadeProvider);
  }
}
