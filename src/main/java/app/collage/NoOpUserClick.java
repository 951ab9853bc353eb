package app.collage;

import telvirix.hello.core.model.user.UserModel;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

/**
 * Default creator-click callback that ignores the user. A null argument is still rejected.
 */
final class NoOpUserClick extends Lambda implements Function1 {
    public static final NoOpUserClick INSTANCE = new NoOpUserClick();

    NoOpUserClick() {
        super(1);
    }

    public final void invoke(UserModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UserModel) obj);
        return Unit.INSTANCE;
    }
}
