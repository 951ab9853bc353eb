package app.wrapper

import app.remote.ContentService

class ApiWrapper(private val api: ContentService) {

    /**
     * Forwards directly to the service.
     */
    suspend fun request(str: String) = api.checkUrlPreview(str)
}
