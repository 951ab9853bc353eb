/*
 * Fetches keyword groups from KeywordController and maps each one to a KeywordGroupModel, keeping
 * the order; an empty result gives an empty list.
 */
package app.remote

import telvirix.hello.core.model.keyword.KeywordGroupModel
import com.ellania.core.controller.KeywordController

internal class KeywordRepository(
    private val controller: KeywordController
) {
    suspend fun getKeywordGroups(): List<KeywordGroupModel> =
        controller.getKeywords().map { ModelMappersKt.toKeywordGroupModel(it) }
}
