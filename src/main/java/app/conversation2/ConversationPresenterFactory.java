/*
 * A Dagger factory that creates a ConversationListStore from seven providers. get() reads each
 * provider once and passes the values positionally to newInstance. newInstance lets code that
 * already holds the values build the store without providers.
 */
package app.conversation2;

import app.analytics.AnalyticsEventBus;

import app.profile.UserProfileSession;

import app.profilesync.PresenceProvider;

import app.realtime.RealtimeSocketApi;

import app.remote.MessengerConversationClient;

import telvirix.hello.ui.messenger.conversation.ConversationStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationPresenterFactory implements Factory<ConversationListStore> {
    /**
     * The number in each provider field matches the position of its value in the
     * ConversationListStore constructor, from messenger client (1) to coroutine scope (7).
     */
    private final Provider<MessengerConversationClient> provider1;
    private final Provider<ConversationStateStore> provider2;
    private final Provider<PresenceProvider> provider3;
    private final Provider<UserProfileSession> provider4;
    private final Provider<RealtimeSocketApi> provider5;
    private final Provider<AnalyticsEventBus> provider6;
    private final Provider<CoroutineScope> provider7;

    public ConversationPresenterFactory(Provider<MessengerConversationClient> provider1, Provider<ConversationStateStore> provider2, Provider<PresenceProvider> provider3, Provider<UserProfileSession> provider4, Provider<RealtimeSocketApi> provider5, Provider<AnalyticsEventBus> provider6, Provider<CoroutineScope> provider7) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    public static ConversationPresenterFactory create(Provider<MessengerConversationClient> provider1, Provider<ConversationStateStore> provider2, Provider<PresenceProvider> provider3, Provider<UserProfileSession> provider4, Provider<RealtimeSocketApi> provider5, Provider<AnalyticsEventBus> provider6, Provider<CoroutineScope> provider7) {
        return new ConversationPresenterFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ConversationListStore newInstance(MessengerConversationClient messengerConversationClient, ConversationStateStore conversationStateStore, PresenceProvider presenceProvider, UserProfileSession userProfileSession, RealtimeSocketApi realtimeSocketApi, AnalyticsEventBus analyticsEventBus, CoroutineScope coroutineScope) {
        return new ConversationListStore(messengerConversationClient, conversationStateStore, presenceProvider, userProfileSession, realtimeSocketApi, analyticsEventBus, coroutineScope);
    }

    @Override
    public ConversationListStore get() {
        // Nothing is cached. Every get() builds a new ConversationListStore and calls get() on all
        // seven providers, left to right, so unscoped providers also yield fresh dependencies each
        // time.
        return newInstance(this.provider1.get(), this.provider2.get(), this.provider3.get(), this.provider4.get(), this.provider5.get(), this.provider6.get(), this.provider7.get());
    }
}
