/*
 * Dagger factory that builds a new CountryCodeViewModel on each get(), taking the
 * OnboardingService from the injected provider at that moment.
 */
package app.countrycode;

import auth.data.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListProvider implements Factory {

    private final Provider provider;

    public CountryListProvider(Provider provider) {
        this.provider = provider;
    }

    public static CountryListProvider of(Provider provider) {
        return new CountryListProvider(provider);
    }

    public static CountryCodeViewModel create(OnboardingService service) {
        return new CountryCodeViewModel(service);
    }

    @Override
    public CountryCodeViewModel get() {
        // The provider is raw-typed, so its result is cast here.
        return create((OnboardingService) provider.get());
    }
}
