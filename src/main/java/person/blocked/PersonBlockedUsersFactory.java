/*
 * Dagger factory for PersonBlockedUsers: get() takes a PersonService from the provider and hands
 * it to newInstance, which builds a new source each time. create only wraps the provider, and
 * newInstance can be called directly with a service.
 */
package person.blocked;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.remote.PersonService;

public final class PersonBlockedUsersFactory implements Factory<PersonBlockedUsers> {
    private final Provider<PersonService> provider;

    public PersonBlockedUsersFactory(Provider<PersonService> provider) {
        this.provider = provider;
    }

    public static PersonBlockedUsersFactory create(Provider<PersonService> provider) {
        return new PersonBlockedUsersFactory(provider);
    }

    public static PersonBlockedUsers newInstance(PersonService personApi) {
        return new PersonBlockedUsers(personApi);
    }

    @Override
    public PersonBlockedUsers get() {
        return newInstance(this.provider.get());
    }
}
