package app.invite2

import profile2.SelectionDelegate
import app.friends3.LiteUserModel
import app.nux.item.NuxUserItem
import app.thread.sync.SyncProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import telvirix.hello.core.model.contacts.NuxContactsMatchResult
import telvirix.hello.core.model.auth.OnboardingStepModel

/**
 * Onboarding friend finder: contact suggestions, the per-entity processing states with their undo
 * countdown, the selection and the invitations sent at the end. Implemented by InvitePresenter.
 */
interface InviteController : SelectionDelegate {
    /** The two lists of the picker: contacts on the app (GLOBAL_USER) and contacts to invite (USER). */
    enum class ContactListType { USER, GLOBAL_USER }

    suspend fun onOnboardingStep(step: OnboardingStepModel)

    suspend fun onSuggestionResult(id: Long, type: ContactListType, item: NuxUserItem, progress: SyncProgress)

    suspend fun toggleSelection(user: LiteUserModel)
    /** A profile opened from the picker selects through the same toggle. */
    override suspend fun select(model: LiteUserModel) = toggleSelection(model)

    suspend fun sendInvitations(): Long?

    fun getFlowForType(type: ContactListType): StateFlow<Map<Long, SyncProgress>>

    suspend fun refreshSuggestions()

    suspend fun loadSuggestions(): Flow<NuxContactsMatchResult>

    fun cancelTimer(id: Long, type: ContactListType)

    override fun isSelected(id: Long): Boolean

    fun clear()
}
