/*
 * Dagger factory that builds a new ConversationViewModel on every get call from twelve providers.
 * The constructor stores them and get resolves all of them. newViewModel then passes the values to
 * the view model constructor in the order received. The parameter order of the constructor, create
 * and newViewModel must therefore stay aligned.
 */
package app.conversation;

import analytics.MediaAnalytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.core.ImageCompressor;
import app.alnemex.CacheStore;
import app.injection.PushNotificationController;
import app.locale.ResourceProvider;
import app.profile.UserProfileSession;
import app.stickers.StickerFeed;

import dagger.internal.Factory;

import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;
import telvirix.hello.ui.messenger.conversation.ConversationViewModel;

import javax.inject.Provider;

public final class ConversationViewModelFactory implements Factory<ConversationViewModel> {
    /**
     * Field names do not describe what they hold: settingsProvider supplies the ConversationModel,
     * modelProvider the ConversationStateStore, storageProvider the ConversationDataSource and
     * mediaProvider the CacheStore. Read the declared types instead.
     */
    private final Provider<AnalyticsEventBus> accountProvider;
    private final Provider<MediaAnalytics> clockProvider;
    private final Provider<UserProfileSession> dataSourceProvider;
    private final Provider<CacheStore> mediaProvider;
    private final Provider<ConversationStateStore> modelProvider;
    private final Provider<ImageCompressor> notifierProvider;
    private final Provider<ClipboardSink> presenceProvider;
    private final Provider<ResourceProvider> presenterProvider;
    private final Provider<PushNotificationController> repositoryProvider;
    private final Provider<ConversationModel> settingsProvider;
    private final Provider<ConversationDataSource> storageProvider;
    private final Provider<StickerFeed> syncProvider;

    /**
     * Positions are: 1 conversation model, 2 data source, 3 profile session, 4 image compressor, 5
     * resource provider, 6 state store, 7 media analytics, 8 push controller, 9 analytics bus, 10
     * clipboard sink, 11 sticker feed, 12 cache store.
     */
    public ConversationViewModelFactory(Provider<ConversationModel> provider, Provider<ConversationDataSource> provider2, Provider<UserProfileSession> provider3, Provider<ImageCompressor> provider4, Provider<ResourceProvider> provider5, Provider<ConversationStateStore> provider6, Provider<MediaAnalytics> provider7, Provider<PushNotificationController> provider8, Provider<AnalyticsEventBus> provider9, Provider<ClipboardSink> provider10, Provider<StickerFeed> provider11, Provider<CacheStore> provider12) {
        this.settingsProvider = provider;
        this.storageProvider = provider2;
        this.dataSourceProvider = provider3;
        this.notifierProvider = provider4;
        this.presenterProvider = provider5;
        this.modelProvider = provider6;
        this.clockProvider = provider7;
        this.repositoryProvider = provider8;
        this.accountProvider = provider9;
        this.presenceProvider = provider10;
        this.syncProvider = provider11;
        this.mediaProvider = provider12;
    }

    /**
     * Takes the same parameter order as the constructor and only wraps it.
     */
    public static ConversationViewModelFactory create(Provider<ConversationModel> provider, Provider<ConversationDataSource> provider2, Provider<UserProfileSession> provider3, Provider<ImageCompressor> provider4, Provider<ResourceProvider> provider5, Provider<ConversationStateStore> provider6, Provider<MediaAnalytics> provider7, Provider<PushNotificationController> provider8, Provider<AnalyticsEventBus> provider9, Provider<ClipboardSink> provider10, Provider<StickerFeed> provider11, Provider<CacheStore> provider12) {
        return new ConversationViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Builds the view model from values already resolved, with no provider calls; get delegates
     * here.
     */
    public static ConversationViewModel newViewModel(ConversationModel conversationModel, ConversationDataSource conversationDataSource, UserProfileSession userProfileSession, ImageCompressor imageCompressor, ResourceProvider resourceProvider, ConversationStateStore conversationStateStore, MediaAnalytics mediaAnalytics, PushNotificationController pushNotificationController, AnalyticsEventBus analyticsEventBus, ClipboardSink clipboardSink, StickerFeed stickerFeed, CacheStore cacheStore) {
        return new ConversationViewModel(conversationModel, conversationDataSource, userProfileSession, imageCompressor, resourceProvider, conversationStateStore, mediaAnalytics, pushNotificationController, analyticsEventBus, clipboardSink, stickerFeed, cacheStore);
    }

    @Override // javax.inject.Provider
    public ConversationViewModel get() {
        // Every provider is read again on each call, in constructor order, and each call yields a
        // separate view model. Any sharing of dependencies between view models comes from the
        // providers themselves.
        return newViewModel(this.settingsProvider.get(), this.storageProvider.get(), this.dataSourceProvider.get(), this.notifierProvider.get(), this.presenterProvider.get(), this.modelProvider.get(), this.clockProvider.get(), this.repositoryProvider.get(), this.accountProvider.get(), this.presenceProvider.get(), this.syncProvider.get(), this.mediaProvider.get());
    }
}
