/*
 * Wraps nickname suggestions that Gson reads from the JSON field "nicknames" into suggestions.
 */
package telvirix.hello.core.model.user

import com.google.gson.annotations.SerializedName

data class NicknameSuggestionsResponse(@field:SerializedName("nicknames") val suggestions: List<String>)
