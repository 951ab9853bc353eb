/*
 * Supplies the stickers repository from the application component. ReactionCounterView hands its
 * single instance to a Kotlin lazy holder, so the lookup happens when the repository is first
 * needed, not when the view is constructed.
 */
package telvirix.hello.ui.base.customview.reaction;

import app.container.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sticker.StickersRepository;

/**
 * Sticker repository accessor function.
 */
final class StickersRepositoryProvider extends Lambda
        implements Function0 {
    public static final StickersRepositoryProvider INSTANCE = new StickersRepositoryProvider();

    StickersRepositoryProvider() {
        super(0);
    }

    @Override
    public final StickersRepository invoke() {
        return AppContainer.getAppComponent().getStickersRepository();
    }
}
