/*
 * Builds a SharingViewModel from an Application, the post-creation PostCreateViewModel, the
 * SelectionStore, the AnalyticsEventBus and an optional list of selected items. The five providers
 * are stored unchanged, and get reads each one and hands the results to newInstance. Each get
 * makes a new SharingViewModel. In PostCreateComponent, though, the PostCreateViewModel and
 * SelectionStore it receives are the same objects the other view models of that component get.
 */
package app.postcreate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AnalyticsEventBus;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class ListPresenterFactory implements Factory {
    private final Provider applicationProvider;
    private final Provider postCreateViewModelProvider;
    private final Provider selectionStoreProvider;
    private final Provider analyticsEventBusProvider;
    private final Provider selectedItemsProvider;

    public ListPresenterFactory(
            @NonNull Provider applicationProvider,
            @NonNull Provider postCreateViewModelProvider,
            @NonNull Provider selectionStoreProvider,
            @NonNull Provider analyticsEventBusProvider,
            @NonNull Provider selectedItemsProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.postCreateViewModelProvider = postCreateViewModelProvider;
        this.selectionStoreProvider = selectionStoreProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.selectedItemsProvider = selectedItemsProvider;
    }

    @NonNull
    public static ListPresenterFactory create(
            @NonNull Provider applicationProvider,
            @NonNull Provider postCreateViewModelProvider,
            @NonNull Provider selectionStoreProvider,
            @NonNull Provider analyticsEventBusProvider,
            @NonNull Provider selectedItemsProvider
    ) {
        return new ListPresenterFactory(
                applicationProvider,
                postCreateViewModelProvider,
                selectionStoreProvider,
                analyticsEventBusProvider,
                selectedItemsProvider
        );
    }

    /**
     * Lets a caller that already holds the five objects build the view model without going through
     * providers.
     */
    @NonNull
    public static SharingViewModel newInstance(
            @NonNull Application application,
            @NonNull PostCreateViewModel postCreateViewModel,
            @NonNull SelectionStore selectionStore,
            @NonNull AnalyticsEventBus analyticsEventBus,
            @Nullable List selectedItems
    ) {
        return new SharingViewModel(application, postCreateViewModel, selectionStore, analyticsEventBus, selectedItems);
    }

    @Override
    @NonNull
    public SharingViewModel get() {
        // Providers are read in constructor-parameter order; a raw provider wired to the wrong
        // type fails here with a ClassCastException.
        return newInstance(
                (Application) applicationProvider.get(),
                (PostCreateViewModel) postCreateViewModelProvider.get(),
                (SelectionStore) selectionStoreProvider.get(),
                (AnalyticsEventBus) analyticsEventBusProvider.get(),
                (List) selectedItemsProvider.get()
        );
    }
}
