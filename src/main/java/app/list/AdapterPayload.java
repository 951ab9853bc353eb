/*
 * Immutable key and value pair with an optional value that defaults to null. equals and hashCode
 * use both fields.
 */
package app.list;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterPayload {

    private final String key;

    private final Object value;

    public AdapterPayload(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    public AdapterPayload(String key) {
        this(key, null);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask marks value as omitted, so ("k", x, 2,
     * null) builds AdapterPayload("k", null).
     */
    public AdapterPayload(String key, Object value, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(key, (i & 2) != 0 ? null : value);
    }

    public final String getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterPayload)) {
            return false;
        }
        AdapterPayload adapterPayload = (AdapterPayload) obj;
        // areEqual accepts nulls, so two payloads with equal keys and null values are equal.
        if (!Intrinsics.areEqual(this.key, adapterPayload.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, adapterPayload.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: key "a" with a null value hashes to 97 * 31 + 0 = 3007.
        int hashCode = this.key.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "AdapterPayload(key=" + this.key + ", value=" + this.value + ")";
    }

}
