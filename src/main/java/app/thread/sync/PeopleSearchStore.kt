/*
 * Keeps per-item sync progress and per-peer outcomes for people operations and runs each pending
 * change after a short countdown. Calling applySyncProgress with InProcess stores the state and
 * starts a timer, and near its end applyChange calls MessageApi on a background coroutine. The
 * result is written back through applySyncProgress on the main dispatcher. Progress is kept
 * separately for Idle, Stopped and GlobalUserStatus, each with its own timer map, and outcomes
 * separately for Received and Sent; observers read them as flows. Thread data changes and some
 * event bus events re-run the current search.
 */
package app.thread.sync

import android.os.CountDownTimer
import app.analytics.AnalyticsEventBus
import telvirix.hello.core.model.common.IdsBody
import ids.ItemIdHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.model.PersonRelation
import model.ids.RemoteId
import contacts.suggest.ContactsSource
import contacts.suggest.MessageApi
import app.search.SearchViewModel
import app.contacts.ui.TabType
import app.locale.ThreadGuard
import threads.ThreadsStore
import app.thread.sync.SyncRepository.Direction
import app.thread.sync.SyncRepository.SyncStatus

class PeopleSearchStore(
    private val userId: Long,
    private val searchInteractor: SearchViewModel,
    private val peopleProcessingRepository: MessageApi,
    private val personSuggestRepository: ContactsSource,
    private val eventBus: AnalyticsEventBus,
    private val threadsStore: ThreadsStore
) : SyncRepository {
    /**
     * All background work runs here, and any exception a launched coroutine does not catch goes to
     * SearchErrorHandler, which logs it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SearchErrorHandler)

    /**
     * Progress per item id for Idle; typeATimers holds that status's running countdowns, at most
     * one per id.
     */
    private val typeAStates =
        MutableStateFlow<Map<Long, SyncProgress>>(emptyMap())
    private val typeATimers = mutableMapOf<Long, CountDownTimer>()

    private val typeBStates =
        MutableStateFlow<Map<Long, SyncProgress>>(emptyMap())
    private val typeBTimers = mutableMapOf<Long, CountDownTimer>()

    private val typeCStates =
        MutableStateFlow<Map<Long, SyncProgress>>(emptyMap())
    private val typeCTimers = mutableMapOf<Long, CountDownTimer>()

    /**
     * Outcome per peer id for Received, written by reportOutcome; sentStates does the same for
     * Sent.
     */
    private val receivedStates =
        MutableStateFlow<Map<Long, SyncOutcome>>(emptyMap())

    private val sentStates =
        MutableStateFlow<Map<Long, SyncOutcome>>(emptyMap())

    /**
     * These four collectors start when the store is built and run for the life of scope.
     */
    init {
        scope.launch {
            threadsStore.threadData(userId).onEach { refreshThreadsNow() }.collect()
        }

        scope.launch {
            eventBus.events
                .filterIsInstance<PersonRelation>()
                .collect { refreshThreadsNow() }
        }

        scope.launch {
            eventBus.events
                .filterIsInstance<ItemIdHolder>()
                .collect { refreshThreadsNow() }
        }

        // A RemoteId event marks that id Pending under Idle, switching to Main because
        // applySyncProgress reads and writes state that is only changed from Main in this class.
        scope.launch {
            eventBus.events
                .filterIsInstance<RemoteId>()
                .collect { analyticsEvent ->
                    withContext(Dispatchers.Main) {
                        applySyncProgress(
                            analyticsEvent.id,
                            SyncStatus.Idle,
                            SyncProgress.Pending
                        )
                    }
                }
        }
    }

    /**
     * Runs the server call chosen by status in the background, then records the result: on success
     * Cancelled, then Failed one second later; on any exception Stale.
     */
    private fun applyChange(id: Long, status: SyncStatus) {
        scope.launch(Dispatchers.Default) {
            try {
                when (status) {
                    SyncStatus.Idle -> getThread(id)
                    is SyncStatus.GlobalUserStatus ->
                        if (status.hack) peopleProcessingRepository.unarchiveThread(id)
                        else updateMembers(id)

                    // Uses the first phone number of the contact whose id matches; if there is no
                    // such contact or phone, the throw is caught below and the item becomes Stale.
                    SyncStatus.Stopped -> {
                        val phone = personSuggestRepository.getContacts().find { it.id == id }?.phone?.firstOrNull()
                            ?: throw IllegalArgumentException("Phone can't be null")
                        fetchByName(phone)
                    }
                }
                withContext(Dispatchers.Main) {
                    applySyncProgress(id, status, SyncProgress.Cancelled)
                    scope.launch(Dispatchers.Default) {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            applySyncProgress(id, status, SyncProgress.Failed)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    applySyncProgress(id, status, SyncProgress.Stale)
                }
            }
        }
    }

    /**
     * Runs the search again on TabType.TRUE with the query it already has, so the list picks up
     * new thread or relation data.
     */
    private fun refreshThreadsNow() {
        searchInteractor.updateQuery(TabType.TRUE, searchInteractor.query)
    }

    /**
     * Starts a five second countdown for [itemId]; shortly before it runs out the change is applied
     * and the timer is dropped from [timers].
     */
    private fun scheduleSync(itemId: Long, status: SyncStatus, timers: MutableMap<Long, CountDownTimer>) {
        ThreadGuard.check()

        // Ticks every 500 ms across 5000 ms, so onTick sees about 5000, 4500, … 1000 remaining.
        val timer = object : CountDownTimer(5000, 500) {
            override fun onTick(millis: Long) {
                // Rounds up to whole seconds: 1500 ms gives 2, so nothing happens; 1000 ms gives
                // 1, so the change fires about one second before the timer would end.
                val secs = ceil(millis / 1000f).toInt()
                if (secs <= 1) {
                    applyChange(itemId, status)
                    // Calling onFinish here cancels the timer and removes it from the map, so
                    // later ticks do not call applyChange again.
                    onFinish()
                }
            }

            override fun onFinish() {
                timers[itemId]?.cancel()
                timers.remove(itemId)
            }
        }

        // Cancels any countdown already running for this id first, so calling this twice for one
        // item restarts the five seconds and does not run the change twice.
        timers[itemId]?.cancel()
        timers[itemId] = timer

        timer.start()
    }

    /**
     * Each of these suspend overrides makes one MessageApi call and changes no local state or
     * flow.
     */
    override suspend fun flushQueue(itemId: Long) {
        peopleProcessingRepository.addMembers(IdsBody(listOf(itemId)))
    }

    override suspend fun syncPeople(addedIds: List<Long>, phones: List<String>) {
        peopleProcessingRepository.updateMembers(addedIds, phones)
    }

    override suspend fun acceptPerson(itemId: Long) {
        peopleProcessingRepository.getThread(itemId)
    }

    override suspend fun declinePerson(itemId: Long) {
        peopleProcessingRepository.markRead(itemId)
    }

    override suspend fun blockPerson(itemId: Long) {
        peopleProcessingRepository.archiveThread(itemId)
    }

    override suspend fun unblockPerson(itemId: Long) {
        peopleProcessingRepository.pinThread(itemId)
    }

    override suspend fun hidePerson(itemId: Long) {
        peopleProcessingRepository.muteThread(itemId)
    }

    /**
     * Stops a pending countdown so the change is never sent; the stored progress stays as it was,
     * and nothing is emitted.
     */
    override fun cancelSync(itemId: Long, status: SyncStatus) {
        ThreadGuard.check()

        val timers: MutableMap<Long, CountDownTimer>
        when (status) {
            SyncStatus.Idle -> {
                timers = typeATimers
            }

            SyncStatus.Stopped -> {
                timers = typeBTimers
            }

            is SyncStatus.GlobalUserStatus -> {
                timers = typeCTimers
            }
        }

        timers[itemId]?.cancel()
        timers.remove(itemId)
    }

    override suspend fun unhidePerson(itemId: Long) {
        peopleProcessingRepository.removeMembers(IdsBody(listOf(itemId)))
    }

    /**
     * Writes one item's progress into the map for its status; only InProcess also starts a
     * countdown.
     */
    override suspend fun applySyncProgress(
        itemId: Long,
        status: SyncStatus,
        progress: SyncProgress
    ) {
        ThreadGuard.check()

        val timers: MutableMap<Long, CountDownTimer>
        val state: MutableMap<Long, SyncProgress>
        val stateFlow: MutableStateFlow<Map<Long, SyncProgress>>

        when (status) {
            SyncStatus.Idle -> {
                // Works on a copy and emits the copy, because a StateFlow only emits a value that
                // is not equal to the current one; an unchanged or mutated-in-place map would not
                // reach observers.
                state = requireNotNull(typeAStates.value).toMutableMap()
                stateFlow = typeAStates
                timers = typeATimers
            }

            SyncStatus.Stopped -> {
                state = requireNotNull(typeBStates.value).toMutableMap()
                stateFlow = typeBStates
                timers = typeBTimers
            }

            is SyncStatus.GlobalUserStatus -> {
                state = requireNotNull(typeCStates.value).toMutableMap()
                stateFlow = typeCStates
                timers = typeCTimers
            }
        }

        // Stores a fresh InProcess with the same startTime, then schedules the change, so the
        // countdown begins only after observers have the new state.
        if (progress is SyncProgress.InProcess) {
            state[itemId] = SyncProgress.InProcess(progress.startTime)
            stateFlow.emit(state)

            scheduleSync(itemId, status, timers)
        } else {
            state[itemId] = progress
            stateFlow.emit(state)
        }
    }

    /**
     * Returns the status's StateFlow typed as read-only Flow; new collectors get the current map
     * at once.
     */
    override fun observeStatus(status: SyncStatus): Flow<Map<Long, SyncProgress>> {
        val stateFlow: MutableStateFlow<Map<Long, SyncProgress>>

        when (status) {
            SyncStatus.Idle -> stateFlow = typeAStates
            SyncStatus.Stopped -> stateFlow = typeBStates
            is SyncStatus.GlobalUserStatus -> stateFlow = typeCStates
        }

        return stateFlow
    }

    /**
     * Same copy-and-emit steps as applySyncProgress, keyed by peer id and direction, with no
     * timer.
     */
    override suspend fun reportOutcome(
        peerId: Long,
        direction: Direction,
        outcome: SyncOutcome
    ) {
        ThreadGuard.check()

        val state: MutableMap<Long, SyncOutcome>
        val stateFlow: MutableStateFlow<Map<Long, SyncOutcome>>

        when (direction) {
            Direction.Received -> {
                state = requireNotNull(receivedStates.value).toMutableMap()
                stateFlow = receivedStates
            }
            Direction.Sent -> {
                state = requireNotNull(sentStates.value).toMutableMap()
                stateFlow = sentStates
            }
        }

        // A later call for the same peer replaces the earlier outcome.
        state[peerId] = outcome
        stateFlow.emit(state)
    }

    override fun observeDirection(direction: Direction): Flow<Map<Long, SyncOutcome>> =
        when (direction) {
            Direction.Received -> receivedStates
            Direction.Sent -> sentStates
        }

    /**
     * The GlobalUserStatus branch of applyChange calls this when hack is false; it sends
     * deleteThread for the item.
     */
    suspend fun updateMembers(itemId: Long) {
        peopleProcessingRepository.deleteThread(itemId)
    }

    suspend fun getThread(itemId: Long) {
        peopleProcessingRepository.getThread(itemId)
    }

    suspend fun fetchByName(phone: String) {
        peopleProcessingRepository.fetchByName(phone)
    }

    /**
     * Used as scope's exception handler, so uncaught failures in its coroutines are logged and not
     * rethrown.
     */
    private object SearchErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }
}
