/*
 * Builds ReportCategoryViewModel from three providers, reading each one on every get() and passing
 * the cast values to provide, which calls the constructor.
 */
package app.loading;

import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import analytics.OnboardingAnalytics;

import app.remote.ReportService;

import javax.inject.Provider;

public final class LoaderFactory implements Factory {
  private final Provider imageLoaderProvider;

  private final Provider routerProvider;

  private final Provider accountProvider;

  public LoaderFactory(Provider imageLoader, Provider router,
      Provider account) {
    this.imageLoaderProvider = imageLoader;
    this.routerProvider = router;
    this.accountProvider = account;
  }

  @Override
  public ReportCategoryViewModel get() {
    // Creates a new view model per call. The first provider must yield a ReportService, the second
    // an AppRouter and the third an OnboardingAnalytics, or the cast throws.
    return provide((ReportService) imageLoaderProvider.get(), (AppRouter) routerProvider.get(), (OnboardingAnalytics) accountProvider.get());
  }

  public static LoaderFactory create(Provider imageLoader,
      Provider router, Provider account) {
    return new LoaderFactory(imageLoader, router, account);
  }

  public static ReportCategoryViewModel provide(ReportService imageLoader, AppRouter router,
      OnboardingAnalytics account) {
    return new ReportCategoryViewModel(imageLoader, router, account);
  }
}
