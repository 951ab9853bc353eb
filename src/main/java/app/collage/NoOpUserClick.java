/*
 * A one-argument callback that ignores its user and returns Unit, used as the starting
 * creator-click handler. The untyped invoke casts its argument to UserModel, and the typed invoke
 * rejects null with an exception.
 */
package app.collage;

import telvirix.hello.core.model.user.UserModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
