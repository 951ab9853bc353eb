package app.loading;

import telvirix.hello.core.ui.navigation.AppRouter;

import qd.e_2;

import analytics.OnboardingAnalytics;

import app.remote.ReportService;

import um.a_2;

/**
 * Returns a new ReportCategoryViewModel on each get. Whatever the names say, the providers must
 * yield a ReportService, an AppRouter and OnboardingAnalytics, in that order.
 */
public final class LoaderFactory implements e_2 {
  private final a_2 imageLoaderProvider;

  private final a_2 routerProvider;

  private final a_2 accountProvider;

  public LoaderFactory(a_2 imageLoader, a_2 router,
      a_2 account) {
    this.imageLoaderProvider = imageLoader;
    this.routerProvider = router;
    this.accountProvider = account;
  }

  @Override
  public ReportCategoryViewModel get() {
    return provide((ReportService) imageLoaderProvider.get(), (AppRouter) routerProvider.get(), (OnboardingAnalytics) accountProvider.get());
  }

  public static LoaderFactory create(a_2 imageLoader,
      a_2 router, a_2 account) {
    return new LoaderFactory(imageLoader, router, account);
  }

  public static ReportCategoryViewModel provide(ReportService imageLoader, AppRouter router,
      OnboardingAnalytics account) {
    return new ReportCategoryViewModel(imageLoader, router, account);
  }
}
