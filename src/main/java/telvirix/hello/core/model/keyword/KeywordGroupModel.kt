/*
 * Pairs a group name with its keyword strings, with no Gson key mappings.
 */
package telvirix.hello.core.model.keyword

data class KeywordGroupModel(val groupName: String, val keywords: List<String>)
