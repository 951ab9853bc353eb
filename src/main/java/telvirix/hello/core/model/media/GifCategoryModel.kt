package telvirix.hello.core.model.media

import cb.c_2

/**
 * Wraps one category name, so equality compares that name alone.
 */
data class GifCategoryModel(@c_2("name") val category: String)
