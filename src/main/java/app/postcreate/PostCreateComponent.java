/*
 * Wires the post-creation screen's objects together. builder returns a Builder that collects the
 * outside objects through its setters. Its build checks that the seventeen required ones are set
 * and constructs PostCreateComponentImpl, whose initialize turns every input into a provider and
 * chains the factories that make the sub-objects and view models. Calling build on that component
 * returns a ViewModelFactory holding a class-to-provider map for five view models. Objects wrapped
 * in DoubleCheck are made once per component and shared by all view models drawn from it, and the
 * single SelectionStore passed in is likewise shared by all of them.
 */
package app.postcreate;

import android.app.Application;

import analytics.MediaAnalytics;
import analytics.PostAnalytics;
import app.analytics.AnalyticsEventBus;
import threads.ThreadsStore;
import app.feed.ThreadRepository;
import app.feed.comments.PendingPostStore;
import app.alnemex.CacheStoreFactory;
import app.gifs.RepositoryProvider;
import app.locale.ResourceProvider;
import app.postcreate.media.MediaPickerViewModel;
import app.prefs.CacheStore;
import app.prefs.PostPrefs;
import app.profile.UserProfileSession;
import app.remote.ContentService;
import app.remote.PersonSuggestService;
import app.remote.ThreadFacade;
import app.ui.base.ViewModelFactory;
import app.wrapper.ApiWrapperProvider;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import alnemex.GifPickerViewModel;
import alnemex.MediaPresenterFactory;
import telvirix.hello.core.ui.navigation.AppRouter;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import mention.MentionFactoryProvider;
import mention.MentionsViewModel;
import mentions.MentionsInteractorFactory;
import app.cache.api.PageSourceFactory;

// Dependency graph of the post creation screen.
public abstract class PostCreateComponent {
    /**
     * Each call returns a new, empty Builder; no state is shared between builders.
     */
    public static PostCreateFactory.PostCreateBuilder builder() {
        return new Builder();
    }

    /**
     * Setter names do not match the types they take (setNavigator takes PostAnalytics, setAccount
     * takes CacheStore), so match setters by parameter type. Setters may be called in any order, a
     * repeated call overwrites the earlier value, and every setter returns this for chaining.
     */
    private static final class Builder implements PostCreateFactory.PostCreateBuilder {
        /**
         * initialModel through analyticsEventBus must be set before build; selectedItems and
         * pickerSource may stay null.
         */
        private PostCreateInitialModel initialModel;
        private UserProfileSession userProfileSession;
        private PostAnalytics postAnalytics;
        private MediaAnalytics mediaAnalytics;
        private PendingPostStore pendingPostStore;
        private ThreadRepository threadRepository;
        private PostPrefs postPrefs;
        private CacheStore cacheStore;
        private SelectionStore selectionStore;
        private AppRouter router;
        private ResourceProvider resourceProvider;
        private Application application;
        private ContentService contentService;
        private ThreadFacade threadFacade;
        private ThreadsStore threadsStore;
        private PersonSuggestService personSuggestService;
        private AnalyticsEventBus analyticsEventBus;
        private List selectedItems;
        private PostCreateFactory.PickerSource pickerSource;

        @Override
        public Builder setMediaSource(MediaAnalytics mediaSource) {
            // checkNotNull throws a NullPointerException at once on null, so a bad value surfaces
            // at the setter rather than at build. Every other setter except setPickerSource and
            // setSelectedItems does the same.
            mediaAnalytics = Preconditions.checkNotNull(mediaSource);
            return this;
        }

        @Override
        public Builder setSelectionStore(SelectionStore selectionStore) {
            // This one SelectionStore instance is later handed to PostCreateViewModel,
            // PostCreateViewModel2, the media picker and the sharing view model.
            this.selectionStore = Preconditions.checkNotNull(selectionStore);
            return this;
        }

        @Override
        public Builder setPickerSource(PostCreateFactory.PickerSource mode) {
            // No null check: a null picker source is allowed and later reaches
            // PostCreateViewModel2 through InstanceFactory.createNullable.
            pickerSource = mode;
            return this;
        }

        @Override
        public Builder setAccountSource(PendingPostStore accountSource) {
            pendingPostStore = Preconditions.checkNotNull(accountSource);
            return this;
        }

        @Override
        public Builder setClockSource(PersonSuggestService clockSource) {
            personSuggestService = Preconditions.checkNotNull(clockSource);
            return this;
        }

        @Override
        public Builder setFileStore(ThreadRepository fileStore) {
            threadRepository = Preconditions.checkNotNull(fileStore);
            return this;
        }

        @Override
        public Builder setNavigator(PostAnalytics navigator) {
            postAnalytics = Preconditions.checkNotNull(navigator);
            return this;
        }

        @Override
        public Builder setListProvider(PostPrefs listProvider) {
            postPrefs = Preconditions.checkNotNull(listProvider);
            return this;
        }

        @Override
        public Builder setPostRepository(UserProfileSession postRepository) {
            userProfileSession = Preconditions.checkNotNull(postRepository);
            return this;
        }

        @Override
        public Builder setUploadSource(ResourceProvider uploadSource) {
            resourceProvider = Preconditions.checkNotNull(uploadSource);
            return this;
        }

        @Override
        public Builder setConfigSource(ThreadFacade configSource) {
            threadFacade = Preconditions.checkNotNull(configSource);
            return this;
        }

        @Override
        public Builder setCacheSource(ThreadsStore cacheSource) {
            threadsStore = Preconditions.checkNotNull(cacheSource);
            return this;
        }

        @Override
        public PostCreateFactory build() {
            // Each check throws IllegalStateException when its field was never set, and the checks
            // run in field order, so the first missing one is reported. selectedItems and
            // pickerSource are not checked and may stay null.
            Preconditions.checkBuilderRequirement(initialModel, PostCreateInitialModel.class);
            Preconditions.checkBuilderRequirement(userProfileSession, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(postAnalytics, PostAnalytics.class);
            Preconditions.checkBuilderRequirement(mediaAnalytics, MediaAnalytics.class);
            Preconditions.checkBuilderRequirement(pendingPostStore, PendingPostStore.class);
            Preconditions.checkBuilderRequirement(threadRepository, ThreadRepository.class);
            Preconditions.checkBuilderRequirement(postPrefs, PostPrefs.class);
            Preconditions.checkBuilderRequirement(cacheStore, CacheStore.class);
            Preconditions.checkBuilderRequirement(selectionStore, SelectionStore.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(contentService, ContentService.class);
            Preconditions.checkBuilderRequirement(threadFacade, ThreadFacade.class);
            Preconditions.checkBuilderRequirement(threadsStore, ThreadsStore.class);
            Preconditions.checkBuilderRequirement(personSuggestService, PersonSuggestService.class);
            Preconditions.checkBuilderRequirement(analyticsEventBus, AnalyticsEventBus.class);
            // Passes the values straight through; the component keeps these references, so every
            // view model it builds sees the same objects the caller set.
            return new PostCreateComponentImpl(initialModel, userProfileSession, postAnalytics, mediaAnalytics,
                    pendingPostStore, threadRepository, postPrefs, cacheStore, selectionStore, router, resourceProvider,
                    application, contentService, threadFacade, threadsStore, personSuggestService, analyticsEventBus,
                    selectedItems, pickerSource);
        }

        @Override
        public Builder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setRouter(AppRouter router) {
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public Builder setImageStore(ContentService imageStore) {
            contentService = Preconditions.checkNotNull(imageStore);
            return this;
        }

        @Override
        public Builder setSettings(AnalyticsEventBus settings) {
            analyticsEventBus = Preconditions.checkNotNull(settings);
            return this;
        }

        @Override
        public Builder setAccount(CacheStore account) {
            cacheStore = Preconditions.checkNotNull(account);
            return this;
        }

        @Override
        public Builder setInitialModel(PostCreateInitialModel initialModel) {
            this.initialModel = Preconditions.checkNotNull(initialModel);
            return this;
        }

        @Override
        public Builder setSelectedItems(List selectedItems) {
            // Null is accepted and is passed on unchanged to SharingViewModel.
            this.selectedItems = selectedItems;
            return this;
        }
    }

    /**
     * Each built graph is one instance of this class, and its providers live as long as it does,
     * so DoubleCheck caches are scoped to this object.
     */
    private static final class PostCreateComponentImpl implements PostCreateFactory {
        private Provider initialModelProvider;
        private Provider pendingPostStoreProvider;
        private Provider applicationProvider;
        private Provider postAnalyticsProvider;
        private Provider pendingPostSubmitterProvider;
        private Provider selectionStoreProvider;
        private Provider threadRepositoryProvider;
        private Provider threadsStoreProvider;
        private Provider cacheStoreProvider;
        private Provider resourceProviderProvider;
        private Provider contentServiceProvider;
        private Provider apiWrapperProvider;
        private Provider postCreateViewModelProvider;
        private Provider appRouterProvider;
        private Provider mediaAnalyticsProvider;
        private Provider componentProvider;
        private Provider analyticsEventBusProvider;
        private Provider personSuggestServiceProvider;
        private Provider personSuggestSourceProvider;
        private Provider mentionsInteractorProvider;
        private Provider gifRepositoryProvider;
        private Provider gifCacheStoreProvider;
        private Provider pickerSourceProvider;
        private Provider postCreateViewModel2Provider;
        private Provider mediaPickerViewModelProvider;
        private Provider selectedItemsProvider;
        private Provider sharingViewModelProvider;
        private Provider mentionsViewModelProvider;
        private Provider gifPickerViewModelProvider;
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initialize wraps it in componentProvider.
         */
        private final PostCreateComponentImpl postCreateComponentImpl = this;

        private PostCreateComponentImpl(PostCreateInitialModel initialModel, UserProfileSession userProfileSession,
                PostAnalytics postAnalytics, MediaAnalytics mediaAnalytics, PendingPostStore pendingPostStore,
                ThreadRepository threadRepository, PostPrefs postPrefs, CacheStore cacheStore,
                SelectionStore selectionStore, AppRouter router, ResourceProvider resourceProvider,
                Application application, ContentService contentService, ThreadFacade threadFacade,
                ThreadsStore threadsStore, PersonSuggestService personSuggestService,
                AnalyticsEventBus analyticsEventBus, List selectedItems, PostCreateFactory.PickerSource pickerSource) {
            // All wiring happens once here; afterwards the component holds only the providers and
            // its self reference.
            initialize(initialModel, userProfileSession, postAnalytics, mediaAnalytics, pendingPostStore,
                    threadRepository, postPrefs, cacheStore, selectionStore, router, resourceProvider, application,
                    contentService, threadFacade, threadsStore, personSuggestService, analyticsEventBus, selectedItems,
                    pickerSource);
        }

        private void initialize(PostCreateInitialModel initialModel, UserProfileSession userProfileSession,
                PostAnalytics postAnalytics, MediaAnalytics mediaAnalytics, PendingPostStore pendingPostStore,
                ThreadRepository threadRepository, PostPrefs postPrefs, CacheStore cacheStore,
                SelectionStore selectionStore, AppRouter router, ResourceProvider resourceProvider,
                Application application, ContentService contentService, ThreadFacade threadFacade,
                ThreadsStore threadsStore, PersonSuggestService personSuggestService,
                AnalyticsEventBus analyticsEventBus, List selectedItems, PostCreateFactory.PickerSource pickerSource) {
            // InstanceFactory.create wraps a fixed object and rejects null, and every get returns
            // that same object.
            initialModelProvider = InstanceFactory.create(initialModel);
            pendingPostStoreProvider = InstanceFactory.create(pendingPostStore);
            applicationProvider = InstanceFactory.create(application);
            postAnalyticsProvider = InstanceFactory.create(postAnalytics);
            // Assignment order matters: a factory's create stores the provider fields as they are
            // at that moment, so each provider must be assigned before the line that passes it on.
            // Moving this above the three assignments before it would hand it null providers.
            // DoubleCheck makes one PendingPostSubmitter per component, on first get.
            pendingPostSubmitterProvider = DoubleCheck.provider(
                    StorePresenterFactory.create(pendingPostStoreProvider, applicationProvider, postAnalyticsProvider));
            selectionStoreProvider = InstanceFactory.create(selectionStore);
            threadRepositoryProvider = InstanceFactory.create(threadRepository);
            threadsStoreProvider = InstanceFactory.create(threadsStore);
            cacheStoreProvider = InstanceFactory.create(cacheStore);
            resourceProviderProvider = InstanceFactory.create(resourceProvider);
            contentServiceProvider = InstanceFactory.create(contentService);
            // Not wrapped in DoubleCheck, so no caching is added around the ApiWrapper here.
            apiWrapperProvider = ApiWrapperProvider.create(contentServiceProvider);
            // Scoped with DoubleCheck, so the one PostCreateViewModel made on first get is the
            // instance PostCreateViewModel2, the media picker and the sharing view model all
            // receive. It takes the prefs CacheStore from the builder, not the gif cache store
            // wired below.
            postCreateViewModelProvider = DoubleCheck.provider(PresenterProvider.create(initialModelProvider,
                    pendingPostSubmitterProvider, selectionStoreProvider, threadRepositoryProvider,
                    threadsStoreProvider, cacheStoreProvider, resourceProviderProvider, apiWrapperProvider));
            appRouterProvider = InstanceFactory.create(router);
            mediaAnalyticsProvider = InstanceFactory.create(mediaAnalytics);
            // Exposes this component as the PostCreateFactory that PostCreateViewModel2 receives.
            componentProvider = InstanceFactory.create(postCreateComponentImpl);
            analyticsEventBusProvider = InstanceFactory.create(analyticsEventBus);
            personSuggestServiceProvider = InstanceFactory.create(personSuggestService);
            // The person-suggestion source and the mentions interactor built on it are both
            // scoped, so PostCreateViewModel2 and MentionsViewModel share one interactor.
            personSuggestSourceProvider = DoubleCheck.provider(
                    PageSourceFactory.create(personSuggestServiceProvider));
            mentionsInteractorProvider = DoubleCheck.provider(
                    MentionsInteractorFactory.create(personSuggestSourceProvider));
            // The gif repository is built from the same ContentService as the ApiWrapper. The gif
            // cache store built on it is scoped and shared by PostCreateViewModel2 and
            // GifPickerViewModel.
            gifRepositoryProvider = DoubleCheck.provider(RepositoryProvider.create(contentServiceProvider));
            gifCacheStoreProvider = DoubleCheck.provider(CacheStoreFactory.create(gifRepositoryProvider));
            // createNullable allows null, unlike create; pickerSource and selectedItems are the
            // only inputs wired this way.
            pickerSourceProvider = InstanceFactory.createNullable(pickerSource);
            // Not scoped, and ViewPresenterFactory's get builds a new PostCreateViewModel2 on each
            // call.
            postCreateViewModel2Provider = ViewPresenterFactory.create(postCreateViewModelProvider, appRouterProvider,
                    mediaAnalyticsProvider, selectionStoreProvider, componentProvider, analyticsEventBusProvider,
                    mentionsInteractorProvider, gifCacheStoreProvider, threadsStoreProvider, pickerSourceProvider);
            // Fully qualified because the simple name PresenterProvider already refers to this
            // package's class that makes PostCreateViewModel.
            mediaPickerViewModelProvider = app.postcreate.media.PresenterProvider.create(selectionStoreProvider,
                    appRouterProvider, postCreateViewModelProvider, mediaAnalyticsProvider, analyticsEventBusProvider);
            selectedItemsProvider = InstanceFactory.createNullable(selectedItems);
            // Not scoped; ListPresenterFactory builds a new SharingViewModel on each get.
            sharingViewModelProvider = ListPresenterFactory.create(applicationProvider, postCreateViewModelProvider,
                    selectionStoreProvider, analyticsEventBusProvider, selectedItemsProvider);
            mentionsViewModelProvider = MentionFactoryProvider.create(mentionsInteractorProvider);
            gifPickerViewModelProvider = MediaPresenterFactory.create(gifCacheStoreProvider);
        }

        /**
         * Built anew on each call, but it holds the same provider objects, so every
         * ViewModelFactory made from one component shares its scoped instances. ImmutableMap.of
         * rejects duplicate keys, so each view-model class may appear only once.
         */
        private Map viewModelProviderMap() {
            return ImmutableMap.of(PostCreateViewModel2.class, postCreateViewModel2Provider,
                    MediaPickerViewModel.class, mediaPickerViewModelProvider,
                    SharingViewModel.class, sharingViewModelProvider,
                    MentionsViewModel.class, mentionsViewModelProvider,
                    GifPickerViewModel.class, gifPickerViewModelProvider);
        }

        @Override
        public ViewModelFactory build() {
            // The returned factory is handed the five providers keyed by view-model class.
            return new ViewModelFactory(viewModelProviderMap());
        }
    }
}
