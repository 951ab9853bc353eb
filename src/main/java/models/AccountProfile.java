/*
 * Immutable list item holding an account's name, nickname and code. The constructor rejects a null
 * name or nickname, but code is stored unchecked, so getCode may return null.
 */
package models;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class AccountProfile implements ListItem {
    private final String name;
    private final String nickname;
    private final String code;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public AccountProfile(String name, String nickname, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.name = name;
        this.nickname = nickname;
        this.code = code;
    }
}
