/*
 * Holds one GIF category, which Gson reads from the JSON key "name".
 */
package telvirix.hello.core.model.media

import com.google.gson.annotations.SerializedName

data class GifCategoryModel(@SerializedName("name") val category: String)
