/*
 * Builds NuxPeoplePickerViewModel from ten providers, which create or the constructor stores.
 * get() reads each provider once per call, casts its result to the matching constructor parameter
 * type and passes all ten in a fixed order to provide, which calls the constructor. Nothing is
 * cached, so each get() returns a new view model.
 */
package onboarding.peoplepicker;

import app.locale.ResourceProvider;

import app.postcreate.SelectionStore;

import app.prefs.TipStateStore;

import app.invite2.InviteController;

import analytics.ThreadAnalytics;

import app.search.SearchViewModel;

import analytics.OnboardingAnalytics;

import app.remote.InvitationRepository;
import app.remote.PersonService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    private final Provider configProvider;

    private final Provider dispatcherProvider;

    private final Provider ioDispatcherProvider;

    private final Provider loggerProvider;

    private final Provider trackerProvider;

    private final Provider apiClientProvider;

    private final Provider cacheProvider;

    private final Provider accountManagerProvider;

    private final Provider databaseProvider;

    private final Provider settingsProvider;

    /**
     * Each provider must yield a fixed type: config a ResourceProvider, dispatcher and
     * ioDispatcher each a SelectionStore, logger a TipStateStore, tracker an InviteController,
     * apiClient a ThreadAnalytics, cache a SearchViewModel, accountManager an OnboardingAnalytics,
     * database an InvitationRepository and settings a PersonService.
     */
    public ServiceFactory(Provider config, Provider dispatcher,
                          Provider ioDispatcher, Provider logger,
                          Provider tracker, Provider apiClient,
                          Provider cache, Provider accountManager,
                          Provider database, Provider settings) {
        this.configProvider = config;
        this.dispatcherProvider = dispatcher;
        this.ioDispatcherProvider = ioDispatcher;
        this.loggerProvider = logger;
        this.trackerProvider = tracker;
        this.apiClientProvider = apiClient;
        this.cacheProvider = cache;
        this.accountManagerProvider = accountManager;
        this.databaseProvider = database;
        this.settingsProvider = settings;
    }

    @Override
    public NuxPeoplePickerViewModel get() {
        // The second and third providers both cast to SelectionStore, so swapping them passes
        // every cast without error. Keep their order matching the constructor's second and third
        // parameters.
        return provide((ResourceProvider) configProvider.get(), (SelectionStore) dispatcherProvider.get(), (SelectionStore) ioDispatcherProvider.get(), (TipStateStore) loggerProvider.get(), (InviteController) trackerProvider.get(), (ThreadAnalytics) apiClientProvider.get(), (SearchViewModel) cacheProvider.get(), (OnboardingAnalytics) accountManagerProvider.get(), (InvitationRepository) databaseProvider.get(), (PersonService) settingsProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the providers in the same order.
     */
    public static ServiceFactory create(Provider config,
                                        Provider dispatcher, Provider ioDispatcher,
                                        Provider logger, Provider tracker,
                                        Provider apiClient, Provider cache,
                                        Provider accountManager,
                                        Provider database, Provider settings) {
        return new ServiceFactory(config, dispatcher, ioDispatcher, logger, tracker, apiClient, cache, accountManager, database, settings);
    }

    /**
     * Hands the arguments to the constructor by position. Callers may use it directly with ready
     * instances, bypassing the providers.
     */
    public static NuxPeoplePickerViewModel provide(ResourceProvider config, SelectionStore dispatcher,
                                                   SelectionStore ioDispatcher, TipStateStore logger, InviteController tracker,
                                                   ThreadAnalytics apiClient, SearchViewModel cache,
                                                   OnboardingAnalytics accountManager, InvitationRepository database,
                                                   PersonService settings) {
        return new NuxPeoplePickerViewModel(config, dispatcher, ioDispatcher, logger, tracker, apiClient, cache, accountManager, database, settings);
    }
}
