/*
 * Holds the five values a conversation toolbar shows: avatar URLs, a title, and official, muted
 * and online flags, set once through the constructor in final fields and read back through
 * getters. Equality, hashing and toString all cover the same five fields, so two states built from
 * equal inputs compare equal and hash alike.
 */
package app.conversation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarState {
    private final boolean isOfficial;
    private final boolean muted;
    private final List avatarUrls;
    private final String title;
    private final boolean online;

    /**
     * Throws through Intrinsics if avatarUrls or title is null, which lets hashCode call them
     * without null checks. The list reference is stored as given.
     */
    public ToolbarState(List avatarUrls, String title, boolean isOfficial, boolean muted, boolean online) {
        Intrinsics.checkNotNullParameter(avatarUrls, "avatarUrls");
        Intrinsics.checkNotNullParameter(title, "title");
        this.avatarUrls = avatarUrls;
        this.title = title;
        this.isOfficial = isOfficial;
        this.muted = muted;
        this.online = online;
    }

    public final List getAvatarUrls() {
        return this.avatarUrls;
    }

    public final boolean getMuted() {
        return this.muted;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    /**
     * Returns false at the first differing field; the list and title compare with their own
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        if (!Intrinsics.areEqual(this.avatarUrls, toolbarState.avatarUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, toolbarState.title)) {
            return false;
        }
        if (this.isOfficial != toolbarState.isOfficial) {
            return false;
        }
        if (this.muted != toolbarState.muted) {
            return false;
        }
        return this.online == toolbarState.online;
    }

    /**
     * Folds fields in with a multiplier of 31 and wraps on int overflow. With list hash A, title
     * hash T, official true, muted false and online true the result is
     * (((A*31+T)*31+1)*31+0)*31+1.
     */
    @Override
    public int hashCode() {
        int hashCode = ((this.avatarUrls.hashCode() * 31) + this.title.hashCode()) * 31;
        int i2 = (hashCode + (this.isOfficial ? 1 : 0)) * 31;
        i2 = (i2 + (this.muted ? 1 : 0)) * 31;
        return i2 + (this.online ? 1 : 0);
    }

    /**
     * Produces, for example, ToolbarState(avatarUrls=[a], title=Chat, isOfficial=false,
     * muted=true, online=false).
     */
    @Override
    public String toString() {
        List list = this.avatarUrls;
        String str = this.title;
        boolean z = this.isOfficial;
        boolean z2 = this.muted;
        boolean z3 = this.online;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ToolbarState(avatarUrls=");
        stringBuilder.append(list);
        stringBuilder.append(", title=");
        stringBuilder.append(str);
        stringBuilder.append(", isOfficial=");
        stringBuilder.append(z);
        stringBuilder.append(", muted=");
        stringBuilder.append(z2);
        stringBuilder.append(", online=");
        stringBuilder.append(z3);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
