/*
 * Gson request body serializing Long ids as the JSON "ids" array.
 */
package telvirix.hello.core.model.common

import com.google.gson.annotations.SerializedName

data class IdsBody(
    @SerializedName("ids")
    val ids: List<Long>
)
