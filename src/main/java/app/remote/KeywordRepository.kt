package app.remote

import com.ellania.core.controller.KeywordController

internal class KeywordRepository(
    private val controller: KeywordController
) {
    /**
     * Each call makes a fresh request, and the groups keep the controller's order.
     */
    suspend fun getKeywordGroups(): List<KeywordGroupModel> =
        controller.getKeywords().map { ModelMappersKt.toKeywordGroupModel(it) }
}
