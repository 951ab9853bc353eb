/*
 * Dagger factory that builds a new StickerPickViewModel around the StickerFeed its provider
 * supplies. The create method wraps a provider, newInstance builds directly from a feed, and get
 * joins the two.
 */
package app.comments;

import app.stickers.StickerFeed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsProviderFactory implements Factory<StickerPickViewModel> {
    private final Provider<StickerFeed> provider;


    public CommentsProviderFactory(Provider<StickerFeed> provider) {
        this.provider = provider;
    }

    public static CommentsProviderFactory create(Provider<StickerFeed>  dep) {
        return new CommentsProviderFactory(dep);
    }

    public static StickerPickViewModel newInstance(StickerFeed stickerFeed) {
        return new StickerPickViewModel(stickerFeed);
    }


    @Override
    public StickerPickViewModel get() {
        // The provider is asked again on every call, so each get returns a separate view model.
        return newInstance(this.provider.get());
    }
}
