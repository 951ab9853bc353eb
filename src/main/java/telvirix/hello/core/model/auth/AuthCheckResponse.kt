/*
 * Gson response with a single icon_url value, which may be null.
 */
package telvirix.hello.core.model.auth

import com.google.gson.annotations.SerializedName

data class AuthCheckResponse(@SerializedName("icon_url") val iconUrl: String?)
