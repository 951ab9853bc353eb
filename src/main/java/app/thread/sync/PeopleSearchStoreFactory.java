/*
 * Creates ThreadPeopleList objects for dependency injection. The six providers are stored at
 * construction, and get() reads each of them once, casts the values to their parameter types and
 * passes them to newInstance, which calls the constructor. create() and the constructor do the
 * same thing; newInstance can also be called directly with values that are already resolved.
 */
package app.thread.sync;

import app.locale.ResourceProvider;
import app.profile.UserProfileSession;
import app.search.SearchViewModel;

import contacts.suggest.ThreadPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() creates a new ThreadPeopleList; nothing is cached.
 */
public final class PeopleSearchStoreFactory implements Factory {

    private final Provider idProvider;
    private final Provider contactsSourceProvider;
    private final Provider resourceProviderProvider;
    private final Provider searchViewModelProvider;
    private final Provider syncRepositoryProvider;
    private final Provider userProfileSessionProvider;

    public PeopleSearchStoreFactory(Provider id, Provider contactsSource, Provider resourceProvider, Provider searchViewModel, Provider syncRepository, Provider userProfileSession) {
        this.idProvider = id;
        this.contactsSourceProvider = contactsSource;
        this.resourceProviderProvider = resourceProvider;
        this.searchViewModelProvider = searchViewModel;
        this.syncRepositoryProvider = syncRepository;
        this.userProfileSessionProvider = userProfileSession;
    }

    /**
     * Only calls the constructor. The providers are stored, not called, so nothing is resolved
     * until get().
     */
    public static PeopleSearchStoreFactory create(Provider id, Provider contactsSource, Provider resourceProvider, Provider searchViewModel, Provider syncRepository, Provider userProfileSession) {
        return new PeopleSearchStoreFactory(id, contactsSource, resourceProvider, searchViewModel, syncRepository, userProfileSession);
    }

    /**
     * Builds the object directly from concrete values, with no provider involved.
     */
    public static ThreadPeopleList newInstance(long id, ThreadPreferencesDataSource contactsSource, ResourceProvider resourceProvider, SearchViewModel searchViewModel, SyncRepository syncRepository, UserProfileSession userProfileSession) {
        return new ThreadPeopleList(id, contactsSource, resourceProvider, searchViewModel, syncRepository, userProfileSession);
    }

    @Override
    public ThreadPeopleList get() {
        // idProvider must supply a non-null Long, because it is unboxed here. The casts follow
        // argument position, so providers passed to create() in a different order fail with a
        // ClassCastException only when get() runs.
        return newInstance(((Long) idProvider.get()).longValue(), (ThreadPreferencesDataSource) contactsSourceProvider.get(), (ResourceProvider) resourceProviderProvider.get(), (SearchViewModel) searchViewModelProvider.get(), (SyncRepository) syncRepositoryProvider.get(), (UserProfileSession) userProfileSessionProvider.get());
    }
}
