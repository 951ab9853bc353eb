/*
 * Holds six providers and builds an InvitePresenter from their values when asked. The constructor
 * and create only store the providers, so no dependency is resolved until get runs.
 */
package app.invite2;

import analytics.ThreadAnalytics;

import app.config.RemoteConfig;

import app.onboarding.data.FriendsSource;
import app.onboarding.data.OnboardingRepository;

import app.postcreate.SelectionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InvitePresenter: a new presenter on each get, its arguments in the
 * constructor's order (the selection store before the pending one).
 */
public final class InviteViewModelFactory implements Factory<InvitePresenter> {
    private final Provider<? extends FriendsSource> friendsSourceProvider;
    private final Provider<? extends OnboardingRepository> repositoryProvider;
    /**
     * Two providers of the same SelectionStore type. Their order here and in get decides which
     * store reaches the presenter as the selection and which as the pending one, and the compiler
     * cannot catch a swap.
     */
    private final Provider<? extends SelectionStore> selectionStoreProvider;
    private final Provider<? extends SelectionStore> pendingSelectionStoreProvider;
    private final Provider<? extends RemoteConfig> remoteConfigProvider;
    private final Provider<? extends ThreadAnalytics> threadAnalyticsProvider;

    public InviteViewModelFactory(Provider<? extends FriendsSource> friendsSourceProvider, Provider<? extends OnboardingRepository> repositoryProvider, Provider<? extends SelectionStore> selectionStoreProvider, Provider<? extends SelectionStore> pendingSelectionStoreProvider, Provider<? extends RemoteConfig> remoteConfigProvider, Provider<? extends ThreadAnalytics> threadAnalyticsProvider) {
        this.friendsSourceProvider = friendsSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.selectionStoreProvider = selectionStoreProvider;
        this.pendingSelectionStoreProvider = pendingSelectionStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
    }

    /**
     * A static entry point that does the same as the constructor. It stores the providers without
     * calling any of them.
     */
    public static InviteViewModelFactory create(Provider<? extends FriendsSource> friendsSourceProvider, Provider<? extends OnboardingRepository> repositoryProvider, Provider<? extends SelectionStore> selectionStoreProvider, Provider<? extends SelectionStore> pendingSelectionStoreProvider, Provider<? extends RemoteConfig> remoteConfigProvider, Provider<? extends ThreadAnalytics> threadAnalyticsProvider) {
        return new InviteViewModelFactory(friendsSourceProvider, repositoryProvider, selectionStoreProvider, pendingSelectionStoreProvider, remoteConfigProvider, threadAnalyticsProvider);
    }

    @Override
    public InvitePresenter get() {
        // Each provider is read once per get. A provider that caches its value hands every
        // presenter the same instance, while one that builds on demand gives each presenter fresh
        // dependencies.
        return new InvitePresenter(this.friendsSourceProvider.get(), this.repositoryProvider.get(), this.selectionStoreProvider.get(), this.pendingSelectionStoreProvider.get(), this.remoteConfigProvider.get(), this.threadAnalyticsProvider.get());
    }
}
