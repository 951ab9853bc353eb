/*
 * Builds a ProfileRemoteSource by giving a PersonService and a UserProfileSession to the module's
 * providePersonRepository. Both are resolved from providers on each get(), and the factory throws
 * if the module returns null.
 */
package app.di3;

import app.profile.ProfileRemoteSource;
import app.profile.UserProfileSession;
import app.remote.PersonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ProfileRemoteSource> {
  private final AppModule component;

  /**
   * queryProvider feeds the PersonService argument and rendererProvider feeds the
   * UserProfileSession argument.
   */
  private final Provider<PersonService> queryProvider;

  private final Provider<UserProfileSession> rendererProvider;

  public RepositoryFactory(AppModule component, Provider<PersonService> queryProvider,
      Provider<UserProfileSession> rendererProvider) {
    this.component = component;
    this.queryProvider = queryProvider;
    this.rendererProvider = rendererProvider;
  }

  public static RepositoryFactory create(AppModule component,
      Provider<PersonService> queryProvider, Provider<UserProfileSession> rendererProvider) {
    return new RepositoryFactory(component, queryProvider, rendererProvider);
  }

  public static ProfileRemoteSource provideRepository(AppModule component, PersonService queryApi,
      UserProfileSession resourceRenderer) {
    return Preconditions.checkNotNullFromProvides(component.providePersonRepository(queryApi, resourceRenderer));
  }

  @Override
  public ProfileRemoteSource get() {
    // Both providers are resolved before the module runs, so a failure in either one stops the
    // call before providePersonRepository is reached.
    return provideRepository(component, queryProvider.get(), rendererProvider.get());
  }
}
