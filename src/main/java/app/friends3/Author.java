/*
 * Holds one immutable row of person data, built by factory methods that fix most of the flags for
 * each source. Many accessors return the same field under different names. The static create and
 * fromUser serve the people picker with a caller-given SyncProgress. The Companion's methods build
 * rows with SyncProgress.Idle from a profile or a user. equals and hashCode cover every field, so
 * two rows stop being equal once any flag or the progress differs.
 */
package app.friends3;

import telvirix.hello.core.model.media.Picture;
import telvirix.hello.core.model.thread.MemberModel;
import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.model.user.UserModel;

import app.list.StableIdItem;
import app.thread.sync.SyncProgress;

import java.util.Objects;

/**
 * The person behind a row: the author of a post or comment, a thread member, or a people-picker
 * row that carries a sync progress. id is both the stable id and the user id. self marks the
 * signed-in user (built from the profile).
 */
public final class Author implements StableIdItem {
    /**
     * Companion and INSTANCE are the same object, so either path reaches the same factory methods.
     */
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    private final long id;
    private final String name;
    private final String firstName;
    private final String nickname;
    private final String avatarUrl;
    private final String phone;
    private final Integer mutualFriendsCount;
    private final boolean official;
    /**
     * Set for the signed-in user's row or for a row that fromUser marks as not actionable;
     * isStateButtonVisible returns its negation.
     */
    private final boolean self;
    private final boolean blocked;
    private final boolean registered;
    private final boolean selected;
    private final PersonRelationStatus relationStatus;
    private final SyncProgress processingState;

    /**
     * Arguments follow the field order. The factories pass positional booleans, so reordering the
     * parameters here would silently shift official, self, blocked, registered and selected.
     */
    public Author(long id, String name, String firstName, String nickname, String avatarUrl, String phone, Integer mutualFriendsCount, boolean official, boolean self, boolean blocked, boolean registered, boolean selected, PersonRelationStatus relationStatus, SyncProgress processingState) {
        this.id = id;
        this.name = name;
        this.firstName = firstName;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.phone = phone;
        this.mutualFriendsCount = mutualFriendsCount;
        this.official = official;
        this.self = self;
        this.blocked = blocked;
        this.registered = registered;
        this.selected = selected;
        this.relationStatus = relationStatus;
        this.processingState = processingState;
    }

    /** A people-picker row for a thread member whose friendship is still being synced. */
    public static Author create(MemberModel member, SyncProgress progress) {
        Picture picture = member.getPicture();
        // The member's name fills both name and firstName, and the avatar is null when the member
        // has no picture. phone is null and the relation comes from the member's status. self,
        // blocked and selected are false, and registered is true.
        return new Author(member.getId(), member.getName(), member.getName(), member.getNickname(), picture == null ? null : picture.getThumbnailUrl(), null, member.getMutualFriendsCount(), member.isOfficial(), false, false, true, false, member.getStatus(), progress);
    }

    /**
     * A people-picker row for a global user. A row that can't be added or friended is built like
     * the signed-in user's own row, without the state button.
     */
    public static Author fromUser(UserModel user, boolean selected, SyncProgress progress, boolean actionable) {
        // self is the negation of actionable, so actionable false gives self true and
        // isStateButtonVisible false. phone and relationStatus are null, and blocked is false.
        return new Author(user.getId(), user.getName(), user.getFirstName(), user.getNickname(), user.getPicture().getThumbnailUrl(), null, user.getMutualFriendsCount(), user.isOfficial(), !actionable, false, true, selected, null, progress);
    }

    @Override
    public Long getStableId() {
        return id;
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return id;
    }

    public long userId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public String displayName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getNickname() {
        return nickname;
    }

    public String handle() {
        return nickname;
    }

    /**
     * Returns the mutual friends count, which fromProfile fills from the profile's friends count.
     */
    public Integer handleSource() {
        return mutualFriendsCount;
    }

    /**
     * Returns the phone; only rows built by fromProfile carry one, and the other factories pass
     * null.
     */
    public String subtitle() {
        return phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatar() {
        return avatarUrl;
    }

    public String avatarUrl() {
        return avatarUrl;
    }

    public String getImageUrl() {
        return avatarUrl;
    }

    public String getImage() {
        return avatarUrl;
    }

    public String getPictureUrl() {
        return avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isOfficial() {
        return official;
    }

    public boolean isVerified() {
        return official;
    }

    public boolean isIconEnabled() {
        return official;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Same value as isRegistered; every factory here sets it to true.
     */
    public boolean isAlreadyOnTrue() {
        return registered;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The signed-in user's own row has no state button. */
    public boolean isStateButtonVisible() {
        return !self;
    }

    /** The key the people picker observes: GlobalUserStatus() with its default. */
    public boolean globalStatus() {
        // Returns false for every row, whatever its fields hold.
        return false;
    }

    public PersonRelationStatus getRelationStatus() {
        return relationStatus;
    }

    public SyncProgress getProcessingState() {
        return processingState;
    }

    public SyncProgress processingState() {
        return processingState;
    }

    public SyncProgress syncProgress() {
        return processingState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Author)) {
            return false;
        }
        Author author = (Author) other;
        // relationStatus is compared with == and the other reference fields with Objects.equals,
        // so two rows are equal only when every field matches.
        return id == author.id && official == author.official && self == author.self && blocked == author.blocked && registered == author.registered && selected == author.selected && Objects.equals(name, author.name) && Objects.equals(firstName, author.firstName) && Objects.equals(nickname, author.nickname) && Objects.equals(avatarUrl, author.avatarUrl) && Objects.equals(phone, author.phone) && Objects.equals(mutualFriendsCount, author.mutualFriendsCount) && relationStatus == author.relationStatus && Objects.equals(processingState, author.processingState);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal rows get equal hashes.
        return Objects.hash(id, name, firstName, nickname, avatarUrl, phone, mutualFriendsCount, official, self, blocked, registered, selected, relationStatus, processingState);
    }

    @Override
    public String toString() {
        // Leaves out firstName, phone, mutualFriendsCount, blocked, registered and selected, so
        // two rows that differ only in those print alike but are not equal.
        return "Author(id=" + id + ", name=" + name + ", nickname=" + nickname + ", avatarUrl=" + avatarUrl + ", official=" + official + ", self=" + self + ", relationStatus=" + relationStatus + ", processingState=" + processingState + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final Author fromProfile(ProfileModel profile) {
            // Builds the profile row. self and registered are true and selected is false. The full
            // name becomes name and the friends count fills the mutual count slot. The row keeps
            // the profile's phone and relation and gets Idle progress.
            return new Author(profile.getId(), profile.getFullName(), profile.getFirstName(), profile.getNickname(), profile.getThumbnail(), profile.getPhone(), profile.getFriendsCount(), profile.isOfficial(), true, profile.isBlocked(), true, false, profile.getRelationStatus(), SyncProgress.Idle.INSTANCE);
        }

        public final Author fromUser(UserModel user) {
            // Gives the same values as the static fromUser with selected false, Idle progress and
            // actionable true.
            return new Author(user.getId(), user.getName(), user.getFirstName(), user.getNickname(), user.getPicture().getThumbnailUrl(), null, user.getMutualFriendsCount(), user.isOfficial(), false, false, true, false, null, SyncProgress.Idle.INSTANCE);
        }

        public final Author fromAuthor(UserModel user) {
            // fromAuthor, asMember and asCurrentUser only forward to fromUser or fromProfile.
            return fromUser(user);
        }

        public final Author asMember(UserModel user) {
            return fromUser(user);
        }

        public final Author asCurrentUser(ProfileModel profile) {
            return fromProfile(profile);
        }
    }
}
