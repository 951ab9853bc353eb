/*
 * Stateless supplier shared through INSTANCE that fetches the stickers repository from the
 * application component. ReactionButton wraps it in a lazy, so the lookup runs at most once per
 * button and only when needed.
 */
package telvirix.hello.ui.base.customview.reaction;

import app.container.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sticker.StickersRepository;

final class StickersRepositoryProvider extends Lambda<StickersRepository> implements Function0<StickersRepository> {
    public static final StickersRepositoryProvider INSTANCE = new StickersRepositoryProvider();

    StickersRepositoryProvider() {
        super(0);
    }

    @Override
    public final StickersRepository invoke() {
        return AppContainer.getAppComponent().getStickersRepository();
    }
}
