/*
 * Defines the contract of the onboarding component: three accessors, a builder with one setter per
 * required dependency, and a singleton factory that fills that builder. The factory's create pulls
 * app-wide objects from the application container. It adds a new OnboardingHolder, a country code
 * detected from the application and the caller's start options, then builds. Calling
 * create(onboardingType) goes through create$default, which supplies default start options before
 * the two-argument create runs its null checks.
 */
package app.invitation;

import android.app.Application;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.core.TextFilter;
import app.lifecycle.ComponentHolder;
import app.locale.CountryCodes;
import app.locale.ResourceProvider;
import app.onboarding5.StartOptions;
import app.profile.UserProfileSession;
import app.remote.AnalyticsRepository;
import app.remote.AuthRepository;
import app.remote.InvitationRepository;
import app.remote.PersonService;
import app.remote.UploadRepository;
import app.container.AppContainer;
import app.ui.base.ViewModelFactory;

import auth.data.OnboardingService;

import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.OnboardingAnalytics;
import analytics.ProfileAnalytics;

import telvirix.hello.core.model.common.CountryCodeModel;
import telvirix.hello.core.onboarding.OnboardingType;

import kotlin.jvm.internal.Intrinsics;

import app.di3.AppDependencies;

public interface OnboardingComponent {
  /**
   * Gives Java callers the one factory instance, since its constructor is private.
   */
  OnboardingComponent.OnboardingComponentFactory FACTORY = OnboardingComponent.OnboardingComponentFactory.INSTANCE;

  OnboardingHolder getOnboardingHolder();

  OnboardingService getState();

  ViewModelFactory getViewModelFactory();

  /**
   * Every setter here must be called before build(); the builder implementation throws on any
   * dependency left unset.
   */
  public interface Builder {
    OnboardingComponent.Builder application(Application application);

    OnboardingComponent.Builder onboardingHolder(OnboardingHolder onboardingHolder);

    OnboardingComponent.Builder authModule(PersonService authModule);

    OnboardingComponent.Builder apiModule(AnalyticsPreferences apiModule);

    OnboardingComponent.Builder routerModule(ComponentHolder routerModule);

    OnboardingComponent.Builder sessionModule(TextFilter sessionModule);

    OnboardingComponent.Builder storageModule(InvitationRepository storageModule);

    OnboardingComponent.Builder preferencesModule(UploadRepository preferencesModule);

    OnboardingComponent.Builder appModule(AnalyticsRepository appModule);

    OnboardingComponent.Builder dispatchers(Analytics dispatchers);

    OnboardingComponent.Builder analyticsModule(UserProfileSession analyticsModule);

    OnboardingComponent.Builder notificationModule(ClipboardSink notificationModule);

    OnboardingComponent.Builder networkModule(AuthRepository networkModule);

    OnboardingComponent.Builder configModule(ResourceProvider configModule);

    OnboardingComponent.Builder settingsModule(ProfileAnalytics settingsModule);

    OnboardingComponent.Builder localeModule(OnboardingAnalytics localeModule);

    OnboardingComponent.Builder startState(StartOptions startState);

    OnboardingComponent.Builder featureFlags(AnalyticsEventBus featureFlags);

    OnboardingComponent.Builder countryCodeModel(CountryCodeModel countryCodeModel);

    OnboardingComponent build();
  }

  final class OnboardingComponentFactory {
    static final OnboardingComponent.OnboardingComponentFactory INSTANCE = new OnboardingComponent.OnboardingComponentFactory();

    private OnboardingComponentFactory() {
    }

    /**
     * Each call builds a separate component with its own holder and its own memoized objects, and
     * the country is detected afresh from the application each time.
     */
    public final OnboardingComponent create(OnboardingType onboardingType, StartOptions startState) {
      // Both arguments are rejected here with an exception if null, before any dependency is
      // fetched from the container.
      Intrinsics.checkNotNullParameter(onboardingType, "onboardingType");
      Intrinsics.checkNotNullParameter(startState, "startState");
      // The container's result is dereferenced immediately by the getters below, so the app
      // component must already be set up before onboarding is created.
      AppDependencies appComponent = AppContainer.getAppComponent();
      OnboardingComponent.Builder builder = DaggerOnboardingComponent.builder().onboardingHolder(new OnboardingHolder(onboardingType)).countryCodeModel(CountryCodes.detectCountry(appComponent.getApplication())).networkModule(appComponent.getAuthRepository()).authModule(appComponent.getPersonService()).preferencesModule(appComponent.getUploadRepository()).appModule(appComponent.getAnalyticsRepository()).dispatchers(appComponent.getAnalytics()).apiModule(appComponent.getAnalyticsPreferences()).storageModule(appComponent.getInvitationRepository()).analyticsModule(appComponent.getUserProfileSession()).sessionModule(appComponent.getTextFilter()).application(appComponent.getApplication()).configModule(appComponent.getResourceProvider()).notificationModule(appComponent.getClipboardSink()).startState(startState).localeModule(appComponent.getOnboardingAnalytics()).featureFlags(appComponent.getAnalyticsEventBus()).settingsModule(appComponent.getProfileAnalytics());
      // The provider's value arrives as Object, so it is null-checked here and then cast to
      // ComponentHolder before it is passed to routerModule.
      Object routerHolder = appComponent.getContextProvider().get();
      Intrinsics.checkNotNullExpressionValue(routerHolder, "get(...)");
      return builder.routerModule((ComponentHolder)routerHolder).build();
    }

    public static OnboardingComponent create$default(OnboardingComponent.OnboardingComponentFactory factory, OnboardingType onboardingType, StartOptions startState, int mask, Object handler) {
      // Bit 2 of mask marks startState as omitted. For example, create(type) passes mask 2, so 2 &
      // 2 = 2 and startState is replaced with a default. With mask 0, the passed value is used as
      // is, and a null there would then fail create's null check.
      if ((mask & 2) != 0) {
        startState = new StartOptions.Initial(0L, 1, null);
      }

      return factory.create(onboardingType, startState);
    }

    // The form Kotlin callers use when startState is left out.
    public final OnboardingComponent create(OnboardingType onboardingType) {
      // The null is harmless only because mask 2 forces it to be replaced before create checks its
      // arguments.
      return create$default(this, onboardingType, null, 2, null);
    }
  }
}
