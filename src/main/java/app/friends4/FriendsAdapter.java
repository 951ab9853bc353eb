/*
 * List adapter for friend rows: its constructor registers a single FriendAdapter delegate on the
 * inherited delegates manager and hands it the click callback, and equality, hashing and toString
 * depend only on that callback.
 */
package app.friends4;

import androidx.annotation.NonNull;

import app.friends5.FriendAdapter;
import app.list.DiffBaseAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FriendsAdapter extends DiffBaseAdapter {
    private final Function1 friendClick;

    public FriendsAdapter(Function1 friendClick) {
        super();
        // Rejects a null callback before it reaches the delegate.
        Intrinsics.checkNotNullParameter(friendClick, "friendClick");
        this.friendClick = friendClick;
        this.delegatesManager.addDelegate(new FriendAdapter(this.friendClick));
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        } else {
            if (!(o instanceof FriendsAdapter)) {
                return false;
            }
        }
        FriendsAdapter that = (FriendsAdapter) o;


        // Two adapters sharing the same callback compare equal whatever they currently display.
        if (!Intrinsics.areEqual(this.friendClick, that.friendClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.friendClick.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "FriendsAdapter(friendClick=" + this.friendClick + ")";
    }
}
