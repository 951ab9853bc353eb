/*
 * Supplies PeoplePickerViewModel2 instances to Dagger from ten providers, one per constructor
 * argument. create() and the constructor only store the providers. get() reads each of them once,
 * unboxes the Long id and hands all ten values to newInstance(), which calls the view model
 * constructor in the same order. Nothing is cached, so every get() builds a fresh view model.
 */
package app.chat.thread;

import analytics.ThreadAnalytics;
import app.locale.PermissionChecker;
import app.locale.ResourceProvider;
import app.prefs.TipStateStore;
import app.remote.PersonService;
import app.search.SearchViewModel;
import app.thread.sync.SyncRepository;

import contacts.suggest.ContactsSource;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

public final class DetailScreenFactory implements Factory<PeoplePickerViewModel2> {
    /**
     * Supplies the id that becomes the first constructor argument; get() unboxes it with
     * longValue(), so a provider that yields null makes get() throw NullPointerException.
     */
    private final Provider<Long> idProvider;
    /**
     * Fields follow argument positions rather than type names: dataProvider gives ContactsSource,
     * contextProvider ResourceProvider, sessionProvider PermissionChecker, configProvider
     * ThreadAnalytics, cacheProvider SyncRepository, storageProvider TipStateStore and
     * analyticsProvider PersonService.
     */
    private final Provider<ContactsSource> dataProvider;
    private final Provider<ResourceProvider> contextProvider;
    private final Provider<AppRouter> routerProvider;
    private final Provider<SearchViewModel> settingsProvider;
    private final Provider<PermissionChecker> sessionProvider;
    private final Provider<ThreadAnalytics> configProvider;
    private final Provider<SyncRepository> cacheProvider;
    private final Provider<TipStateStore> storageProvider;
    private final Provider<PersonService> analyticsProvider;

    public DetailScreenFactory(Provider<Long> provider, Provider<ContactsSource> provider2, Provider<ResourceProvider> provider3, Provider<AppRouter> provider4, Provider<SearchViewModel> provider5, Provider<PermissionChecker> provider6, Provider<ThreadAnalytics> provider7, Provider<SyncRepository> provider8, Provider<TipStateStore> provider9, Provider<PersonService> provider10) {
        this.idProvider = provider;
        this.dataProvider = provider2;
        this.contextProvider = provider3;
        this.routerProvider = provider4;
        this.settingsProvider = provider5;
        this.sessionProvider = provider6;
        this.configProvider = provider7;
        this.cacheProvider = provider8;
        this.storageProvider = provider9;
        this.analyticsProvider = provider10;
    }

    public static DetailScreenFactory create(Provider<Long> provider, Provider<ContactsSource> provider2, Provider<ResourceProvider> provider3, Provider<AppRouter> provider4, Provider<SearchViewModel> provider5, Provider<PermissionChecker> provider6, Provider<ThreadAnalytics> provider7, Provider<SyncRepository> provider8, Provider<TipStateStore> provider9, Provider<PersonService> provider10) {
        return new DetailScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Takes the id as a primitive long and passes every argument straight through in the order of
     * the PeoplePickerViewModel2 constructor, so a change to that constructor's parameter list has
     * to be mirrored here and in get().
     */
    public static PeoplePickerViewModel2 newInstance(long j, ContactsSource contactsSource, ResourceProvider resourceProvider, AppRouter appRouter, SearchViewModel searchViewModel, PermissionChecker permissionChecker, ThreadAnalytics threadAnalytics, SyncRepository syncRepository, TipStateStore tipStateStore, PersonService personService) {
        return new PeoplePickerViewModel2(j, contactsSource, resourceProvider, appRouter, searchViewModel, permissionChecker, threadAnalytics, syncRepository, tipStateStore, personService);
    }

    @Override
    public PeoplePickerViewModel2 get() {
        return newInstance(this.idProvider.get().longValue(), this.dataProvider.get(), this.contextProvider.get(), this.routerProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.configProvider.get(), this.cacheProvider.get(), this.storageProvider.get(), this.analyticsProvider.get());
    }
}
