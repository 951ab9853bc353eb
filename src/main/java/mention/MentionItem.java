/*
 * An immutable list entry for a mentionable person, carrying an id, a name, a nickname and an
 * optional picture URL. The person id also serves as the stable list id. The display text is the
 * nickname with an at sign in front, built once in the constructor. A companion factory builds
 * entries from a user model or an author and refuses any source whose nickname is null.
 */
package mention;

import telvirix.hello.core.model.user.UserModel;

import app.friends3.Author;
import app.list.StableIdItem;
import app.mention.Mentionable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MentionItem implements StableIdItem, Mentionable {
    public static final MentionItemFactory Companion = new MentionItemFactory(null);
    /**
     * Derived from the nickname, so it is left out of equals, hashCode and toString.
     */
    private final String mention;
    private final String name;
    private final String nickname;
    private final long personId;
    /**
     * May be null; only the name and nickname are null-checked.
     */
    private final String pictureUrl;

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final long getPersonId() {
        return this.personId;
    }

    public MentionItem(long personId, String name, String nickname, String pictureUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.personId = personId;
        this.name = name;
        this.nickname = nickname;
        this.pictureUrl = pictureUrl;
        // For the nickname anna, the mention becomes @anna.
        this.mention = "@" + nickname;
    }

    @Override
    public Long getStableId() {
        // The boxed person id is never null here, so MentionListAdapter never falls back to -1 for
        // these items.
        return Long.valueOf(this.personId);
    }

    @Override
    public String getDisplayName() {
        return this.mention;
    }

    /**
     * Compares id, name, nickname and picture URL, so two items that differ only in picture URL
     * are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MentionItem)) {
            return false;
        }
        MentionItem mentionItem = (MentionItem) obj;
        if (this.personId != mentionItem.personId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mentionItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, mentionItem.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, mentionItem.pictureUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The usual 31-multiplier combination of the four fields; a null picture URL adds 0.
        int result = ((((Long.hashCode(this.personId) * 31) + this.name.hashCode()) * 31) + this.nickname.hashCode()) * 31;
        String pictureUrl = this.pictureUrl;
        return result + (pictureUrl == null ? 0 : pictureUrl.hashCode());
    }

    public String toString() {
        return "MentionItem(personId=" + this.personId + ", name=" + this.name + ", nickname=" + this.nickname + ", pictureUrl=" + this.pictureUrl + ')';
    }

    public static final class MentionItemFactory {
        public MentionItemFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private MentionItemFactory() {
        }

        public final MentionItem fromUserModel(UserModel userModel) {
            Intrinsics.checkNotNullParameter(userModel, "model");
            long id = userModel.getId();
            String name = userModel.getName();
            String nickname = userModel.getNickname();
            // A null nickname throws IllegalArgumentException instead of building an item; a null
            // name would fail the constructor's null check.
            if (nickname == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The picture URL is read through the user's picture object.
            String photoUrl = userModel.getPicture().getPhotoUrl();
            return new MentionItem(id, name, nickname, photoUrl);
        }

        public final MentionItem fromMember(Author author) {
            Intrinsics.checkNotNullParameter(author, "item");
            long id = author.getId();
            String name = author.getName();
            String nickname = author.getNickname();
            // The same nickname rule as in fromUserModel.
            if (nickname == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String pictureUrl = author.getPictureUrl();
            return new MentionItem(id, name, nickname, pictureUrl);
        }
    }
}
