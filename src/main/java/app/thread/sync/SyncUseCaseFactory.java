/*
 * Creates PeoplePickerPresenter objects for dependency injection. The six providers are stored
 * unchanged, and get() reads each of them once, casts the values and passes them to newInstance,
 * which calls the presenter's constructor. No result is cached, so every get() builds a new
 * presenter, and each provider decides for itself whether it returns a fresh or a shared object.
 */
package app.thread.sync;

import app.locale.ResourceProvider;
import app.profile.UserProfileSession;
import app.remote.FriendshipRepository;
import app.search.SearchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUseCaseFactory implements Factory {

    private final Provider repositoryProvider;
    private final Provider cacheProvider;
    private final Provider executorProvider;
    private final Provider dispatcherProvider;
    private final Provider networkModuleProvider;
    private final Provider syncRepositoryProvider;

    public SyncUseCaseFactory(Provider repository, Provider cache, Provider executor,
            Provider dispatcher, Provider networkModule, Provider syncRepository) {
        this.repositoryProvider = repository;
        this.cacheProvider = cache;
        this.executorProvider = executor;
        this.dispatcherProvider = dispatcher;
        this.networkModuleProvider = networkModule;
        this.syncRepositoryProvider = syncRepository;
    }

    public static SyncUseCaseFactory create(Provider repository, Provider cache,
            Provider executor, Provider dispatcher, Provider networkModule,
            Provider syncRepository) {
        // Stores the providers without calling any of them.
        return new SyncUseCaseFactory(repository, cache, executor, dispatcher, networkModule,
                syncRepository);
    }

    public static PeoplePickerPresenter newInstance(PreferencesDataSource preferencesDataSource,
            SearchViewModel searchViewModel, UserProfileSession userProfileSession,
            ResourceProvider resourceProvider, FriendshipRepository friendshipRepository,
            SyncRepository syncRepository) {
        return new PeoplePickerPresenter(preferencesDataSource, searchViewModel,
                userProfileSession, resourceProvider, friendshipRepository, syncRepository);
    }

    @Override
    public PeoplePickerPresenter get() {
        // The casts go by position, not by field name: repository to PreferencesDataSource, cache
        // to SearchViewModel, executor to UserProfileSession, dispatcher to ResourceProvider,
        // networkModule to FriendshipRepository, syncRepository to SyncRepository. Passing
        // providers to create() in a different order fails with a ClassCastException here.
        return newInstance((PreferencesDataSource) repositoryProvider.get(),
                (SearchViewModel) cacheProvider.get(),
                (UserProfileSession) executorProvider.get(),
                (ResourceProvider) dispatcherProvider.get(),
                (FriendshipRepository) networkModuleProvider.get(),
                (SyncRepository) syncRepositoryProvider.get());
    }
}
