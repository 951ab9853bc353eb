/*
 * A Dagger factory for ConversationsListViewModel. It holds four providers: conversation store,
 * chat analytics, friends source and user profile session. get() reads each one once, in that
 * order, and passes the values to the constructor through newInstance.
 */
package app.conversation2;

import analytics.ChatAnalytics;

import app.friends4.FriendsSource;

import app.profile.UserProfileSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModelFactory implements Factory<ConversationsListViewModel> {
    private final Provider<ConversationStore> provider1;
    private final Provider<ChatAnalytics> provider2;
    private final Provider<FriendsSource> provider3;
    private final Provider<UserProfileSession> provider4;

    public ConversationViewModelFactory(Provider<ConversationStore> provider1, Provider<ChatAnalytics> provider2, Provider<FriendsSource> provider3, Provider<UserProfileSession> provider4) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    public static ConversationViewModelFactory create(Provider<ConversationStore> provider1, Provider<ChatAnalytics> provider2, Provider<FriendsSource> provider3, Provider<UserProfileSession> provider4) {
        return new ConversationViewModelFactory(provider1, provider2, provider3, provider4);
    }

    public static ConversationsListViewModel newInstance(ConversationStore conversationStore, ChatAnalytics chatAnalytics, FriendsSource friendsSource, UserProfileSession userProfileSession) {
        return new ConversationsListViewModel(conversationStore, chatAnalytics, friendsSource, userProfileSession);
    }

    @Override
    public ConversationsListViewModel get() {
        // Builds a new view model on every call. Whether the friends source is shared depends on
        // the provider passed in; ComponentFactory passes a DoubleCheck-cached one.
        return newInstance(this.provider1.get(), this.provider2.get(), this.provider3.get(), this.provider4.get());
    }
}
