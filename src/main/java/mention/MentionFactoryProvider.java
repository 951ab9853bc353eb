/*
 * A Dagger factory that builds a new MentionsViewModel on every get call, pulling a
 * MentionsInteractor from the held provider each time. newInstance builds one directly from an
 * interactor without a provider.
 */
package mention;

import mentions.MentionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionFactoryProvider implements Factory {
    private final Provider provider;

    public MentionFactoryProvider(Provider provider) {
        this.provider = provider;
    }

    public static MentionFactoryProvider create(Provider provider) {
        return new MentionFactoryProvider(provider);
    }

    public static MentionsViewModel newInstance(MentionsInteractor mentionsInteractor) {
        return new MentionsViewModel(mentionsInteractor);
    }

    @Override
    public MentionsViewModel get() {
        return newInstance((MentionsInteractor) this.provider.get());
    }
}
