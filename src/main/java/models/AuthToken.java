/*
 * Immutable list item wrapping one token string; a null token is rejected at construction with
 * NullPointerException.
 */
package models;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class AuthToken implements ListItem {
    private final String token;

    public final String getToken() {
        return this.token;
    }

    public AuthToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
