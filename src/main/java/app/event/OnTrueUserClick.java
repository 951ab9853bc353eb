/*
 * View action carrying a user id, with equality and hashing based on that id alone.
 */
package app.event;

import app.ui.base2.ViewAction;

public final class OnTrueUserClick implements ViewAction {
    private final long id;

    public OnTrueUserClick(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTrueUserClick)) {
            return false;
        }
        if (this.id != ((OnTrueUserClick) other).id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // XOR folding can make distinct ids share a hash, e.g. 4294967297 (2^32+1) folds to 1^1 =
        // 0, the same as id 0. equals still tells them apart.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "OnTrueUserClick(id=" + this.id + ")";
    }
}
