/*
 * Dagger factory that builds a new ConnectivityReceiver from the Application supplied by the
 * wrapped provider on each get call; it caches nothing.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationFactory implements Factory {
    private final Provider delegate;

    public ApplicationFactory(Provider provider) {
        this.delegate = provider;
    }

    public static ApplicationFactory create(Provider provider) {
        return new ApplicationFactory(provider);
    }

    /**
     * Static so that callers can build the receiver directly from an Application, without going
     * through a provider.
     */
    public static ConnectivityReceiver provideApplication(Application application) {
        return new ConnectivityReceiver(application);
    }

    @Override
    public ConnectivityReceiver get() {
        return provideApplication((Application) this.delegate.get());
    }
}
