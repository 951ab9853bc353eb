/*
 * Immutable value of four country strings; equality and hashing compare all four.
 */
package telvirix.hello.core.model.common

data class CountryCodeModel(
    val countryCode: String,
    val countryName: String,
    val region: String,
    val countryEmoji: String
)
