/*
 * Answers whether a person id is selected; select suspends while selecting a user.
 */
package profile2

import app.friends3.LiteUserModel

interface SelectionDelegate {

    fun isSelected(personId: Long): Boolean

    suspend fun select(model: LiteUserModel)
}
