/*
 * Dagger factory that makes a PostThreadSelectionInteractor from a thread mediator, a ThreadFacade
 * and PostAnalytics, each fetched from its own provider.
 */
package app.thread.di;

import analytics.PostAnalytics;

import app.remote.ThreadFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediatorProvider implements Factory {
    private final Provider mediatorProvider;
    private final Provider postAnalyticsProvider;
    private final Provider threadFacadeProvider;

    /**
     * Constructor order is mediator, facade, analytics, matching newInstance.
     */
    public MediatorProvider(Provider mediatorProvider, Provider threadFacadeProvider, Provider postAnalyticsProvider) {
        this.mediatorProvider = mediatorProvider;
        this.threadFacadeProvider = threadFacadeProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
    }

    public static MediatorProvider create(Provider mediatorProvider, Provider threadFacadeProvider, Provider postAnalyticsProvider) {
        return new MediatorProvider(mediatorProvider, threadFacadeProvider, postAnalyticsProvider);
    }

    @Override
    public PostThreadSelectionInteractor get() {
        // Every call reads all three providers and builds a new interactor; the casts assume each
        // provider yields the matching type.
        return newInstance((ThreadMediator) this.mediatorProvider.get(), (ThreadFacade) this.threadFacadeProvider.get(), (PostAnalytics) this.postAnalyticsProvider.get());
    }

    /**
     * Static path for building the interactor without providers.
     */
    public static PostThreadSelectionInteractor newInstance(ThreadMediator mediator, ThreadFacade modelFacade, PostAnalytics storage) {
        return new PostThreadSelectionInteractor(mediator, modelFacade, storage);
    }
}
