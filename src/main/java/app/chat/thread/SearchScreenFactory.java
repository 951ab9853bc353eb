/*
 * Builds FriendsViewModel instances for Dagger. The constructor or create() stores the six
 * providers. Each get() fetches one value from each provider, unboxes the Long id and calls
 * newInstance(), which forwards the values to the FriendsViewModel constructor in the same order.
 * Each get() produces a new view model, and the class holds no other state.
 */
package app.chat.thread;

import analytics.ReactionAnalytics;
import app.injection.PushNotificationController;
import app.thread.sync.PreferencesDataSource;
import app.thread.sync.SyncRepository;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

public final class SearchScreenFactory implements Factory<FriendsViewModel> {
    /**
     * get() calls longValue() on this provider's result, so a null id makes get() throw
     * NullPointerException.
     */
    private final Provider<Long> idProvider;
    /**
     * Argument positions decide the mapping: dataProvider gives PreferencesDataSource,
     * stateProvider SyncRepository, storeProvider ReactionAnalytics and sensorProvider
     * PushNotificationController.
     */
    private final Provider<PreferencesDataSource> dataProvider;
    private final Provider<SyncRepository> stateProvider;
    private final Provider<AppRouter> routerProvider;
    private final Provider<ReactionAnalytics> storeProvider;
    private final Provider<PushNotificationController> sensorProvider;

    public SearchScreenFactory(Provider<Long> provider, Provider<PreferencesDataSource> provider2, Provider<SyncRepository> provider3, Provider<AppRouter> provider4, Provider<ReactionAnalytics> provider5, Provider<PushNotificationController> provider6) {
        this.idProvider = provider;
        this.dataProvider = provider2;
        this.stateProvider = provider3;
        this.routerProvider = provider4;
        this.storeProvider = provider5;
        this.sensorProvider = provider6;
    }

    public static SearchScreenFactory create(Provider<Long> provider, Provider<PreferencesDataSource> provider2, Provider<SyncRepository> provider3, Provider<AppRouter> provider4, Provider<ReactionAnalytics> provider5, Provider<PushNotificationController> provider6) {
        return new SearchScreenFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static entry point that needs no providers; its argument order must follow the
     * FriendsViewModel constructor.
     */
    public static FriendsViewModel newInstance(long j, PreferencesDataSource preferencesDataSource, SyncRepository syncRepository, AppRouter appRouter, ReactionAnalytics reactionAnalytics, PushNotificationController pushNotificationController) {
        return new FriendsViewModel(j, preferencesDataSource, syncRepository, appRouter, reactionAnalytics, pushNotificationController);
    }

    @Override
    public FriendsViewModel get() {
        return newInstance(this.idProvider.get().longValue(), this.dataProvider.get(), this.stateProvider.get(), this.routerProvider.get(), this.storeProvider.get(), this.sensorProvider.get());
    }
}
