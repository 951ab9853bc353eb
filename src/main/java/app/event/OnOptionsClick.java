/*
 * View action carrying a profile id, with value equality: two instances holding the same id are
 * equal and hash alike.
 */
package app.event;

import app.ui.base2.ViewAction;

public final class OnOptionsClick implements ViewAction {
    private final long profileId;

    public OnOptionsClick(long profileId) {
        this.profileId = profileId;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnOptionsClick)) {
            return false;
        }
        if (this.profileId != ((OnOptionsClick) other).profileId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so id 5 hashes to 5.
        return Long.hashCode(this.profileId);
    }

    @Override
    public String toString() {
        return "OnOptionsClick(profileId=" + this.profileId + ")";
    }
}
