/*
 * Checks text with libphonenumber against every region that shares the given country calling code.
 * One method reports input that parses as a too-long number, the other input that parses as a
 * valid number for one of those regions. Both return true on the first region that matches and
 * false when none does.
 */
package app.core;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class DefaultTextFilter implements TextFilter {
    @Override
    public boolean hasTooLongWord(CharSequence charSequence, int countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // A calling code with no known regions gives an empty list, so the method returns false
        // without parsing.
        for (String region : util.getRegionCodesForCountryCode(countryCode)) {
            try {
                if (util.isPossibleNumberWithReason(util.parse(charSequence, region)) == PhoneNumberUtil.ValidationResult.TOO_LONG) {
                    return true;
                }
            } catch (NumberParseException unused) {
                // Regions the input cannot be parsed for are skipped.
            }
        }
        return false;
    }

    @Override
    public boolean hasBadWord(String str, int countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getRegionCodesForCountryCode(countryCode)) {
            try {
                // Validity is checked against the same region used for parsing, so one matching
                // region is enough even if the others reject the number.
                if (util.isValidNumberForRegion(util.parse(str, region), region)) {
                    return true;
                }
            } catch (NumberParseException unused) {
                // Regions the input cannot be parsed for are skipped.
            }
        }
        return false;
    }
}
