package telvirix.hello.core.model.common

import cb.c_2

/**
 * Wraps a list of Long ids in one object; the list may be empty.
 */
data class IdsBody(
    @c_2("ids")
    val ids: List<Long>
)
