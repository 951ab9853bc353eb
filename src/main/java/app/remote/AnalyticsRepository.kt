/*
 * Asks the analytics controller about invitations sent by the authorized user; a null isInvited
 * counts as false.
 */
package app.remote

import com.ellania.core.controller.AnalyticsController

class AnalyticsRepository(
    private val analyticsController: AnalyticsController
) {
        suspend fun isInvited() : Boolean =
            analyticsController.getInvitationsSentByAuthorizedUser().isInvited == true
    }
