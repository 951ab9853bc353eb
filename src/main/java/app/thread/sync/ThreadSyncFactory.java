package app.thread.sync;

import app.analytics.AnalyticsEventBus;
import app.search.SearchViewModel;
import threads.ThreadsStore;

import contacts.suggest.MessageApi;
import contacts.suggest.ContactsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new PeopleSearchStore is built on every get(); nothing is cached.
 */
public final class ThreadSyncFactory implements Factory {

    private final Provider idProvider;
    private final Provider queryProvider;
    private final Provider dataSourceProvider;
    private final Provider cacheProvider;
    private final Provider repositoryProvider;
    private final Provider executorProvider;

    public ThreadSyncFactory(Provider id, Provider query, Provider dataSource,
            Provider cache, Provider repository, Provider executor) {
        this.idProvider = id;
        this.queryProvider = query;
        this.dataSourceProvider = dataSource;
        this.cacheProvider = cache;
        this.repositoryProvider = repository;
        this.executorProvider = executor;
    }

    public static ThreadSyncFactory create(Provider id, Provider query, Provider dataSource,
            Provider cache, Provider repository, Provider executor) {
        return new ThreadSyncFactory(id, query, dataSource, cache, repository, executor);
    }

    public static PeopleSearchStore newInstance(long threadId,
            SearchViewModel searchViewModel, MessageApi messageApi,
            ContactsSource suggestionsSource, AnalyticsEventBus analyticsEventBus,
            ThreadsStore threadsStore) {
        return new PeopleSearchStore(threadId, searchViewModel, messageApi,
                suggestionsSource, analyticsEventBus, threadsStore);
    }

    @Override
    public PeopleSearchStore get() {
        // idProvider must supply a non-null Long, since it is unboxed here and null throws a
        // NullPointerException. The casts follow position: query to SearchViewModel, dataSource to
        // MessageApi, cache to ContactsSource, repository to AnalyticsEventBus, executor to
        // ThreadsStore.
        return newInstance(((Long) idProvider.get()).longValue(),
                (SearchViewModel) queryProvider.get(),
                (MessageApi) dataSourceProvider.get(),
                (ContactsSource) cacheProvider.get(), (AnalyticsEventBus) repositoryProvider.get(),
                (ThreadsStore) executorProvider.get());
    }
}
