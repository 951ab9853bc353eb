/*
 * Builds the object graph that hands out the conversation list and friends view models. A caller
 * gets a Builder from builder(), passes the five outside dependencies through its setters, and
 * calls build(). build() checks that every dependency was set and then creates a ComponentImpl.
 * ComponentImpl wraps each dependency in a Provider once, in its constructor. It then joins them
 * into factories, and getState() exposes those factories as a ViewModelFactory keyed by view model
 * class.
 */
package app.conversation2;

import analytics.ChatAnalytics;

import app.friends4.FriendsAdapterProvider;
import app.friends4.FriendsRepositoryProvider;
import app.friends4.FriendsSourceProvider;
import app.friends4.FriendsViewModel;

import app.profile.UserProfileSession;

import app.profilesync.PresenceProvider;

import app.remote.ThreadFacade;

import app.ui.base.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ComponentFactory {

    /**
     * Holds the dependencies until build(). Each setter rejects null straight away and returns
     * this, so calls can be chained in any order.
     */
    private static final class Builder implements ConversationComponent.ComponentBuilder {
        private ChatAnalytics chatAnalytics;
        private MessageRepository messageRepository;
        private PresenceProvider presenceProvider;
        private ThreadFacade threadFacade;
        private UserProfileSession userProfileSession;

        private Builder() {
        }

        @Override // app.conversation2.ConversationComponent.ComponentBuilder
        public ConversationComponent build() {
            // checkBuilderRequirement throws when a setter was never called, naming the missing
            // class. A missing dependency therefore fails here, not later when a view model is
            // first requested.
            Preconditions.checkBuilderRequirement(this.userProfileSession, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(this.messageRepository, MessageRepository.class);
            Preconditions.checkBuilderRequirement(this.presenceProvider, PresenceProvider.class);
            Preconditions.checkBuilderRequirement(this.chatAnalytics, ChatAnalytics.class);
            Preconditions.checkBuilderRequirement(this.threadFacade, ThreadFacade.class);
            // The arguments follow the ComponentImpl constructor order, which differs from the
            // order of the checks and setters above.
            return new ComponentImpl(this.userProfileSession, this.messageRepository, this.presenceProvider, this.chatAnalytics, this.threadFacade);
        }

        @Override // app.conversation2.ConversationComponent.ComponentBuilder
        public Builder setChatAnalytics(ChatAnalytics chatAnalytics) {
            this.chatAnalytics = Preconditions.checkNotNull(chatAnalytics);
            return this;
        }

        @Override // app.conversation2.ConversationComponent.ComponentBuilder
        public Builder setMessageRepository(MessageRepository messageRepository) {
            this.messageRepository = Preconditions.checkNotNull(messageRepository);
            return this;
        }

        @Override // app.conversation2.ConversationComponent.ComponentBuilder
        public Builder setPresenceProvider(PresenceProvider presenceProvider) {
            this.presenceProvider = Preconditions.checkNotNull(presenceProvider);
            return this;
        }

        @Override // app.conversation2.ConversationComponent.ComponentBuilder
        public Builder setThreadFacade(ThreadFacade threadFacade) {
            this.threadFacade = Preconditions.checkNotNull(threadFacade);
            return this;
        }

        @Override // app.conversation2.ConversationComponent.ComponentBuilder
        public Builder setUserProfileSession(UserProfileSession userProfileSession) {
            this.userProfileSession = Preconditions.checkNotNull(userProfileSession);
            return this;
        }
    }

    /**
     * Each build() creates a separate instance, so providers cached with DoubleCheck are shared
     * within one component only, never across components.
     */
    private static final class ComponentImpl implements ConversationComponent {
        private final ComponentImpl componentImpl;
        private Provider conversationStateFactory;
        private Provider conversationViewModelFactory;
        private Provider friendsSourceProvider;
        private Provider friendsSourceWrapperProvider;
        private Provider chatAnalyticsProvider;
        private Provider friendsRepositoryProvider;
        private Provider messageRepositoryProvider;
        private Provider presenceProviderProvider;
        private Provider threadFacadeProvider;
        private Provider userProfileSessionProvider;

        private ComponentImpl(UserProfileSession userProfileSession, MessageRepository messageRepository, PresenceProvider presenceProvider, ChatAnalytics chatAnalytics, ThreadFacade threadFacade) {
            this.componentImpl = this;
            initialize(userProfileSession, messageRepository, presenceProvider, chatAnalytics, threadFacade);
        }

        /**
         * Each Provider is created before any factory that takes it. For example, friendsSource
         * needs friendsRepository and presenceProviderInstance, and conversationViewModelFactory
         * needs four providers made above it. Moving a line earlier would pass a still-null field
         * into a factory.
         */
        private void initialize(UserProfileSession userProfileSession, MessageRepository messageRepository, PresenceProvider presenceProvider, ChatAnalytics chatAnalytics, ThreadFacade threadFacade) {
            Provider messageRepositoryInstance = InstanceFactory.create(messageRepository);
            this.messageRepositoryProvider = messageRepositoryInstance;
            // This is not wrapped in DoubleCheck, so every get() builds a new
            // ConversationsRepositoryImpl over the same supplied message repository.
            this.conversationStateFactory = ConversationStateFactory.create(messageRepositoryInstance);
            this.chatAnalyticsProvider = InstanceFactory.create(chatAnalytics);
            Provider threadFacadeInstance = InstanceFactory.create(threadFacade);
            this.threadFacadeProvider = threadFacadeInstance;
            // DoubleCheck caches the first result, so one friends repository is built per
            // component and shared by everything that reads this provider.
            Provider friendsRepository = DoubleCheck.provider(FriendsRepositoryProvider.create(threadFacadeInstance));
            this.friendsRepositoryProvider = friendsRepository;
            Provider presenceProviderInstance = InstanceFactory.create(presenceProvider);
            this.presenceProviderProvider = presenceProviderInstance;
            // Also cached, so the same friends source object goes to the conversation view model
            // factory and to the FriendsSourceProvider wrapper below.
            Provider friendsSource = DoubleCheck.provider(FriendsAdapterProvider.create(friendsRepository, presenceProviderInstance));
            this.friendsSourceProvider = friendsSource;
            Provider userProfileSessionInstance = InstanceFactory.create(userProfileSession);
            this.userProfileSessionProvider = userProfileSessionInstance;
            // conversationStateFactory fills the first slot, which supplies the ConversationStore
            // the view model is constructed with.
            this.conversationViewModelFactory = ConversationViewModelFactory.create(this.conversationStateFactory, this.chatAnalyticsProvider, friendsSource, userProfileSessionInstance);
            this.friendsSourceWrapperProvider = FriendsSourceProvider.create(this.friendsSourceProvider);
        }

        /**
         * Builds a new map on each call, from view model class to the Provider that creates it.
         * ImmutableMap.of rejects duplicate keys, and the two keys here are distinct classes.
         */
        private Map viewModelMap() {
            return ImmutableMap.of(ConversationsListViewModel.class, this.conversationViewModelFactory, FriendsViewModel.class, this.friendsSourceWrapperProvider);
        }

        @Override // app.conversation2.ConversationComponent
        public ViewModelFactory getState() {
            // Each call returns a new ViewModelFactory, but all of them read the same providers,
            // so the cached friends objects are shared between them.
            return new ViewModelFactory(viewModelMap());
        }
    }

    public static ConversationComponent.ComponentBuilder builder() {
        return new Builder();
    }
}
