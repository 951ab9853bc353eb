/*
 * Keeps two lists of creator items, active and revoked, and shows whichever one the page index
 * picks as a single flow for the UI. On creation it loads both lists in parallel on the IO
 * dispatcher, while a combine keeps the visible list in step with the page and both backing flows.
 * Activating or deactivating calls the creator facade first and, only once that returns, moves the
 * item to the front of the other list.
 */
package app.creators

import org.threeten.bp.LocalDateTime
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import app.list.StableIdItem
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.report.ReportCategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine

class CreatorsViewModel : BaseViewModel() {
    private val repository = AppContainer.appComponent.getServiceLocator()

    /**
     * Page 0 shows active creators; any other value shows revoked ones.
     */
    val page = MutableStateFlow(0)
    private val activeCreators = MutableStateFlow(listOf<ActiveCreatorItem>())
    private val inactiveCreators = MutableStateFlow(listOf<NonActiveCreatorItem>())

    private val creators = MutableStateFlow(listOf<StableIdItem>())
    val creatorsFlow = creators.asSharedFlow()

    init {
        viewModelScope.launch {
            combine(page, activeCreators, inactiveCreators) { page, active, inactive ->
                if (page == 0) active else inactive
            }.collect {
                creators.emit(it)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val active = async(Dispatchers.IO) { repository.getCreatorFacade().getActiveCreators() }
            val revoked = async(Dispatchers.IO) { repository.getCreatorFacade().getRevokedCreators() }
            // Active items start with 0 for both counts, and revoked items get the current time as
            // their date rather than a value from the facade.
            activeCreators.emit(active.await().map { ActiveCreatorItem(it.id, it.name, 0, 0, it.picture.thumbnailUrl) })
            inactiveCreators.emit(revoked.await().map {
                NonActiveCreatorItem(
                    it.id,
                    it.name,
                    LocalDateTime.now(),
                    it.picture.thumbnailUrl
                )
            })
        }
    }

    fun activateCreator(creatorId: Long) {
        viewModelScope.launch(exceptionHandler) {
            // first throws NoSuchElementException if the id is not in the inactive list; the
            // launch's exceptionHandler receives it, and neither list changes.
            val activeCreator = inactiveCreators.value.first { it.stableId == creatorId }
            withContext(Dispatchers.IO) {
                repository.getCreatorFacade().assignCreator(creatorId)
            }
            // The lists change only after assignCreator returns, so if it throws, both lists stay
            // as they were.
            inactiveCreators.emit(inactiveCreators.value.filter { it.stableId != creatorId })
            activeCreators.emit(activeCreators.value.toMutableList().apply {
                add(
                    0,
                    ActiveCreatorItem(
                        activeCreator.creatorIdValue,
                        activeCreator.name,
                        0,
                        0,
                        activeCreator.avatar
                    )
                )
            })
        }
    }

    fun deactivateCreator(creatorId: Long) {
        viewModelScope.launch(exceptionHandler) {
            // Same lookup rule as in activateCreator, checked against the active list.
            val inactiveCreator = activeCreators.value.first { it.stableId == creatorId }
            withContext(Dispatchers.IO) {
                repository.getCreatorFacade().revokeCreator(creatorId, "placeholder", ReportCategoryType.OTHER)
            }
            activeCreators.emit(activeCreators.value.filter { it.stableId != creatorId })
            // The moved item goes to index 0, with the current time as its date.
            inactiveCreators.emit(inactiveCreators.value.toMutableList().apply {
                add(0, NonActiveCreatorItem(inactiveCreator.creatorIdValue, inactiveCreator.name, LocalDateTime.now(), inactiveCreator.avatar))
            })
        }
    }
}
