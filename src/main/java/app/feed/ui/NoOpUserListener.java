/*
 * Shared user listener that does nothing except reject null. ProfileFeedAdapter uses it as
 * onUserClick until setOnUserClick replaces it.
 */
package app.feed.ui;

import telvirix.hello.core.model.user.UserModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpUserListener extends Lambda implements Function1 {
    public static final app.feed.ui.NoOpUserListener INSTANCE;

    static {
        INSTANCE = new app.feed.ui.NoOpUserListener();
    }

    NoOpUserListener() {
        super(1);
    }

    public final void acceptUser(UserModel user) {
        // A null user still throws here even though nothing else happens.
        Intrinsics.checkNotNullParameter(user, "it");
    }

    @Override
    public Object invoke(Object p1) {
        this.acceptUser((UserModel) p1);
        return Unit.INSTANCE;
    }
}
