/*
 * Builds report components: the builder gathers four required non-null dependencies, and build
 * checks that each was set before creating the implementation. The implementation wraps each
 * instance in an InstanceFactory provider and passes those three providers to LoaderFactory, whose
 * provider is the only entry, under ReportCategoryViewModel, in the map given to each
 * ViewModelFactory. The report request is kept as a field and returned as is.
 */
package app.report.di;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import analytics.OnboardingAnalytics;

import app.loading.LoaderFactory;
import app.loading.ReportCategoryViewModel;

import app.remote.ReportService;

import app.ui.base.ViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import report.ReportRequest;

import javax.inject.Provider;

public abstract class ReportComponentFactory {
    /**
     * Returns a fresh builder each call, so builders hold no shared state.
     */
    public static ReportComponent.ReportComponentBuilder builder() {
        return new ReportComponentBuilder();
    }

    private static final class ReportComponentBuilder implements ReportComponent.ReportComponentBuilder {
        private OnboardingAnalytics onboardingAnalytics;
        private ReportRequest reportData;
        private ReportService reportService;
        private AppRouter router;

        @Override
        public ReportComponent build() {
            // Checks run in this order, so with several dependencies unset the failure names the
            // report request first.
            Preconditions.checkBuilderRequirement(reportData, ReportRequest.class);
            Preconditions.checkBuilderRequirement(reportService, ReportService.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            Preconditions.checkBuilderRequirement(onboardingAnalytics, OnboardingAnalytics.class);
            return new ReportComponentImpl(reportData, reportService, router, onboardingAnalytics);
        }

        @Override
        public ReportComponentBuilder setRouter(AppRouter router) {
            // Setters reject null at once, and a repeated call replaces the earlier value.
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public ReportComponentBuilder setReportService(ReportService reportService) {
            this.reportService = Preconditions.checkNotNull(reportService);
            return this;
        }

        @Override
        public ReportComponentBuilder setOnboardingAnalytics(OnboardingAnalytics onboardingAnalytics) {
            this.onboardingAnalytics = Preconditions.checkNotNull(onboardingAnalytics);
            return this;
        }

        @Override
        public ReportComponentBuilder setReportData(ReportRequest reportData) {
            this.reportData = Preconditions.checkNotNull(reportData);
            return this;
        }
    }

    private static final class ReportComponentImpl implements ReportComponent {
        private final ReportComponentImpl self = this;
        private final ReportRequest reportData;

        private Provider onboardingAnalyticsProvider;
        private Provider reportCategoryViewModelProvider;
        private Provider reportServiceProvider;
        private Provider routerProvider;

        private ReportComponentImpl(ReportRequest reportData, ReportService reportService, AppRouter appRouter, OnboardingAnalytics onboardingAnalytics) {
            this.reportData = reportData;
            initialize(reportData, reportService, appRouter, onboardingAnalytics);
        }

        /**
         * Order matters: LoaderFactory.create reads the three provider fields, so they must be
         * assigned first or it would receive nulls.
         */
        private void initialize(ReportRequest reportData, ReportService reportService, AppRouter appRouter, OnboardingAnalytics onboardingAnalytics) {
            this.reportServiceProvider = InstanceFactory.create(reportService);
            this.routerProvider = InstanceFactory.create(appRouter);
            this.onboardingAnalyticsProvider = InstanceFactory.create(onboardingAnalytics);
            this.reportCategoryViewModelProvider = LoaderFactory.create(this.reportServiceProvider, this.routerProvider, this.onboardingAnalyticsProvider);
        }

        private Map providerMap() {
            // Only ReportCategoryViewModel is mapped; a ViewModelFactory built here knows no other
            // view model class.
            return ImmutableMap.of(ReportCategoryViewModel.class, this.reportCategoryViewModelProvider);
        }

        @Override
        public ViewModelFactory getDependencies() {
            // A new map and factory are made on each call, but they reuse the providers set up in
            // initialize.
            return new ViewModelFactory(providerMap());
        }


        @Override
        public ReportRequest getReportData() {
            return this.reportData;
        }
    }
}
