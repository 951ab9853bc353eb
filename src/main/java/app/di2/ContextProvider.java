/*
 * Produces the application Context on demand. get() pulls an Application from the wrapped provider
 * and routes it through AppContextModule's shared factory.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Factory {

    /**
     * Expected to yield an Application, because get() casts its result without any check.
     */
    private final Provider applicationProvider;

    public ContextProvider(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ContextProvider create(Provider applicationProvider) {
        return new ContextProvider(applicationProvider);
    }

    /**
     * Static route used by get(). A null result from the module fails the provides-method null
     * check instead of being returned.
     */
    public static Context provideContext(Application application) {
        return Preconditions.checkNotNullFromProvides(AppContextModule.factory.provideContext(application));
    }

    @Override // javax.inject.Provider
    public Context get() {
        return provideContext((Application)applicationProvider.get());
    }
}
