/*
 * Assembles the onboarding dependency graph. A builder collects nineteen externally supplied
 * objects, rejects nulls as they arrive, and refuses to build until every one is set. It then
 * hands them to the component implementation. The implementation wraps the supplied objects in
 * constant providers and chains them into factory providers in dependency order. It memoizes three
 * of them with DoubleCheck, so the session store, the profile-edit repository and the onboarding
 * state store are each created at most once per component. Callers read the holder, the shared
 * state object, or a ViewModelFactory whose class-keyed map builds nine view model types from that
 * one graph.
 */
package app.invitation;

import android.app.Application;

import com.google.common.collect.ImmutableMap;

import app.locale.ResourceProvider;

import app.countrycode.CountryListProvider;
import app.countrycode.CountryCodeViewModel;

import app.factory.PaginationStateFactory;
import app.factory.PhoneInputViewModel;

import app.nickname.NicknameFactory;
import app.nickname.NicknameViewModel;

import app.onboarding.SelectionFactory;

import app.onboarding4.ProfilePhotoViewModel;
import app.onboarding4.ProfileProvider;
import app.onboarding5.OnboardingViewModel;
import app.onboarding5.OnboardingViewModelFactory;
import app.onboarding5.StartOptions;
import app.onboarding6.ProviderFactory;

import app.post.factory.NameInputViewModel;
import app.post.factory.PresenterFactory;

import app.profile3.ProfileEditRepositoryFactory;

import app.remote.AnalyticsRepository;
import app.remote.AuthRepository;
import app.remote.InvitationRepository;
import app.remote.PersonService;
import app.remote.UploadRepository;

import app.ui.base.ViewModelFactory;

import app.clipboard.ClipboardSink;
import app.core.TextFilter;
import app.analytics.AnalyticsEventBus;
import app.lifecycle.ComponentHolder;
import app.profile.UserProfileSession;

import auth.data.OnboardingDataFactory;
import auth.data.OnboardingPresenterFactory;
import auth.data.OnboardingService;

import onboarding.email.EmailOnboardingViewModel;
import onboarding.email.ThreadPresenterProvider;

import telvirix.hello.core.model.common.CountryCodeModel;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.OnboardingAnalytics;
import analytics.ProfileAnalytics;

/**
 * Being abstract, this outer class is never instantiated itself; it only carries the static
 * builder() entry point and the two nested classes that do the work.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerOnboardingComponent {
  // Each call returns a fresh Builder, so two onboarding flows built this way get separate graphs
  // with separate memoized objects rather than sharing state.
  public static OnboardingComponent.Builder builder() {
    return new Builder();
  }

  // Fields stay null until their setter runs, and build() relies on that null to detect a missing
  // dependency. Setters return this so calls chain, and calling a setter twice simply keeps the
  // later value.
  private static final class Builder implements OnboardingComponent.Builder {
    private OnboardingHolder onboardingHolder;

    private PersonService authModule;

    private ComponentHolder routerModule;

    private AuthRepository networkModule;

    private TextFilter sessionModule;

    private InvitationRepository storageModule;

    private Application application;

    private ResourceProvider configModule;

    private ClipboardSink notificationModule;

    private ProfileAnalytics settingsModule;

    private StartOptions startState;

    private OnboardingAnalytics localeModule;

    private CountryCodeModel countryCodeModel;

    private AnalyticsEventBus featureFlags;

    private UserProfileSession analyticsModule;

    private AnalyticsRepository appModule;

    private UploadRepository preferencesModule;

    private AnalyticsPreferences apiModule;

    private Analytics dispatchers;

    @Override
    public Builder onboardingHolder(OnboardingHolder onboardingHolder) {
      // checkNotNull throws NullPointerException right at the setter call, so a null can never be
      // stored; an unset field is therefore the only way build() sees null here, and the same
      // holds for every setter below.
      this.onboardingHolder = Preconditions.checkNotNull(onboardingHolder);
      return this;
    }

    @Override
    public Builder authModule(PersonService authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    @Override
    public Builder routerModule(ComponentHolder routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    @Override
    public Builder networkModule(AuthRepository networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public Builder sessionModule(TextFilter sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    @Override
    public Builder storageModule(InvitationRepository storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configModule(ResourceProvider configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    @Override
    public Builder notificationModule(ClipboardSink notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    @Override
    public Builder settingsModule(ProfileAnalytics settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    @Override
    public Builder startState(StartOptions startState) {
      this.startState = Preconditions.checkNotNull(startState);
      return this;
    }

    @Override
    public Builder localeModule(OnboardingAnalytics localeModule) {
      this.localeModule = Preconditions.checkNotNull(localeModule);
      return this;
    }

    @Override
    public Builder countryCodeModel(CountryCodeModel countryCodeModel) {
      this.countryCodeModel = Preconditions.checkNotNull(countryCodeModel);
      return this;
    }

    @Override
    public Builder featureFlags(AnalyticsEventBus featureFlags) {
      this.featureFlags = Preconditions.checkNotNull(featureFlags);
      return this;
    }

    @Override
    public Builder analyticsModule(UserProfileSession analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    @Override
    public Builder appModule(AnalyticsRepository appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder preferencesModule(UploadRepository preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    @Override
    public Builder apiModule(AnalyticsPreferences apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public Builder dispatchers(Analytics dispatchers) {
      this.dispatchers = Preconditions.checkNotNull(dispatchers);
      return this;
    }

    @Override
    public OnboardingComponent build() {
      // Each check throws IllegalStateException naming the missing class, and the checks run in
      // this fixed order. For example, if both the holder and the AuthRepository were never set,
      // the error names OnboardingHolder only, and the second gap shows up on the next attempt.
      Preconditions.checkBuilderRequirement(onboardingHolder, OnboardingHolder.class);
      Preconditions.checkBuilderRequirement(networkModule, AuthRepository.class);
      Preconditions.checkBuilderRequirement(storageModule, InvitationRepository.class);
      Preconditions.checkBuilderRequirement(authModule, PersonService.class);
      Preconditions.checkBuilderRequirement(preferencesModule, UploadRepository.class);
      Preconditions.checkBuilderRequirement(appModule, AnalyticsRepository.class);
      Preconditions.checkBuilderRequirement(dispatchers, Analytics.class);
      Preconditions.checkBuilderRequirement(apiModule, AnalyticsPreferences.class);
      Preconditions.checkBuilderRequirement(analyticsModule, UserProfileSession.class);
      Preconditions.checkBuilderRequirement(sessionModule, TextFilter.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(configModule, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(notificationModule, ClipboardSink.class);
      Preconditions.checkBuilderRequirement(startState, StartOptions.class);
      Preconditions.checkBuilderRequirement(localeModule, OnboardingAnalytics.class);
      Preconditions.checkBuilderRequirement(countryCodeModel, CountryCodeModel.class);
      Preconditions.checkBuilderRequirement(featureFlags, AnalyticsEventBus.class);
      Preconditions.checkBuilderRequirement(settingsModule, ProfileAnalytics.class);
      Preconditions.checkBuilderRequirement(routerModule, ComponentHolder.class);
      // Values are passed positionally in the constructor's parameter order, which differs from
      // the order of the checks above, so a new dependency must be added in step with the
      // constructor signature, not with the check list.
      return new OnboardingComponentImpl(onboardingHolder, authModule, routerModule, networkModule, sessionModule, storageModule, application, configModule, notificationModule, settingsModule, startState, localeModule, countryCodeModel, featureFlags, analyticsModule, appModule, preferencesModule, apiModule, dispatchers);
    }
  }

  // All wiring happens once, during construction; after that, the three accessors only read fields
  // or call the providers built there.
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    /**
     * A field initializer runs before the constructor body, so this self-reference is already set
     * when initialize() wraps it into contextProvider, letting factories receive the component
     * itself as a dependency.
     */
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    /**
     * Kept raw for getOnboardingHolder() and also wrapped in onboardingHolderProvider; both refer
     * to the same object, so a type change made through either is seen by every consumer.
     */
    private final OnboardingHolder onboardingHolder;

    private Provider<OnboardingComponent> contextProvider;

    private Provider<OnboardingHolder> onboardingHolderProvider;

    private Provider<AuthRepository> networkProvider;

    private Provider<PersonService> appProvider;

    private Provider<UserProfileSession> analyticsProvider;

    /**
     * Wraps the ProfileEditRepositoryFactory result with DoubleCheck, so the profile, nickname and photo
     * factories all receive one shared instance.
     */
    private Provider provider;

    private Provider<UploadRepository> localeProvider;

    private Provider<InvitationRepository> storageProvider;

    private Provider<CountryCodeModel> countryCodeProvider;

    private Provider<Analytics> dispatcherProvider;

    /**
     * Memoized provider of the OnboardingDataFactory product; its only consumer is the state store
     * factory.
     */
    private Provider sessionStoreProvider;

    private Provider<AnalyticsPreferences> routerProvider;

    private Provider<AnalyticsRepository> appProvider2;

    /**
     * Memoized state store; every view model provider in the map is given it and getState()
     * returns it, so all of them share one instance per component.
     */
    private Provider stateStoreProvider;

    private Provider<StartOptions> startStateProvider;

    /**
     * Not wrapped in DoubleCheck, so no caching is added at this level; whether each get() yields
     * a new view model is up to the factory.
     */
    private Provider<OnboardingViewModel> viewModelFactoryProvider;

    private Provider<OnboardingAnalytics> settingsProvider;

    private Provider<AnalyticsEventBus> authProvider;

    private Provider<ProfileAnalytics> apiProvider;

    private Provider notificationProvider;

    private Provider<TextFilter> flowProvider;

    private Provider profileProvider;

    private Provider contactsProvider;

    private Provider<ResourceProvider> configProvider;

    private Provider<ClipboardSink> mapperProvider;

    private Provider<ComponentHolder> reducerProvider;

    private Provider<app.onboarding6.OnboardingViewModel> linkProvider;

    private Provider cacheProvider;

    private Provider userProvider;

    private Provider nicknameProvider;

    private Provider sessionProvider;

    private OnboardingComponentImpl(OnboardingHolder onboardingHolderParam,
        PersonService authModuleParam, ComponentHolder routerModuleParam,
        AuthRepository networkModuleParam, TextFilter sessionModuleParam,
        InvitationRepository storageModuleParam, Application applicationParam,
        ResourceProvider configModuleParam, ClipboardSink notificationModuleParam,
        ProfileAnalytics settingsModuleParam, StartOptions startStateParam,
        OnboardingAnalytics localeModuleParam, CountryCodeModel countryCodeModelParam,
        AnalyticsEventBus featureFlagsParam, UserProfileSession analyticsModuleParam,
        AnalyticsRepository appModuleParam, UploadRepository preferencesModuleParam,
        AnalyticsPreferences apiModuleParam, Analytics dispatchersParam) {
      this.onboardingHolder = onboardingHolderParam;
      initialize(onboardingHolderParam, authModuleParam, routerModuleParam, networkModuleParam, sessionModuleParam, storageModuleParam, applicationParam, configModuleParam, notificationModuleParam, settingsModuleParam, startStateParam, localeModuleParam, countryCodeModelParam, featureFlagsParam, analyticsModuleParam, appModuleParam, preferencesModuleParam, apiModuleParam, dispatchersParam);

    }

    private void initialize(final OnboardingHolder onboardingHolderParam,
        final PersonService authModuleParam, final ComponentHolder routerModuleParam,
        final AuthRepository networkModuleParam, final TextFilter sessionModuleParam,
        final InvitationRepository storageModuleParam, final Application applicationParam,
        final ResourceProvider configModuleParam, final ClipboardSink notificationModuleParam,
        final ProfileAnalytics settingsModuleParam, final StartOptions startStateParam,
        final OnboardingAnalytics localeModuleParam, final CountryCodeModel countryCodeModelParam,
        final AnalyticsEventBus featureFlagsParam, final UserProfileSession analyticsModuleParam,
        final AnalyticsRepository appModuleParam, final UploadRepository preferencesModuleParam,
        final AnalyticsPreferences apiModuleParam, final Analytics dispatchersParam) {
      // Order matters throughout this method: each factory captures the provider objects passed to
      // it at that moment, so every field must be assigned before a later line uses it. For
      // example, sessionStoreProvider needs networkProvider, appProvider and analyticsProvider,
      // which are set just above it; moving its line higher would hand the factory null.
      this.contextProvider = InstanceFactory.create(this.onboardingComponentImpl);
      // InstanceFactory returns the same supplied object on every get(), so these wrappers add no
      // new instances, only a Provider shape that factories can accept.
      this.onboardingHolderProvider = InstanceFactory.create(onboardingHolderParam);
      this.networkProvider = InstanceFactory.create(networkModuleParam);
      this.appProvider = InstanceFactory.create(authModuleParam);
      this.analyticsProvider = InstanceFactory.create(analyticsModuleParam);
      // DoubleCheck caches the first result: the first get() from any consumer creates the session
      // store, and every later get() on this component returns that same object.
      this.sessionStoreProvider = DoubleCheck.provider(OnboardingDataFactory.create(networkProvider, appProvider, analyticsProvider));
      this.localeProvider = InstanceFactory.create(preferencesModuleParam);
      this.provider = DoubleCheck.provider(ProfileEditRepositoryFactory.create(localeProvider, appProvider, analyticsProvider));
      this.storageProvider = InstanceFactory.create(storageModuleParam);
      this.countryCodeProvider = InstanceFactory.create(countryCodeModelParam);
      this.dispatcherProvider = InstanceFactory.create(dispatchersParam);
      this.appProvider2 = InstanceFactory.create(appModuleParam);
      this.routerProvider = InstanceFactory.create(apiModuleParam);
      // Receives ten inputs, including the component itself through contextProvider and both
      // memoized providers above, so sessionStoreProvider and provider must already be assigned at
      // this point.
      this.stateStoreProvider = DoubleCheck.provider(OnboardingPresenterFactory.create(onboardingHolderProvider, sessionStoreProvider, provider, contextProvider, storageProvider, countryCodeProvider, analyticsProvider, dispatcherProvider, appProvider2, routerProvider));
      this.startStateProvider = InstanceFactory.create(startStateParam);
      this.viewModelFactoryProvider = OnboardingViewModelFactory.create(contextProvider, stateStoreProvider, onboardingHolderProvider, storageProvider, startStateProvider);
      this.settingsProvider = InstanceFactory.create(localeModuleParam);
      this.authProvider = InstanceFactory.create(featureFlagsParam);
      this.apiProvider = InstanceFactory.create(settingsModuleParam);
      this.notificationProvider = SelectionFactory.newInstance(contextProvider, stateStoreProvider, settingsProvider, authProvider, apiProvider);
      this.flowProvider = InstanceFactory.create(sessionModuleParam);
      this.profileProvider = app.factory.PaginationStateFactory.create(contextProvider, stateStoreProvider, flowProvider, settingsProvider, authProvider, apiProvider);
      // The country list provider depends only on the shared state store.
      this.contactsProvider = app.countrycode.CountryListProvider.of(stateStoreProvider);
      this.configProvider = InstanceFactory.create(configModuleParam);
      this.mapperProvider = InstanceFactory.create(notificationModuleParam);
      this.reducerProvider = InstanceFactory.create(routerModuleParam);
      // Only this provider receives the resource, clipboard and ComponentHolder inputs;
      // configProvider, mapperProvider and reducerProvider have no other consumer.
      this.linkProvider = ProviderFactory.create(stateStoreProvider, configProvider, mapperProvider, settingsProvider, reducerProvider);
      this.cacheProvider = ThreadPresenterProvider.create(stateStoreProvider, settingsProvider, apiProvider);
      this.userProvider = PresenterFactory.create(stateStoreProvider, authProvider, settingsProvider);
      this.nicknameProvider = app.nickname.NicknameFactory.create(stateStoreProvider, provider, settingsProvider);
      // Argument order here is provider, state store, settings, which differs from the nickname
      // line above; since these are raw Provider types, a swapped order would still compile.
      this.sessionProvider = ProfileProvider.of(provider, stateStoreProvider, settingsProvider);
    }

    @Override
    public OnboardingHolder getOnboardingHolder() {
      return onboardingHolder;
    }

    /**
     * The cast is needed because stateStoreProvider is a raw Provider; thanks to DoubleCheck,
     * every call returns the same object for this component.
     */
    @Override
    public OnboardingService getState() {
      return (OnboardingService) stateStoreProvider.get();
    }

    /**
     * A new map and a new ViewModelFactory are built on every call, but the providers inside are
     * this component's fields, so the memoized dependencies are still shared across all factories
     * handed out.
     */
    @Override
    public ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfStringAndProviderOf(
          )
          );
    }

    private Map getMapOfStringAndProviderOf() {
      // Keys are view model classes; the three OnboardingViewModel entries come from different
      // packages, so they are distinct keys, whereas a repeated key would make ImmutableMap's
      // build() throw IllegalArgumentException. The expected size of 9 matches the nine entries.
      return ImmutableMap.builderWithExpectedSize(9).put(app.onboarding5.OnboardingViewModel.class, viewModelFactoryProvider).put(app.onboarding.OnboardingViewModel.class, notificationProvider).put(PhoneInputViewModel.class, profileProvider).put(CountryCodeViewModel.class, contactsProvider).put(app.onboarding6.OnboardingViewModel.class, linkProvider).put(onboarding.email.EmailOnboardingViewModel.class, cacheProvider).put(NameInputViewModel.class, userProvider).put(app.nickname.NicknameViewModel.class, nicknameProvider).put(app.onboarding4.ProfilePhotoViewModel.class, sessionProvider).build();
    }
  }
}
