/*
 * Builds the blocked-users list adapter by registering one item delegate with the inherited
 * delegatesManager. That delegate binds each row, loads avatars through the given Glide request
 * manager and options, and sends overlay and unblock taps to the two callbacks.
 */
package app.blocked;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.list.DiffBaseAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedUserAdapter extends DiffBaseAdapter {
    public BlockedUserAdapter(RequestManager requestManager, RequestOptions imageRequestOptions, Function1 onOverlayClickListener, Function1 onUnblockButtonClickListener) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(imageRequestOptions, "imageRequestOptions");
        Intrinsics.checkNotNullParameter(onOverlayClickListener, "onOverlayClickListener");
        Intrinsics.checkNotNullParameter(onUnblockButtonClickListener, "onUnblockButtonClickListener");

        // All four arguments are null-checked before this, so the delegate never holds a null
        // dependency.
        delegatesManager.addDelegate(new BlockedUserItemDelegate(requestManager, imageRequestOptions, onOverlayClickListener, onUnblockButtonClickListener));
    }
}
