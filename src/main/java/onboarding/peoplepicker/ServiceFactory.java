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

import um.a_2;

import qd.e_2;

/**
 * Returns a new NuxPeoplePickerViewModel on each get. Parameter names do not describe their types,
 * so go by the casts in get.
 */
public final class ServiceFactory implements e_2 {
    private final a_2 configProvider;

    private final a_2 dispatcherProvider;

    private final a_2 ioDispatcherProvider;

    private final a_2 loggerProvider;

    private final a_2 trackerProvider;

    private final a_2 apiClientProvider;

    private final a_2 cacheProvider;

    private final a_2 accountManagerProvider;

    private final a_2 databaseProvider;

    private final a_2 settingsProvider;

    public ServiceFactory(a_2 config, a_2 dispatcher,
                          a_2 ioDispatcher, a_2 logger,
                          a_2 tracker, a_2 apiClient,
                          a_2 cache, a_2 accountManager,
                          a_2 database, a_2 settings) {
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
        // Two consecutive providers both resolve to SelectionStore. Exchanging them would compile
        // and run while silently swapping the two stores.
        return provide((ResourceProvider) configProvider.get(), (SelectionStore) dispatcherProvider.get(), (SelectionStore) ioDispatcherProvider.get(), (TipStateStore) loggerProvider.get(), (InviteController) trackerProvider.get(), (ThreadAnalytics) apiClientProvider.get(), (SearchViewModel) cacheProvider.get(), (OnboardingAnalytics) accountManagerProvider.get(), (InvitationRepository) databaseProvider.get(), (PersonService) settingsProvider.get());
    }

    /**
     * All ten providers share one type, so the order must match provide exactly. Otherwise a cast
     * in get fails, or, for the SelectionStore pair, the stores are silently swapped.
     */
    public static ServiceFactory create(a_2 config,
                                        a_2 dispatcher, a_2 ioDispatcher,
                                        a_2 logger, a_2 tracker,
                                        a_2 apiClient, a_2 cache,
                                        a_2 accountManager,
                                        a_2 database, a_2 settings) {
        return new ServiceFactory(config, dispatcher, ioDispatcher, logger, tracker, apiClient, cache, accountManager, database, settings);
    }

    /**
     * Passes the arguments straight to the constructor in the same order.
     */
    public static NuxPeoplePickerViewModel provide(ResourceProvider config, SelectionStore dispatcher,
                                                   SelectionStore ioDispatcher, TipStateStore logger, InviteController tracker,
                                                   ThreadAnalytics apiClient, SearchViewModel cache,
                                                   OnboardingAnalytics accountManager, InvitationRepository database,
                                                   PersonService settings) {
        return new NuxPeoplePickerViewModel(config, dispatcher, ioDispatcher, logger, tracker, apiClient, cache, accountManager, database, settings);
    }
}
