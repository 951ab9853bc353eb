/*
 * Dagger factory for ConfirmViewModel. get() takes a ResultCallback from the injected provider and
 * builds a new view model around it on every call.
 */
package app.state.actions;

import dagger.internal.Factory;

import app.account.ResultCallback;

import javax.inject.Provider;

public final class ThreadActionProvider implements Factory<ConfirmViewModel> {
    private final Provider<ResultCallback> provider;

    public ThreadActionProvider(Provider<ResultCallback> provider) {
        this.provider = provider;
    }

    public static ThreadActionProvider create(Provider<ResultCallback> provider) {
        return new ThreadActionProvider(provider);
    }

    public static ConfirmViewModel provide(ResultCallback resultCallback) {
        return new ConfirmViewModel(resultCallback);
    }

    @Override // inject.Provider
    public ConfirmViewModel get() {
        // The view model is created afresh on each call; this factory caches nothing.
        return provide(this.provider.get());
    }
}
