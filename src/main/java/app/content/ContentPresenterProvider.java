/*
 * Dagger factory that builds an ActivityViewModel from five injected providers: the remote source,
 * the app router, the push notification handler, activity analytics and the push notification
 * controller. create only stores the providers. get resolves all five on each call and passes them
 * to newInstance, which invokes the view model constructor in that same order. No instance is
 * cached, so every get returns a new view model.
 */
package app.content;

import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.activityfeed.RemoteSource;
import app.injection.PushNotificationController;
import app.injection.PushNotificationHandler;
import analytics.ActivityAnalytics;

public final class ContentPresenterProvider implements Factory<ActivityViewModel> {

    /**
     * Provider fields are stored as given with no null checks; a null provider fails only when get
     * dereferences it.
     */
    private final Provider<RemoteSource> interactorProvider;

    private final Provider<AppRouter> routerProvider;

    private final Provider<PushNotificationHandler> navigatorProvider;

    private final Provider<ActivityAnalytics> analyticsProvider;

    private final Provider<PushNotificationController> controllerProvider;

    public ContentPresenterProvider(Provider<RemoteSource> interactorProvider, Provider<AppRouter> routerProvider, Provider<PushNotificationHandler> navigatorProvider, Provider<ActivityAnalytics> analyticsProvider, Provider<PushNotificationController> controllerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Providers are resolved in the order of newInstance's parameters, so each dependency lands in
     * the matching constructor slot.
     */
    @Override
    public ActivityViewModel get() {
        return newInstance(interactorProvider.get(), routerProvider.get(), navigatorProvider.get(), analyticsProvider.get(), controllerProvider.get());
    }

    /**
     * Static creation entry point; it does not touch the providers until get is called.
     */
    public static ContentPresenterProvider create(
            Provider<RemoteSource> interactorProvider,
            Provider<AppRouter> routerProvider,
            Provider<PushNotificationHandler> navigatorProvider,
            Provider<ActivityAnalytics> analyticsProvider,
            Provider<PushNotificationController> controllerProvider) {
        return new ContentPresenterProvider(interactorProvider, routerProvider, navigatorProvider, analyticsProvider, controllerProvider);
    }

    /**
     * Builds the view model directly from already resolved dependencies, bypassing the providers.
     */
    public static ActivityViewModel newInstance(RemoteSource interactor, AppRouter router, PushNotificationHandler navigator, ActivityAnalytics analytics, PushNotificationController pushNotificationController) {
        return new ActivityViewModel(interactor, router, navigator, analytics, pushNotificationController);
    }
}
