/*
 * Assembles a MessageRepository by pulling seven dependencies from their providers and handing
 * them to the module's provideMessengerRepository, which may not return null. The constructor
 * stores the module and the providers. Each get() resolves every provider again in a fixed order
 * and calls the static provideConversationPresenter, which callers can also use directly with
 * objects they already hold. Nothing is cached here, so every get() reaches the module again.
 */
package app.di3;

import app.analytics.AnalyticsEventBus;
import app.conversation2.MessageRepository;
import app.profile.UserProfileSession;
import app.profilesync.PresenceProvider;
import app.realtime.RealtimeSocketApi;
import app.remote.MessengerConversationClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationPresenterFactory implements Factory<MessageRepository> {
  private final AppModule component;

  /**
   * Each provider feeds the module argument of its own type; clockProvider, for example, supplies
   * the UserProfileSession and routerProvider the CoroutineScope.
   */
  private final Provider<MessengerConversationClient> viewProvider;

  private final Provider<ConversationStateStore> conversationProvider;

  private final Provider<PresenceProvider> messageProvider;

  private final Provider<UserProfileSession> clockProvider;

  private final Provider<RealtimeSocketApi> storeProvider;

  private final Provider<AnalyticsEventBus> cacheProvider;

  private final Provider<CoroutineScope> routerProvider;

  public ConversationPresenterFactory(AppModule component,
      Provider<MessengerConversationClient> viewProvider,
      Provider<ConversationStateStore> conversationProvider,
      Provider<PresenceProvider> messageProvider, Provider<UserProfileSession> clockProvider,
      Provider<RealtimeSocketApi> storeProvider, Provider<AnalyticsEventBus> cacheProvider,
      Provider<CoroutineScope> routerProvider) {
    this.component = component;
    this.viewProvider = viewProvider;
    this.conversationProvider = conversationProvider;
    this.messageProvider = messageProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.routerProvider = routerProvider;
  }

  public static ConversationPresenterFactory create(AppModule component,
      Provider<MessengerConversationClient> viewProvider,
      Provider<ConversationStateStore> conversationProvider,
      Provider<PresenceProvider> messageProvider, Provider<UserProfileSession> clockProvider,
      Provider<RealtimeSocketApi> storeProvider, Provider<AnalyticsEventBus> cacheProvider,
      Provider<CoroutineScope> routerProvider) {
    return new ConversationPresenterFactory(component, viewProvider, conversationProvider, messageProvider, clockProvider, storeProvider, cacheProvider, routerProvider);
  }

  public static MessageRepository provideConversationPresenter(AppModule component,
      MessengerConversationClient conversationView, ConversationStateStore stateStore,
      PresenceProvider presenceController, UserProfileSession resourceRenderer,
      RealtimeSocketApi realtimeCoordinator, AnalyticsEventBus eventBus, CoroutineScope appRouter) {
    // A null from provideMessengerRepository becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(component.provideMessengerRepository(conversationView, stateStore, presenceController, resourceRenderer, realtimeCoordinator, eventBus, appRouter));
  }

  @Override
  public MessageRepository get() {
    // Providers are resolved left to right, from the conversation client through to the scope. All
    // seven types differ, so putting the arguments in the wrong order fails to compile instead of
    // silently mixing them up.
    return provideConversationPresenter(component, viewProvider.get(), conversationProvider.get(), messageProvider.get(), clockProvider.get(), storeProvider.get(), cacheProvider.get(), routerProvider.get());
  }
}
