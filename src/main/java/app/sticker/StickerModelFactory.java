package app.sticker;

import app.remote.ContentService;

import qd.e_2;

/**
 * Provider that builds a new StickersRepository on every get(). Each call resolves the content
 * service from factory at that moment.
 */
public final class StickerModelFactory implements e_2 {
    private final um.a_2 factory;

    public StickerModelFactory(um.a_2 factory) {
        this.factory = factory;
    }

    public static StickerModelFactory create(um.a_2 contentService) {
        return new StickerModelFactory(contentService);
    }

    public static StickersRepository createModel(ContentService contentService) {
        return new StickersRepository(contentService);
    }

    @Override
    public StickersRepository get() {
        // factory must yield a ContentService, or this cast throws.
        return createModel((ContentService) factory.get());
    }
}
