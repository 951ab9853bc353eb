/*
 * Holds one immutable person row for a friends list: id, full name, nickname, mutual-friend count,
 * photo URL, official flag and a FriendState. getStableId returns the friend id, while equals and
 * hashCode cover all seven fields. Two rows for the same person with, say, different states
 * therefore share a stable id but are unequal. Rows are built directly or from a FriendModel
 * through from or Factory.fromModel, which copies the model's fields and takes the state from the
 * caller.
 */
package friends;

import telvirix.hello.core.model.user.FriendModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class FriendItem implements StableIdItem {
    public static final Factory Companion = new Factory(null);
    private final long friendId;
    private final String fullName;
    private final String nickname;
    private final int mutualFriendsCount;
    private final String photoUrl;
    private final boolean official;
    private final FriendState state;

    /**
     * fullName and state are checked and throw on null; nickname and photoUrl are stored as given
     * and may be null.
     */
    public FriendItem(long friendId, String fullName, String nickname, int mutualFriendsCount, String photoUrl, boolean official, FriendState state) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(state, "state");
        this.friendId = friendId;
        this.fullName = fullName;
        this.nickname = nickname;
        this.mutualFriendsCount = mutualFriendsCount;
        this.photoUrl = photoUrl;
        this.official = official;
        this.state = state;
    }

    /**
     * Boxes the same friend id that getId returns unboxed.
     */
    @Override // app.list.StableIdItem
    public Long getStableId() {
        return Long.valueOf(this.friendId);
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final long getId() {
        return this.friendId;
    }

    public final int getMutualFriendsCount() {
        return this.mutualFriendsCount;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendItem)) {
            return false;
        }
        FriendItem friendItem = (FriendItem) obj;
        // Nullable strings go through areEqual, so two null nicknames or photo URLs count as
        // equal; state is compared with ==, which is enough for enum constants.
        return this.friendId == friendItem.friendId && Intrinsics.areEqual(this.fullName, friendItem.fullName) && Intrinsics.areEqual(this.nickname, friendItem.nickname) && this.mutualFriendsCount == friendItem.mutualFriendsCount && Intrinsics.areEqual(this.photoUrl, friendItem.photoUrl) && this.official == friendItem.official && this.state == friendItem.state;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final FriendState getState() {
        return this.state;
    }

    public final boolean isOfficial() {
        return this.official;
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between each; a null nickname
        // or photoUrl contributes 0 instead of throwing.
        int result = ((((Long.hashCode(this.friendId) * 31) + this.fullName.hashCode()) * 31) + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        int mutualFriendsHash = Integer.hashCode(this.mutualFriendsCount);
        String photoUrl = this.photoUrl;
        int photoUrlHash = 0;
        if (photoUrl != null) {
            photoUrlHash = photoUrl.hashCode();
        }
        // The flag contributes 1 when official and 0 otherwise.
        int officialHash = this.official ? 1 : 0;
        return ((((((result + mutualFriendsHash) * 31) + photoUrlHash) * 31) + officialHash) * 31) + this.state.hashCode();
    }

    public String toString() {
        return "FriendItem(id=" + this.friendId + ", fullName=" + this.fullName + ", nickname=" + this.nickname + ", mutualFriendsCount=" + this.mutualFriendsCount + ", photoUrl=" + this.photoUrl + ", isOfficial=" + this.official + ", state=" + this.state + ")";
    }

    /**
     * Forwards to the shared Companion, so both entry points give identical rows.
     */
    public static FriendItem from(FriendModel dto, FriendState state) {
        return Companion.fromModel(dto, state);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final FriendItem fromModel(FriendModel dto, FriendState state) {
            Intrinsics.checkNotNullParameter(dto, "dto");
            Intrinsics.checkNotNullParameter(state, "state");
            // The model's picture becomes photoUrl, and the mutual count is narrowed with an int
            // cast, so a value outside int range does not survive intact.
            return new FriendItem(dto.getId(), dto.getFullName(), dto.getNickname(), (int) dto.getMutualFriendsCount(), dto.getPicture(), dto.isOfficial(), state);
        }
    }

    public enum FriendState {
        FRIEND,
        NOT_FRIEND,
        SENT;

        /**
         * Built once from values(); getEntries returns this same list on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<FriendState> getEntries() {
            return $ENTRIES;
        }
    }
}
