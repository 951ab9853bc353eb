/*
 * Creates PeoplePickerViewModel instances for Dagger from twelve providers, one per constructor
 * argument. The constructor and create() only store the providers. Each get() asks every provider
 * for a value exactly once, unboxes the Long id and passes the twelve values to newInstance(),
 * which forwards them in order to the view model constructor. No instance is kept, so repeated
 * get() calls return distinct view models; whether the dependencies inside them are shared depends
 * on the providers supplied.
 */
package app.chat.thread;

import analytics.ThreadAnalytics;
import app.locale.ResourceProvider;
import app.post.PostFactory;
import app.prefs.TipStateStore;
import app.profile.UserProfileSession;
import app.remote.PersonService;
import app.search.SearchViewModel;
import threads.ThreadsStore;
import app.thread.sync.PreferencesDataSource;

import contacts.suggest.ContactsSource;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

public final class ProfileScreenFactory implements Factory<PeoplePickerViewModel> {
    /**
     * Position, not name, ties each field to its argument: repoProvider gives ResourceProvider,
     * sessionProvider ContactsSource, settingsProvider SearchViewModel, clockProvider PostFactory,
     * configProvider ThreadAnalytics, cacheProvider PreferencesDataSource, networkProvider
     * ThreadsStore, storageProvider TipStateStore and analyticsProvider PersonService.
     */
    private final Provider<UserProfileSession> profileProvider;
    /**
     * Yields the boxed id for the second constructor argument; if this provider returns null,
     * get() throws NullPointerException when it calls longValue().
     */
    private final Provider<Long> idProvider;
    private final Provider<ResourceProvider> repoProvider;
    private final Provider<AppRouter> routerProvider;
    private final Provider<ContactsSource> sessionProvider;
    private final Provider<SearchViewModel> settingsProvider;
    private final Provider<PostFactory> clockProvider;
    private final Provider<ThreadAnalytics> configProvider;
    private final Provider<PreferencesDataSource> cacheProvider;
    private final Provider<ThreadsStore> networkProvider;
    private final Provider<TipStateStore> storageProvider;
    private final Provider<PersonService> analyticsProvider;

    public ProfileScreenFactory(Provider<UserProfileSession> provider, Provider<Long> provider2, Provider<ResourceProvider> provider3, Provider<AppRouter> provider4, Provider<ContactsSource> provider5, Provider<SearchViewModel> provider6, Provider<PostFactory> provider7, Provider<ThreadAnalytics> provider8, Provider<PreferencesDataSource> provider9, Provider<ThreadsStore> provider10, Provider<TipStateStore> provider11, Provider<PersonService> provider12) {
        this.profileProvider = provider;
        this.idProvider = provider2;
        this.repoProvider = provider3;
        this.routerProvider = provider4;
        this.sessionProvider = provider5;
        this.settingsProvider = provider6;
        this.clockProvider = provider7;
        this.configProvider = provider8;
        this.cacheProvider = provider9;
        this.networkProvider = provider10;
        this.storageProvider = provider11;
        this.analyticsProvider = provider12;
    }

    public static ProfileScreenFactory create(Provider<UserProfileSession> provider, Provider<Long> provider2, Provider<ResourceProvider> provider3, Provider<AppRouter> provider4, Provider<ContactsSource> provider5, Provider<SearchViewModel> provider6, Provider<PostFactory> provider7, Provider<ThreadAnalytics> provider8, Provider<PreferencesDataSource> provider9, Provider<ThreadsStore> provider10, Provider<TipStateStore> provider11, Provider<PersonService> provider12) {
        return new ProfileScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Argument order mirrors the PeoplePickerViewModel constructor, with the UserProfileSession
     * first and the long id second, so a change to that constructor must be matched here and in
     * the call inside get().
     */
    public static PeoplePickerViewModel newInstance(UserProfileSession userProfileSession, long j, ResourceProvider resourceProvider, AppRouter appRouter, ContactsSource contactsSource, SearchViewModel searchViewModel, PostFactory postFactory, ThreadAnalytics threadAnalytics, PreferencesDataSource preferencesDataSource, ThreadsStore threadsStore, TipStateStore tipStateStore, PersonService personService) {
        return new PeoplePickerViewModel(userProfileSession, j, resourceProvider, appRouter, contactsSource, searchViewModel, postFactory, threadAnalytics, preferencesDataSource, threadsStore, tipStateStore, personService);
    }

    @Override
    public PeoplePickerViewModel get() {
        return newInstance(this.profileProvider.get(), this.idProvider.get().longValue(), this.repoProvider.get(), this.routerProvider.get(), this.sessionProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.configProvider.get(), this.cacheProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.analyticsProvider.get());
    }
}
