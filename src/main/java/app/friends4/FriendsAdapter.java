package app.friends4;

import androidx.annotation.NonNull;

import app.friends5.FriendAdapter;
import app.list.DiffBaseAdapter;
import in.l_2;
import jn.q_2;

public final class FriendsAdapter extends DiffBaseAdapter {
    private final l_2 friendClick;

    public FriendsAdapter(l_2 friendClick) {
        super();
        q_2.g(friendClick, "friendClick");
        this.friendClick = friendClick;
        // Registers one delegate, built from the same click callback.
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


        // Equality depends only on friendClick, so two adapters sharing a callback are equal
        // whatever items they hold.
        if (!q_2.b(this.friendClick, that.friendClick)) {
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
