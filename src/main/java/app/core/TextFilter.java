/*
 * Contract for checking text against phone-number rules for a country calling code.
 */
package app.core;

public interface TextFilter {
    boolean hasBadWord(String str, int countryCode);

    boolean hasTooLongWord(CharSequence charSequence, int countryCode);
}
