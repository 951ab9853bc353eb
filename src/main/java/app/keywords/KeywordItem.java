/*
 * Immutable value pairing a keyword string with a selected flag. getTitle() returns the same
 * string as getValue(). equals, hashCode and toString use both fields, and the static copy picks
 * which fields to keep by bit flags.
 */
package app.keywords;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordItem {
    private final String value;
    private final boolean selected;

    public KeywordItem(String value, boolean selected) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.selected = selected;
    }

    /**
     * Bit 1 keeps the current value and bit 2 the current selected flag. For example, copy(x, "a",
     * true, 2, null) gives value "a" with x's selected flag. o is ignored.
     */
    public static KeywordItem copy(KeywordItem original, String s, boolean z, int i, Object o) {
        return original.copy((i & 1) != 0 ? original.value : s, (i & 2) != 0 ? original.selected : z);
    }

    public final KeywordItem copy(String value, boolean selected) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new KeywordItem(value, selected);
    }

    public final boolean getSelected() {
        return selected;
    }

    public final String getTitle() {
        return getValue();
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeywordItem)) {
            return false;
        }
        KeywordItem other = (KeywordItem) o;
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        // Two items with the same string but different flags are not equal.
        return selected == other.selected;
    }

    @Override
    public int hashCode() {
        // selectedValue is 1 or 0 and the ternary returns it unchanged. The hash is therefore 31
        // times the value hash, plus 1 when selected: a value hash of 10 gives 311 when selected
        // and 310 when not.
        int hash = value.hashCode() * 31;
        int selectedValue = selected ? 1 : 0;
        return hash + (selectedValue != 0 ? 1 : selectedValue);
    }

    @Override
    public String toString() {
        return "KeywordItem(value=" + value + ", selected=" + selected + ")";
    }
}
