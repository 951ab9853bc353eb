/*
 * Builds the PostCreateViewModel from eight providers: the initial model, a PendingPostSubmitter,
 * the SelectionStore, a ThreadRepository, a ThreadsStore, the prefs CacheStore, a ResourceProvider
 * and an ApiWrapper. The constructor and create only store the providers, and get reads each and
 * passes the results to newInstance. This class caches nothing, but PostCreateComponent wraps it
 * in DoubleCheck, so there get runs once per component and the result is shared.
 */
package app.postcreate;

import androidx.annotation.NonNull;

import threads.ThreadsStore;
import app.feed.ThreadRepository;
import app.locale.ResourceProvider;
import app.prefs.CacheStore;
import app.wrapper.ApiWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterProvider implements Factory {
    private final Provider initialModelProvider;
    /**
     * Yields the PendingPostSubmitter that StorePresenterFactory makes. In the component that
     * provider is scoped, so reading it here builds the submitter on first use only.
     */
    private final Provider pendingPostSubmitterProvider;
    private final Provider selectionStoreProvider;
    private final Provider threadRepositoryProvider;
    private final Provider threadsStoreProvider;
    /**
     * Yields app.prefs.CacheStore, the one set on the builder, not the gif cache store other view
     * models get.
     */
    private final Provider cacheStoreProvider;
    private final Provider resourceProviderProvider;
    /**
     * Yields the ApiWrapper made from the ContentService; its provider is not scoped in the
     * component.
     */
    private final Provider apiWrapperProvider;

    public PresenterProvider(
            @NonNull Provider initialModelProvider,
            @NonNull Provider pendingPostSubmitterProvider,
            @NonNull Provider selectionStoreProvider,
            @NonNull Provider threadRepositoryProvider,
            @NonNull Provider threadsStoreProvider,
            @NonNull Provider cacheStoreProvider,
            @NonNull Provider resourceProviderProvider,
            @NonNull Provider apiWrapperProvider
    ) {
        this.initialModelProvider = initialModelProvider;
        this.pendingPostSubmitterProvider = pendingPostSubmitterProvider;
        this.selectionStoreProvider = selectionStoreProvider;
        this.threadRepositoryProvider = threadRepositoryProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.apiWrapperProvider = apiWrapperProvider;
    }

    /**
     * Same as the constructor; the component uses this static form.
     */
    @NonNull
    public static PresenterProvider create(
            @NonNull Provider initialModelProvider,
            @NonNull Provider pendingPostSubmitterProvider,
            @NonNull Provider selectionStoreProvider,
            @NonNull Provider threadRepositoryProvider,
            @NonNull Provider threadsStoreProvider,
            @NonNull Provider cacheStoreProvider,
            @NonNull Provider resourceProviderProvider,
            @NonNull Provider apiWrapperProvider
    ) {
        return new PresenterProvider(
                initialModelProvider,
                pendingPostSubmitterProvider,
                selectionStoreProvider,
                threadRepositoryProvider,
                threadsStoreProvider,
                cacheStoreProvider,
                resourceProviderProvider,
                apiWrapperProvider
        );
    }

    /**
     * Constructs the view model directly from ready objects, bypassing the providers; get uses it
     * after reading them.
     */
    @NonNull
    public static PostCreateViewModel newInstance(
            @NonNull PostCreateInitialModel initialModel,
            @NonNull PendingPostSubmitter pendingPostSubmitter,
            @NonNull SelectionStore selectionStore,
            @NonNull ThreadRepository threadRepository,
            @NonNull ThreadsStore threadsStore,
            @NonNull CacheStore cacheStore,
            @NonNull ResourceProvider resourceProvider,
            @NonNull ApiWrapper apiWrapper
    ) {
        return new PostCreateViewModel(
                initialModel,
                pendingPostSubmitter,
                selectionStore,
                threadRepository,
                threadsStore,
                cacheStore,
                resourceProvider,
                apiWrapper
        );
    }

    @Override
    @NonNull
    public PostCreateViewModel get() {
        // Providers are read in parameter order; the raw casts fail with a ClassCastException if a
        // provider was wired to the wrong type.
        return newInstance(
                (PostCreateInitialModel) initialModelProvider.get(),
                (PendingPostSubmitter) pendingPostSubmitterProvider.get(),
                (SelectionStore) selectionStoreProvider.get(),
                (ThreadRepository) threadRepositoryProvider.get(),
                (ThreadsStore) threadsStoreProvider.get(),
                (CacheStore) cacheStoreProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (ApiWrapper) apiWrapperProvider.get()
        );
    }
}
