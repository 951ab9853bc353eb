/*
 * Binds the StickerFeed interface to StickerFeedImpl. get() reads the repository provider, casts
 * the result and delegates to newInstance, which callers that already hold a StickersRepository
 * can also call directly.
 */
package app.stickers;

import app.sticker.StickersRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provider that builds a new StickerFeedImpl on every get(), over the given stickers repository. */
public final class StickerPickerFactory implements Factory<StickerFeed> {
    private final Provider repositoryProvider;

    public StickerPickerFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StickerPickerFactory create(Provider repositoryProvider) {
        return new StickerPickerFactory(repositoryProvider);
    }

    public static StickerFeed newInstance(StickersRepository stickersRepository) {
        return new StickerFeedImpl(stickersRepository);
    }

    @Override
    public StickerFeed get() {
        // The raw provider's value is cast here, so a binding of another type fails on this line.
        return newInstance((StickersRepository) repositoryProvider.get());
    }
}
