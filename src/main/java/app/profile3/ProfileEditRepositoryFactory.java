/*
 * Dagger factory that assembles a ProfileRepository from three untyped providers. get() pulls an
 * UploadRepository, a PersonService and a UserProfileSession, casts each and passes them to
 * newInstance, which calls the constructor in that same order. Because the providers are raw, a
 * provider bound to the wrong type fails only at the cast inside get(), with a ClassCastException.
 */
package app.profile3;

import app.profile.UserProfileSession;
import app.remote.PersonService;
import app.remote.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProfileRepository.
 */
public final class ProfileEditRepositoryFactory implements Factory {
    private final Provider uploadProvider;
    private final Provider personProvider;
    private final Provider sessionProvider;

    public ProfileEditRepositoryFactory(Provider uploadProvider, Provider personProvider, Provider sessionProvider) {
        this.uploadProvider = uploadProvider;
        this.personProvider = personProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProfileEditRepositoryFactory create(Provider uploadProvider, Provider personProvider, Provider sessionProvider) {
        return new ProfileEditRepositoryFactory(uploadProvider, personProvider, sessionProvider);
    }

    public static ProfileRepository newInstance(UploadRepository uploadRepository, PersonService personService, UserProfileSession userProfileSession) {
        return new ProfileRepository(uploadRepository, personService, userProfileSession);
    }

    @Override
    public ProfileRepository get() {
        // Every call asks all three providers again, so whether repositories share their
        // dependencies depends on how those providers are scoped.
        return newInstance((UploadRepository) this.uploadProvider.get(), (PersonService) this.personProvider.get(), (UserProfileSession) this.sessionProvider.get());
    }
}
