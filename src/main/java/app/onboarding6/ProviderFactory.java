/*
 * Builds OnboardingViewModel instances for Dagger. The five providers given to create or to the
 * constructor are kept as they are. Each get() call takes one value from every provider, casts it
 * to the matching constructor parameter type and passes them in order to createPresenter. Nothing
 * is cached, so every get() makes a new view model and queries every provider again.
 */
package app.onboarding6;

import app.clipboard.ClipboardSink;
import app.locale.ResourceProvider;
import app.lifecycle.ComponentHolder;
import analytics.OnboardingAnalytics;
import auth.data.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {

    /**
     * These are raw providers, and the casts in get() fix what each must supply: sourceProvider an
     * OnboardingService, dataProvider a ResourceProvider, and so on in order down to
     * mapperProvider's ComponentHolder.
     */
    private final Provider sourceProvider;
    private final Provider dataProvider;
    private final Provider repositoryProvider;
    private final Provider dispatcherProvider;
    private final Provider mapperProvider;

    public ProviderFactory(Provider sourceProvider, Provider dataProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ProviderFactory create(Provider sourceProvider, Provider dataProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider mapperProvider) {
        return new ProviderFactory(sourceProvider, dataProvider, repositoryProvider, dispatcherProvider, mapperProvider);
    }

    /**
     * The view model can be built from plain values without any providers, but the argument order
     * must match the constructor's.
     */
    public static OnboardingViewModel createPresenter(OnboardingService source2, ResourceProvider data2, ClipboardSink repository, OnboardingAnalytics dispatcher, ComponentHolder mapper) {
        return new OnboardingViewModel(source2, data2, repository, dispatcher, mapper);
    }

    @Override
    public OnboardingViewModel get() {
        return createPresenter((OnboardingService) this.sourceProvider.get(), (ResourceProvider) this.dataProvider.get(), (ClipboardSink) this.repositoryProvider.get(), (OnboardingAnalytics) this.dispatcherProvider.get(), (ComponentHolder) this.mapperProvider.get());
    }
}
