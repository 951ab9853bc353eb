/*
 * Immutable list item wrapping one code string; a null code is rejected at construction with
 * NullPointerException.
 */
package models;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class AccessCode implements ListItem {
    private final String code;

    public final String getCode() {
        return this.code;
    }

    public AccessCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
