/*
 * Declares the conversation component contract: a builder that takes five dependencies, and
 * getState(), which yields a ViewModelFactory. The nested Factory, also reachable as Companion,
 * builds a component by reading each dependency from the application-wide AppDependencies.
 */
package app.conversation2;

import analytics.ChatAnalytics;

import app.container.AppContainer;

import app.di3.AppDependencies;

import app.profile.UserProfileSession;

import app.profilesync.PresenceProvider;

import app.remote.ThreadFacade;

import app.ui.base.ViewModelFactory;

public interface ConversationComponent {
    public static final Factory Companion = Factory.INSTANCE;

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final ConversationComponent createComponent() {
            AppDependencies appComponent = AppContainer.getAppComponent();
            // Every call builds a new component and so a new set of cached friends objects. The
            // setter order is free, because build() checks all five dependencies together.
            return ComponentFactory.builder().setChatAnalytics(appComponent.getChatAnalytics()).setUserProfileSession(appComponent.getUserProfileSession()).setThreadFacade(appComponent.getThreadFacade()).setMessageRepository(appComponent.getMessageRepository()).setPresenceProvider(appComponent.getPresenceProvider()).build();
        }
    }

    public interface ComponentBuilder {
        ConversationComponent build();

        ComponentBuilder setChatAnalytics(ChatAnalytics chatAnalytics);

        ComponentBuilder setMessageRepository(MessageRepository messageRepository);

        ComponentBuilder setPresenceProvider(PresenceProvider presenceProvider);

        ComponentBuilder setThreadFacade(ThreadFacade threadFacade);

        ComponentBuilder setUserProfileSession(UserProfileSession userProfileSession);
    }

    ViewModelFactory getState();
}
