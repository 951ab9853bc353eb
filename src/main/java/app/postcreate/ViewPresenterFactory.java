/*
 * Builds PostCreateViewModel2 from ten providers: the PostCreateViewModel, the router, media
 * analytics, the SelectionStore, the owning component as a PostCreateFactory, the event bus, the
 * mentions interactor, the gif cache store, the ThreadsStore and an optional picker source. The
 * constructor and create only store the providers, and get reads all ten and calls newInstance, so
 * every get makes a new view model. In PostCreateComponent the PostCreateViewModel,
 * SelectionStore, mentions interactor and gif cache store come back as shared objects, so this
 * view model works on the same instances as the other view models.
 */
package app.postcreate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.MediaAnalytics;
import app.analytics.AnalyticsEventBus;
import threads.ThreadsStore;
import app.alnemex.CacheStore;
import dagger.internal.Factory;
import telvirix.hello.core.ui.navigation.AppRouter;
import javax.inject.Provider;
import mentions.MentionsInteractor;

public final class ViewPresenterFactory implements Factory {
   /**
    * In the component this provider is scoped, so every PostCreateViewModel2 gets the same
    * PostCreateViewModel.
    */
   private final Provider postCreateViewModelProvider;
   private final Provider appRouterProvider;
   private final Provider mediaAnalyticsProvider;
   private final Provider selectionStoreProvider;
   /**
    * Yields the component that made this factory, typed as PostCreateFactory.
    */
   private final Provider componentProvider;
   private final Provider analyticsEventBusProvider;
   private final Provider mentionsInteractorProvider;
   private final Provider gifCacheStoreProvider;
   private final Provider threadsStoreProvider;
   private final Provider pickerSourceProvider;

   public ViewPresenterFactory(@NonNull Provider postCreateViewModelProvider, @NonNull Provider appRouterProvider, @NonNull Provider mediaAnalyticsProvider, @NonNull Provider selectionStoreProvider, @NonNull Provider componentProvider, @NonNull Provider analyticsEventBusProvider, @NonNull Provider mentionsInteractorProvider, @NonNull Provider gifCacheStoreProvider, @NonNull Provider threadsStoreProvider, @NonNull Provider pickerSourceProvider) {
      this.postCreateViewModelProvider = postCreateViewModelProvider;
      this.appRouterProvider = appRouterProvider;
      this.mediaAnalyticsProvider = mediaAnalyticsProvider;
      this.selectionStoreProvider = selectionStoreProvider;
      this.componentProvider = componentProvider;
      this.analyticsEventBusProvider = analyticsEventBusProvider;
      this.mentionsInteractorProvider = mentionsInteractorProvider;
      this.gifCacheStoreProvider = gifCacheStoreProvider;
      this.threadsStoreProvider = threadsStoreProvider;
      this.pickerSourceProvider = pickerSourceProvider;
   }

   /**
    * Same as the constructor; PostCreateComponent uses this static form.
    */
   @NonNull
   public static ViewPresenterFactory create(@NonNull Provider postCreateViewModelProvider, @NonNull Provider appRouterProvider, @NonNull Provider mediaAnalyticsProvider, @NonNull Provider selectionStoreProvider, @NonNull Provider componentProvider, @NonNull Provider analyticsEventBusProvider, @NonNull Provider mentionsInteractorProvider, @NonNull Provider gifCacheStoreProvider, @NonNull Provider threadsStoreProvider, @NonNull Provider pickerSourceProvider) {
      return new ViewPresenterFactory(postCreateViewModelProvider, appRouterProvider, mediaAnalyticsProvider, selectionStoreProvider, componentProvider, analyticsEventBusProvider, mentionsInteractorProvider, gifCacheStoreProvider, threadsStoreProvider, pickerSourceProvider);
   }

   /**
    * Builds the view model directly from ready objects, bypassing providers; the parameter
    * persistentView receives the component.
    */
   @NonNull
   public static PostCreateViewModel2 newInstance(@NonNull PostCreateViewModel postCreateViewModel, @NonNull AppRouter appRouter, @NonNull MediaAnalytics mediaAnalytics, @NonNull SelectionStore selectionStore, @NonNull PostCreateFactory persistentView, @NonNull AnalyticsEventBus analyticsEventBus, @NonNull MentionsInteractor mentionsInteractor, @NonNull CacheStore gifCacheStore, @NonNull ThreadsStore threadsStore, @Nullable PostCreateFactory.PickerSource pickerSource) {
      return new PostCreateViewModel2(postCreateViewModel, appRouter, mediaAnalytics, selectionStore, persistentView, analyticsEventBus, mentionsInteractor, gifCacheStore, threadsStore, pickerSource);
   }

   /**
    * Reads the providers in parameter order. A raw provider wired to the wrong type fails with a
    * ClassCastException, and a null picker source passes through unchanged.
    */
   @Override
   @NonNull
   public PostCreateViewModel2 get() {
      // This CacheStore is app.alnemex.CacheStore, fed from the gif cache provider, not the
      // app.prefs.CacheStore the builder takes.
      return newInstance((PostCreateViewModel)this.postCreateViewModelProvider.get(), (AppRouter)this.appRouterProvider.get(), (MediaAnalytics)this.mediaAnalyticsProvider.get(), (SelectionStore)this.selectionStoreProvider.get(), (PostCreateFactory)this.componentProvider.get(), (AnalyticsEventBus)this.analyticsEventBusProvider.get(), (MentionsInteractor)this.mentionsInteractorProvider.get(), (CacheStore)this.gifCacheStoreProvider.get(), (ThreadsStore)this.threadsStoreProvider.get(), (PostCreateFactory.PickerSource)this.pickerSourceProvider.get());
   }
}
