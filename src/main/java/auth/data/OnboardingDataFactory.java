/*
 * Dagger factory that builds a new AuthRepositoryImpl on each get from three providers, which are
 * used by position. Despite the field names, sessionProvider supplies the PersonService and
 * configProvider supplies the UserProfileSession. Keeping the constructor order the same as the
 * argument order of provideDataSource is what makes the casts in get succeed.
 */
package auth.data;

import app.profile.UserProfileSession;
import app.remote.AuthRepository;
import app.remote.PersonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingDataFactory implements Factory {
    private final Provider configProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;

    public OnboardingDataFactory(Provider repositoryProvider, Provider sessionProvider, Provider configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static OnboardingDataFactory create(Provider repositoryProvider, Provider sessionProvider, Provider configProvider) {
        return new OnboardingDataFactory(repositoryProvider, sessionProvider, configProvider);
    }

    public static AuthRepositoryImpl provideDataSource(AuthRepository authRepository, PersonService personService, UserProfileSession userProfileSession) {
        return new AuthRepositoryImpl(authRepository, personService, userProfileSession);
    }

    @Override
    public AuthRepositoryImpl get() {
        // Each provider must yield the type it is cast to here; a provider wired in the wrong
        // order fails with ClassCastException when get is called.
        return provideDataSource((AuthRepository) this.repositoryProvider.get(), (PersonService) this.sessionProvider.get(), (UserProfileSession) this.configProvider.get());
    }
}
