package telvirix.hello.core.model.auth

import cb.c_2

/**
 * iconUrl is nullable, so callers must handle a response without an icon.
 */
data class AuthCheckResponse(@c_2("icon_url") val iconUrl: String?)
