/*
 * Entry point to the report screen's dependency graph, built around one ReportRequest. create
 * passes through the LOCATOR, which pulls the report service, router and onboarding analytics from
 * the app container and hands them with the request to the builder; the resulting component
 * exposes a ViewModelFactory and the same request.
 */
package app.report.di;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

import analytics.OnboardingAnalytics;

import app.container.AppContainer;
import app.di3.AppDependencies;
import app.remote.ReportService;

import app.ui.base.ViewModelFactory;

import report.ReportRequest;

public interface ReportComponent {
    ReportComponentLocator LOCATOR = ReportComponentLocator.INSTANCE;

    ViewModelFactory getDependencies();

    ReportRequest getReportData();

    static ReportComponent create(ReportRequest reportData) {
        return LOCATOR.create(reportData);
    }

    /**
     * build requires all four setters to have been called; a missing one makes build fail.
     */
    interface ReportComponentBuilder {
        ReportComponentBuilder setOnboardingAnalytics(OnboardingAnalytics onboardingAnalytics);

        ReportComponent build();

        ReportComponentBuilder setRouter(AppRouter router);

        ReportComponentBuilder setReportService(ReportService reportService);

        ReportComponentBuilder setReportData(ReportRequest reportData);
    }

    final class ReportComponentLocator {
        static final ReportComponentLocator INSTANCE = new ReportComponentLocator();

        private ReportComponentLocator() {
        }

        public final ReportComponent create(ReportRequest reportData) {
            Intrinsics.checkNotNullParameter(reportData, "reportData");
            // The app component is fetched on every create, so the container must be set up before
            // a report component is made.
            AppDependencies appDependencies = AppContainer.getAppComponent();
            return ReportComponentFactory.builder().setReportData(reportData).setReportService(appDependencies.getReportService()).setRouter(appDependencies.getAppRouter()).setOnboardingAnalytics(appDependencies.getOnboardingAnalytics()).build();
        }
    }
}
