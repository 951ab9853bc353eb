package telvirix.hello.core.model.user

import cb.c_2

/**
 * The property is named suggestions, but its field annotation carries "nicknames".
 */
data class NicknameSuggestionsResponse(@field:c_2("nicknames") val suggestions: List<String>)
