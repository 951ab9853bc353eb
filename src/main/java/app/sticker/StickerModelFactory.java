/*
 * Dagger factory that produces a StickersRepository. get reads a ContentService from the injected
 * provider on each call and passes it to createModel, which constructs the repository, so every
 * get returns a new instance.
 */
package app.sticker;

import app.remote.ContentService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StickerModelFactory implements Factory {
    private final Provider factory;

    public StickerModelFactory(Provider factory) {
        this.factory = factory;
    }

    public static StickerModelFactory create(Provider contentService) {
        return new StickerModelFactory(contentService);
    }

    public static StickersRepository createModel(ContentService contentService) {
        return new StickersRepository(contentService);
    }

    @Override
    public StickersRepository get() {
        return createModel((ContentService) factory.get());
    }
}
