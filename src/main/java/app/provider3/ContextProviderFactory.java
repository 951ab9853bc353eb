/*
 * Dagger factory that builds a new SmsCodeListener on each get() from the Context its provider
 * returns; the static fromContext does the same for a Context already in hand, and of wraps a
 * provider.
 */
package app.provider3;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory {
    private final Provider contextProvider;

    public ContextProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory of(Provider contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static SmsCodeListener fromContext(Context context) {
        return new SmsCodeListener(context);
    }

    @Override
    public SmsCodeListener get() {
        return fromContext((Context) contextProvider.get());
    }
}
