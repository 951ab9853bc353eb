/*
 * Implements AppComponent with a builder and a component class. The builder collects 28 externally
 * created dependencies, null-checking and storing each in its setter; build confirms every one is
 * present and passes them all to AppComponentImpl. AppComponentImpl's initialize wraps each ready
 * object in an InstanceFactory and composes factories from those providers. Some composed
 * providers are wrapped in DoubleCheck so the component keeps one instance, while the four
 * view-model providers are not. viewModelFactory exposes those four through a class-keyed map, and
 * playbackController returns the stored controller directly.
 */
package app;

import android.app.Application;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import app.ui.base.ViewModelFactory;
import app.locale.ResourceProvider;
import app.injection.PushNotificationController;
import app.feed.ThreadRepository;
import app.feed.ThreadStoreFactory;
import app.feed.ThreadInteractorFactory;
import app.feed.comments.PendingPostStore;
import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import playback.PlaybackController;
import app.sticker.StickersRepository;
import app.conversation2.MessageRepository;
import app.clipboard.ClipboardSink;
import app.prefs.CacheStore;
import app.prefs.SyncSettingsStore;
import app.remote.PostFacade;
import app.remote.ContentService;
import app.remote.ReactionFacade;
import app.remote.FeedService;
import app.remote.ThreadFacade;
import app.remote.PersonService;
import app.remote.ServiceLocator;
import app.reactions.ReactionCacheProvider;
import app.reactions.ReactionsProviderFactory;
import app.reactions.ReactionPickerViewModel;
import app.reactions3.ReactionPresenterFactory;
import app.comments.CommentsProviderFactory;
import app.comments.StickerPickViewModel;
import app.stickers.StickerPickerFactory;
import app.reactions2.ReactionInteractorFactory;
import app.session.SessionFactory;
import threads.ThreadsStore;
import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.ui.feed.newfeed.FeedViewModel;
import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only the static builder entry point. Being abstract, the class itself is not instantiated.
 */
public abstract class DaggerAppComponent {
   /**
    * Returns a new, empty builder each time. Builders are never shared, so separate callers do not
    * see each other's values.
    */
   public static Builder builder() {
      return new Builder();
   }

   /**
    * Mutable and unsynchronized, so fill and build it on one thread. Every field starts null and
    * stays null until its setter runs, and build checks exactly that.
    */
   static final class Builder implements AppComponent.AppComponentBuilder {
      /**
       * Each field holds the value passed to the setter of the same name. Calling a setter twice
       * keeps only the last value.
       */
      private Application application;

      private FeedService dataModule;

      private ContentService eventModule;

      private ReactionFacade viewModule;

      private PostFacade serviceModule;

      private ThreadFacade networkModule;

      private PostAnalytics sessionModule;

      private ReactionAnalytics userModule;

      private CacheStore cacheModule;

      private SyncSettingsStore preferencesModule;

      private ThreadRepository routerModule;

      private Analytics loggerModule;

      private AppRouter router;

      private ResourceProvider configModule;

      private PendingPostStore imageModule;

      private AnalyticsEventBus paymentModule;

      private UserProfileSession notificationModule;

      private PlaybackController playbackController;

      private StickersRepository settingsModule;

      private PushNotificationController trackingModule;

      private MessageRepository sharingModule;

      private ThreadsStore feedModule;

      private ThreadScreenAnalytics threadModule;

      private ThreadAnalytics commentModule;

      private PersonService contextModule;

      private ServiceLocator appStateModule;

      private AnalyticsPreferences localeModule;

      private ClipboardSink mediaModule;

      /**
       * Every setter has this shape. Preconditions.checkNotNull throws NullPointerException on
       * null, so a null never reaches a field, and an unset field always means the setter was not
       * called.
       */
      @Override
      public Builder setAppStateModule(ServiceLocator appStateModule) {
         this.appStateModule = Preconditions.checkNotNull(appStateModule);
         return this;
      }

      @Override
      public Builder setApplication(Application application) {
         this.application = Preconditions.checkNotNull(application);
         return this;
      }

      @Override
      public Builder setMediaModule(ClipboardSink mediaModule) {
         this.mediaModule = Preconditions.checkNotNull(mediaModule);
         return this;
      }

      @Override
      public Builder setDataModule(FeedService dataModule) {
         this.dataModule = Preconditions.checkNotNull(dataModule);
         return this;
      }

      @Override
      public Builder setEventModule(ContentService eventModule) {
         this.eventModule = Preconditions.checkNotNull(eventModule);
         return this;
      }

      @Override
      public Builder setSharingModule(MessageRepository sharingModule) {
         this.sharingModule = Preconditions.checkNotNull(sharingModule);
         return this;
      }

      @Override
      public Builder setPaymentModule(AnalyticsEventBus paymentModule) {
         this.paymentModule = Preconditions.checkNotNull(paymentModule);
         return this;
      }

      @Override
      public Builder setCacheModule(CacheStore cacheModule) {
         this.cacheModule = Preconditions.checkNotNull(cacheModule);
         return this;
      }

      @Override
      public Builder setTrackingModule(PushNotificationController trackingModule) {
         this.trackingModule = Preconditions.checkNotNull(trackingModule);
         return this;
      }

      @Override
      public Builder setImageModule(PendingPostStore imageModule) {
         this.imageModule = Preconditions.checkNotNull(imageModule);
         return this;
      }

      @Override
      public Builder setContextModule(PersonService contextModule) {
         this.contextModule = Preconditions.checkNotNull(contextModule);
         return this;
      }

      @Override
      public Builder setCommentModule(ThreadAnalytics commentModule) {
         this.commentModule = Preconditions.checkNotNull(commentModule);
         return this;
      }

      @Override
      public Builder setRouterModule(ThreadRepository routerModule) {
         this.routerModule = Preconditions.checkNotNull(routerModule);
         return this;
      }

      @Override
      public Builder setSessionModule(PostAnalytics sessionModule) {
         this.sessionModule = Preconditions.checkNotNull(sessionModule);
         return this;
      }

      @Override
      public Builder setServiceModule(PostFacade serviceModule) {
         this.serviceModule = Preconditions.checkNotNull(serviceModule);
         return this;
      }

      @Override
      public Builder setNotificationModule(UserProfileSession notificationModule) {
         this.notificationModule = Preconditions.checkNotNull(notificationModule);
         return this;
      }

      @Override
      public Builder setViewModule(ReactionFacade viewModule) {
         this.viewModule = Preconditions.checkNotNull(viewModule);
         return this;
      }

      @Override
      public Builder setUserModule(ReactionAnalytics userModule) {
         this.userModule = Preconditions.checkNotNull(userModule);
         return this;
      }

      @Override
      public Builder setConfigModule(ResourceProvider configModule) {
         this.configModule = Preconditions.checkNotNull(configModule);
         return this;
      }

      @Override
      public Builder setPlaybackController(PlaybackController playbackController) {
         this.playbackController = Preconditions.checkNotNull(playbackController);
         return this;
      }

      @Override
      public Builder setRouter(AppRouter router) {
         this.router = Preconditions.checkNotNull(router);
         return this;
      }

      @Override
      public Builder setSettingsModule(StickersRepository settingsModule) {
         this.settingsModule = Preconditions.checkNotNull(settingsModule);
         return this;
      }

      @Override
      public Builder setThreadModule(ThreadScreenAnalytics threadModule) {
         this.threadModule = Preconditions.checkNotNull(threadModule);
         return this;
      }

      @Override
      public Builder setNetworkModule(ThreadFacade networkModule) {
         this.networkModule = Preconditions.checkNotNull(networkModule);
         return this;
      }

      @Override
      public Builder setFeedModule(ThreadsStore feedModule) {
         this.feedModule = Preconditions.checkNotNull(feedModule);
         return this;
      }

      @Override
      public Builder setLocaleModule(AnalyticsPreferences localeModule) {
         this.localeModule = Preconditions.checkNotNull(localeModule);
         return this;
      }

      @Override
      public Builder setPreferencesModule(SyncSettingsStore preferencesModule) {
         this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
         return this;
      }

      @Override
      public Builder setLoggerModule(Analytics loggerModule) {
         this.loggerModule = Preconditions.checkNotNull(loggerModule);
         return this;
      }

      /**
       * Either every check passes and a component is returned, or a check throws and nothing is
       * constructed.
       */
      @Override
      public AppComponent build() {
         // checkBuilderRequirement throws IllegalStateException naming the class of the first
         // missing value, in this order. For example, with serviceModule and mediaModule both
         // unset, the message names PostFacade, not ClipboardSink.
         Preconditions.checkBuilderRequirement(this.serviceModule, PostFacade.class);
         Preconditions.checkBuilderRequirement(this.eventModule, ContentService.class);
         Preconditions.checkBuilderRequirement(this.viewModule, ReactionFacade.class);
         Preconditions.checkBuilderRequirement(this.dataModule, FeedService.class);
         Preconditions.checkBuilderRequirement(this.networkModule, ThreadFacade.class);
         Preconditions.checkBuilderRequirement(this.application, Application.class);
         Preconditions.checkBuilderRequirement(this.sessionModule, PostAnalytics.class);
         Preconditions.checkBuilderRequirement(this.userModule, ReactionAnalytics.class);
         Preconditions.checkBuilderRequirement(this.cacheModule, CacheStore.class);
         Preconditions.checkBuilderRequirement(this.preferencesModule, SyncSettingsStore.class);
         Preconditions.checkBuilderRequirement(this.routerModule, ThreadRepository.class);
         Preconditions.checkBuilderRequirement(this.loggerModule, Analytics.class);
         Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
         Preconditions.checkBuilderRequirement(this.configModule, ResourceProvider.class);
         Preconditions.checkBuilderRequirement(this.imageModule, PendingPostStore.class);
         Preconditions.checkBuilderRequirement(this.paymentModule, AnalyticsEventBus.class);
         Preconditions.checkBuilderRequirement(this.notificationModule, UserProfileSession.class);
         Preconditions.checkBuilderRequirement(this.playbackController, PlaybackController.class);
         Preconditions.checkBuilderRequirement(this.settingsModule, StickersRepository.class);
         Preconditions.checkBuilderRequirement(this.trackingModule, PushNotificationController.class);
         Preconditions.checkBuilderRequirement(this.sharingModule, MessageRepository.class);
         Preconditions.checkBuilderRequirement(this.feedModule, ThreadsStore.class);
         Preconditions.checkBuilderRequirement(this.threadModule, ThreadScreenAnalytics.class);
         Preconditions.checkBuilderRequirement(this.commentModule, ThreadAnalytics.class);
         Preconditions.checkBuilderRequirement(this.contextModule, PersonService.class);
         Preconditions.checkBuilderRequirement(this.appStateModule, ServiceLocator.class);
         Preconditions.checkBuilderRequirement(this.localeModule, AnalyticsPreferences.class);
         Preconditions.checkBuilderRequirement(this.mediaModule, ClipboardSink.class);
         // Arguments are positional and must follow the AppComponentImpl constructor's parameter
         // order exactly.
         return new AppComponentImpl(this.serviceModule, this.eventModule, this.viewModule, this.dataModule, this.networkModule, this.application, this.sessionModule, this.userModule, this.cacheModule, this.preferencesModule, this.routerModule, this.loggerModule, this.router, this.configModule, this.imageModule, this.paymentModule, this.notificationModule, this.playbackController, this.settingsModule, this.trackingModule, this.sharingModule, this.feedModule, this.threadModule, this.commentModule, this.contextModule, this.appStateModule, this.localeModule, this.mediaModule);
      }
   }

   /**
    * Holds the provider graph of one component. Providers are created once in initialize and read
    * later by viewModelFactory, so each DoubleCheck-wrapped object is single for the life of this
    * instance.
    */
   private static final class AppComponentImpl implements AppComponent {
      private final AppComponentImpl self;

      /**
       * Stored directly and returned by playbackController. No provider built in initialize uses
       * it.
       */
      private final PlaybackController playbackController2;

      /**
       * Provider fields are assigned only in initialize. Their order of assignment matters,
       * because each factory call captures whatever value the fields passed to it hold at that
       * moment.
       */
      private Provider threadRepositoryProvider;

      private Provider threadScreenAnalyticsProvider;

      private Provider threadStoreProvider;

      private Provider routerProvider;

      private Provider cacheStoreProvider;

      private Provider threadAnalyticsProvider;

      private Provider newFeedPresenterProvider;

      private Provider applicationProvider;

      private Provider userProfileSessionProvider;

      private Provider postFacadeProvider;

      private Provider feedServiceProvider;

      private Provider threadsStoreProvider;

      private Provider threadFacadeProvider;

      private Provider analyticsEventBusProvider;

      private Provider pendingPostStoreProvider;

      private Provider personServiceProvider;

      private Provider postAnalyticsProvider;

      private Provider threadInteractorProvider;

      private Provider syncSettingsStoreProvider;

      private Provider serviceLocatorProvider;

      private Provider presenterProvider;

      private Provider pushNotificationControllerProvider;

      private Provider messageRepositoryProvider;

      private Provider clipboardSinkProvider;

      private Provider sessionFactoryProvider;

      private Provider mainPresenterProvider;

      private Provider stickersRepositoryProvider;

      private Provider stickerInteractorProvider;

      private Provider commentsProvider;

      private Provider contentServiceProvider;

      private Provider reactionFacadeProvider;

      private Provider reactionAnalyticsProvider;

      private Provider reactionCacheProvider;

      private Provider reactionPresenterProvider;

      private Provider reactionInteractorProvider;

      private Provider reactionsProvider;

      /**
       * Every argument is non-null, because the builder's setters and build checked them before
       * calling here.
       */
      private AppComponentImpl(PostFacade serviceModuleParam, ContentService eventModuleParam, ReactionFacade viewModuleParam, FeedService dataModuleParam, ThreadFacade networkModuleParam, Application applicationParam, PostAnalytics sessionModuleParam, ReactionAnalytics userModuleParam, CacheStore cacheModuleParam, SyncSettingsStore preferencesModuleParam, ThreadRepository routerModuleParam, Analytics loggerModuleParam, AppRouter routerParam, ResourceProvider configModuleParam, PendingPostStore imageModuleParam, AnalyticsEventBus paymentModuleParam, UserProfileSession notificationModuleParam, PlaybackController playbackControllerParam, StickersRepository settingsModuleParam, PushNotificationController trackingModuleParam, MessageRepository sharingModuleParam, ThreadsStore feedModuleParam, ThreadScreenAnalytics threadModuleParam, ThreadAnalytics commentModuleParam, PersonService contextModuleParam, ServiceLocator appStateModuleParam, AnalyticsPreferences localeModuleParam, ClipboardSink mediaModuleParam) {
         this.self = this;
         // The controller is saved before initialize runs. initialize also receives it but builds
         // no provider from it.
         this.playbackController2 = playbackControllerParam;
         // Runs once, before any method can read a provider field. Running it again would replace
         // every provider and lose the instances cached in the DoubleCheck wrappers.
         initialize(serviceModuleParam, eventModuleParam, viewModuleParam, dataModuleParam, networkModuleParam, applicationParam, sessionModuleParam, userModuleParam, cacheModuleParam, preferencesModuleParam, routerModuleParam, loggerModuleParam, routerParam, configModuleParam, imageModuleParam, paymentModuleParam, notificationModuleParam, playbackControllerParam, settingsModuleParam, trackingModuleParam, sharingModuleParam, feedModuleParam, threadModuleParam, commentModuleParam, contextModuleParam, appStateModuleParam, localeModuleParam, mediaModuleParam);
      }

      /**
       * Builds the provider fields in dependency order. Ready objects are wrapped first, then
       * factories are composed only from providers already assigned above them.
       */
      private void initialize(PostFacade serviceModuleParam, ContentService eventModuleParam, ReactionFacade viewModuleParam, FeedService dataModuleParam, ThreadFacade networkModuleParam, Application applicationParam, PostAnalytics sessionModuleParam, ReactionAnalytics userModuleParam, CacheStore cacheModuleParam, SyncSettingsStore preferencesModuleParam, ThreadRepository routerModuleParam, Analytics loggerModuleParam, AppRouter routerParam, ResourceProvider configModuleParam, PendingPostStore imageModuleParam, AnalyticsEventBus paymentModuleParam, UserProfileSession notificationModuleParam, PlaybackController playbackControllerParam, StickersRepository settingsModuleParam, PushNotificationController trackingModuleParam, MessageRepository sharingModuleParam, ThreadsStore feedModuleParam, ThreadScreenAnalytics threadModuleParam, ThreadAnalytics commentModuleParam, PersonService contextModuleParam, ServiceLocator appStateModuleParam, AnalyticsPreferences localeModuleParam, ClipboardSink mediaModuleParam) {
         // InstanceFactory returns the same object on every get. These wrappers create nothing
         // themselves; they let ready objects go where factories expect a Provider.
         this.threadRepositoryProvider = InstanceFactory.create(routerModuleParam);
         this.threadScreenAnalyticsProvider = InstanceFactory.create(threadModuleParam);
         // threadRepositoryProvider and threadScreenAnalyticsProvider must be assigned above this
         // line, because a field assigned later would be passed in as null. DoubleCheck makes the
         // first get create the thread store and every later get return that same store.
         this.threadStoreProvider = DoubleCheck.provider(ThreadStoreFactory.create(this.threadRepositoryProvider, this.threadScreenAnalyticsProvider));
         this.routerProvider = InstanceFactory.create(routerParam);
         this.cacheStoreProvider = InstanceFactory.create(cacheModuleParam);
         this.threadAnalyticsProvider = InstanceFactory.create(commentModuleParam);
         // Not wrapped in DoubleCheck, so this component caches nothing from it and every get goes
         // back to the factory. The thread store it receives is still the single scoped one above.
         this.newFeedPresenterProvider = app.NewFeedPresenterProvider.create(this.threadStoreProvider, this.routerProvider, this.cacheStoreProvider, this.threadAnalyticsProvider, this.threadScreenAnalyticsProvider);
         this.applicationProvider = InstanceFactory.create(applicationParam);
         this.userProfileSessionProvider = InstanceFactory.create(notificationModuleParam);
         // The post facade, feed service, threads store, thread facade and analytics event bus
         // providers created from here on are reused by several factories below. One object per
         // component therefore reaches all of them.
         this.postFacadeProvider = InstanceFactory.create(serviceModuleParam);
         this.feedServiceProvider = InstanceFactory.create(dataModuleParam);
         this.threadsStoreProvider = InstanceFactory.create(feedModuleParam);
         this.threadFacadeProvider = InstanceFactory.create(networkModuleParam);
         this.analyticsEventBusProvider = InstanceFactory.create(paymentModuleParam);
         this.pendingPostStoreProvider = InstanceFactory.create(imageModuleParam);
         this.personServiceProvider = InstanceFactory.create(contextModuleParam);
         this.postAnalyticsProvider = InstanceFactory.create(sessionModuleParam);
         // All ten inputs are assigned above. The resulting interactor is single per component,
         // and presenterProvider below receives that same interactor.
         this.threadInteractorProvider = DoubleCheck.provider(ThreadInteractorFactory.create(this.postFacadeProvider, this.feedServiceProvider, this.threadsStoreProvider, this.threadFacadeProvider, this.analyticsEventBusProvider, this.pendingPostStoreProvider, this.userProfileSessionProvider, this.personServiceProvider, this.threadAnalyticsProvider, this.postAnalyticsProvider));
         this.syncSettingsStoreProvider = InstanceFactory.create(preferencesModuleParam);
         this.serviceLocatorProvider = InstanceFactory.create(appStateModuleParam);
         // Also DoubleCheck-scoped, so mainPresenterProvider gets the same presenter on every get,
         // and with it the same thread interactor.
         this.presenterProvider = DoubleCheck.provider(app.PresenterProvider.create(this.threadInteractorProvider, this.syncSettingsStoreProvider, this.threadRepositoryProvider, this.serviceLocatorProvider, this.threadsStoreProvider));
         this.pushNotificationControllerProvider = InstanceFactory.create(trackingModuleParam);
         this.messageRepositoryProvider = InstanceFactory.create(sharingModuleParam);
         this.clipboardSinkProvider = InstanceFactory.create(mediaModuleParam);
         // SessionFactory depends only on the thread facade, and its result is cached for this
         // component.
         this.sessionFactoryProvider = DoubleCheck.provider(SessionFactory.create(this.threadFacadeProvider));
         // Takes fourteen inputs, including the scoped presenter and the session factory. Like
         // newFeedPresenterProvider it is uncached, and it backs the HomeFeedViewModel entry in
         // viewModelMap.
         this.mainPresenterProvider = app.MainPresenterProvider.create(this.applicationProvider, this.userProfileSessionProvider, this.presenterProvider, this.threadsStoreProvider, this.routerProvider, this.cacheStoreProvider, this.analyticsEventBusProvider, this.pushNotificationControllerProvider, this.messageRepositoryProvider, this.threadScreenAnalyticsProvider, this.threadAnalyticsProvider, this.postAnalyticsProvider, this.clipboardSinkProvider, this.sessionFactoryProvider);
         this.stickersRepositoryProvider = InstanceFactory.create(settingsModuleParam);
         // One sticker interactor per component. commentsProvider and reactionsProvider below both
         // receive this same interactor.
         this.stickerInteractorProvider = DoubleCheck.provider(StickerPickerFactory.create(this.stickersRepositoryProvider));
         this.commentsProvider = CommentsProviderFactory.create(this.stickerInteractorProvider);
         // These three reaction inputs are wrapped just before the reaction presenter, which is
         // their only user in this graph.
         this.contentServiceProvider = InstanceFactory.create(eventModuleParam);
         this.reactionFacadeProvider = InstanceFactory.create(viewModuleParam);
         this.reactionAnalyticsProvider = InstanceFactory.create(userModuleParam);
         // ReactionCacheProvider.of takes no inputs. DoubleCheck makes its value single per
         // component, and the reaction presenter below receives it.
         this.reactionCacheProvider = DoubleCheck.provider(ReactionCacheProvider.of());
         // Also draws on the feed service and analytics event bus providers that the thread
         // interactor above uses, so both see the same objects.
         this.reactionPresenterProvider = DoubleCheck.provider(ReactionPresenterFactory.create(this.contentServiceProvider, this.reactionFacadeProvider, this.feedServiceProvider, this.reactionAnalyticsProvider, this.analyticsEventBusProvider, this.reactionCacheProvider));
         // Wraps the scoped reaction presenter and is cached itself, giving one reaction
         // interactor per component.
         this.reactionInteractorProvider = DoubleCheck.provider(ReactionInteractorFactory.create(this.reactionPresenterProvider));
         // Uncached, like the other view-model providers. It combines the reaction interactor with
         // the sticker interactor it shares with commentsProvider.
         this.reactionsProvider = ReactionsProviderFactory.create(this.reactionInteractorProvider, this.stickerInteractorProvider);
      }

      @Override
      public ViewModelFactory viewModelFactory() {
         // A new ViewModelFactory and map are made on each call. They hold the same provider
         // objects, so scoped dependencies stay shared across all factories from this component.
         return new ViewModelFactory(viewModelMap());
      }

      @Override
      public PlaybackController playbackController() {
         // Returns the controller given to the builder on every call, with no wrapper around it.
         return this.playbackController2;
      }

      private Map viewModelMap() {
         // Maps each of four view-model classes to its provider. ImmutableMap.of throws
         // IllegalArgumentException on a duplicate key, so each class can appear only once here.
         return ImmutableMap.of(FeedViewModel.class, this.newFeedPresenterProvider, HomeFeedViewModel.class, this.mainPresenterProvider, StickerPickViewModel.class, this.commentsProvider, ReactionPickerViewModel.class, this.reactionsProvider);
      }
   }
}
