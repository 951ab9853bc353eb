/*
 * A Dagger factory that creates an OptionsViewModel from a CommentOptionsHandler2 provider. get()
 * is unscoped: each call reads the provider once and builds a new view model around the value.
 */
package app.feed3;

import app.profile.options.CommentOptionsHandler2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemFactory implements Factory<OptionsViewModel> {
    private final Provider<CommentOptionsHandler2> delegate;

    public FeedItemFactory(Provider<CommentOptionsHandler2> provider) {
        this.delegate = provider;
    }

    public static FeedItemFactory create(Provider<CommentOptionsHandler2> provider) {
        return new FeedItemFactory(provider);
    }

    public static OptionsViewModel newInstance(CommentOptionsHandler2 commentOptionsHandler2) {
        return new OptionsViewModel(commentOptionsHandler2);
    }

    @Override
    public OptionsViewModel get() {
        return newInstance(this.delegate.get());
    }
}
