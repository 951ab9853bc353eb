/*
 * Builds the PendingPostSubmitter from a PendingPostStore, the Application and PostAnalytics, each
 * read from its provider; get passes them to newInstance. PostCreateComponent wraps this factory
 * in DoubleCheck, so one submitter is made per component.
 */
package app.postcreate;

import android.app.Application;

import androidx.annotation.NonNull;

import analytics.PostAnalytics;
import app.feed.comments.PendingPostStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorePresenterFactory implements Factory {
    private final Provider pendingPostStoreProvider;
    private final Provider applicationProvider;
    private final Provider postAnalyticsProvider;

    public StorePresenterFactory(
            @NonNull Provider listPrefsProvider,
            @NonNull Provider applicationProvider,
            @NonNull Provider postAnalyticsProvider
    ) {
        // The constructor parameter named listPrefsProvider is stored as pendingPostStoreProvider,
        // and get casts its value to PendingPostStore.
        this.pendingPostStoreProvider = listPrefsProvider;
        this.applicationProvider = applicationProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
    }

    @NonNull
    public static StorePresenterFactory create(
            @NonNull Provider listPrefsProvider,
            @NonNull Provider applicationProvider,
            @NonNull Provider postAnalyticsProvider
    ) {
        return new StorePresenterFactory(listPrefsProvider, applicationProvider, postAnalyticsProvider);
    }

    @NonNull
    public static PendingPostSubmitter newInstance(@NonNull PendingPostStore pendingPostStore, @NonNull Application appContext, @NonNull PostAnalytics postAnalytics) {
        return new PendingPostSubmitter(pendingPostStore, appContext, postAnalytics);
    }

    @Override
    @NonNull
    public PendingPostSubmitter get() {
        // Reads the three providers in parameter order; a provider wired to the wrong type fails
        // here with a ClassCastException.
        return newInstance(
                (PendingPostStore) pendingPostStoreProvider.get(),
                (Application) applicationProvider.get(),
                (PostAnalytics) postAnalyticsProvider.get()
        );
    }
}
