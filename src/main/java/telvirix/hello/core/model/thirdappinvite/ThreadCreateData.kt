/*
 * Gathers the name, picked users, phone contacts and lock flag used to create a thread.
 */
package telvirix.hello.core.model.thirdappinvite

import telvirix.hello.core.model.contacts.PhoneContact

data class ThreadCreateData(
    val name: String,
    val picked: List<PickedUserModel>,
    val contacts: List<PhoneContact>,
    val isLocked: Boolean
) {
    companion object {
        /**
         * Starts with an empty name, no picks or contacts, and an unlocked thread.
         */
        fun default(): ThreadCreateData = ThreadCreateData(
            name = "",
            picked = listOf(),
            contacts = listOf(),
            isLocked = false
        )
    }
}
