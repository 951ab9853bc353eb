package app.locale

import android.content.Context
import android.telephony.TelephonyManager
import telvirix.hello.core.model.common.CountryCodeModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object CountryCodes {

    /**
     * Resolves the country from the ISO code of the current mobile network.
     */
    @JvmStatic
    fun detectCountry(context: Context): CountryCodeModel {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Region codes are ASCII, so they are upper-cased independently of the device locale
        val networkCountry = telephonyManager.networkCountryIso.uppercase()

        return countryModelFor(networkCountry)
    }

    /**
     * Builds the country model for a region code; an empty code falls back to "US".
     */
    @JvmStatic
    fun countryModelFor(isoCode: String): CountryCodeModel {
        if (isoCode.isEmpty()) {
            // An empty code is replaced by "US". The nested call gets a non-empty code, so it
            // recurses only once.
            return countryModelFor("US")
        }

        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode)
        val countryName = Locale("en", isoCode).getDisplayCountry()
        val flagEmoji = flagEmoji(isoCode)
        return CountryCodeModel(code.toString(), countryName, isoCode, flagEmoji)
    }

    private fun flagEmoji(isoCode: String): String {
        // Map each letter of the region code to its regional indicator symbol
        val flagOffset = 0x1F1E6
        val flagOffsetGap = 0x41 // 'A'

        // Worked example for "US": 'U' is 0x55, and 0x55 − 0x41 + 0x1F1E6 = 0x1F1FA. 'S' gives
        // 0x1F1F8. The two indicators render as one flag. The code needs at least two upper-case
        // ASCII letters.
        val firstChar = Character.codePointAt(isoCode, 0) - flagOffsetGap + flagOffset
        val secondChar = Character.codePointAt(isoCode, 1) - flagOffsetGap + flagOffset

        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }
}
