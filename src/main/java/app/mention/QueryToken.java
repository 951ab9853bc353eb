/*
 * Value object for a mention query. It keeps the raw token string and the query text after its
 * first character.
 */
package app.mention;

import kotlin.jvm.internal.Intrinsics;

public final class QueryToken {
    private final String query;
    private final String raw;

    public QueryToken(String tokenString) {
        Intrinsics.checkNotNullParameter(tokenString, "tokenString");
        this.raw = tokenString;
        String substring = tokenString.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        this.query = substring;
    }

    public final String getQuery() {
        return this.query;
    }

    /**
     * Equality and the hash depend only on the raw token, not on the derived query.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, ((QueryToken) other).raw)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.raw.hashCode();
    }

    public String toString() {
        return "QueryToken(tokenString=" + this.raw + ")";
    }
}
