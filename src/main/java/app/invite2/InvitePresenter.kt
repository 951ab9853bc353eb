/*
 * Tracks a per-contact SyncProgress map for each of the two contact list types and publishes each
 * map as a StateFlow. An InProcess result starts a 5-second CountDownTimer for that id. Near the
 * end of the countdown the contact is added to the selection store, marked Cancelled, then marked
 * Failed one second later. sendInvitations reads the selection and deleted-request stores, splits
 * contacts into ids to establish and phones to invite, and sends a single friendship request.
 * Timer maps are plain mutable maps, and clear cancels the scope used for the delayed updates.
 */
package app.invite2

import analytics.ThreadAnalytics
import android.os.CountDownTimer
import app.config.RemoteConfig
import app.container.AppContainer
import app.feed2.PendingLinkStore
import app.friends3.ContactItem
import app.friends3.LiteUserModel
import app.locale.CountryCodes
import app.locale.ThreadGuard
import logging.Logger
import app.nux.item.NuxPendingItem
import app.nux.item.NuxUserItem
import app.onboarding.data.FriendsSource
import app.onboarding.data.OnboardingRepository
import app.postcreate.SelectionStore
import app.thread.sync.SyncProgress
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.model.thread.InvitationsToAdd
import telvirix.hello.core.model.thread.ManageFriendshipRequestModel
import telvirix.hello.core.model.thread.ManageFriendshipResponseModel
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *協程範圍的邀請流程控制器
 * 
 * 負責管理邀請好友的整個流程，包括聯絡人查詢、選擇管理和邀請發送
 */
class InvitePresenter(
    personSuggestRepository: FriendsSource,
    private val repository: OnboardingRepository,
    private val selectionInteractor: SelectionStore,
    private val deletedRequestsInteractor: SelectionStore,
    private val configManager: RemoteConfig,
    private val pickerAnalytics: ThreadAnalytics
) : InviteController {
    
    // 聯絡人建議倉庫，處理聯絡人的分頁
    private val suggestRepository = personSuggestRepository
    
    // 本地使用者進度追蹤流
    private val userFlow = MutableStateFlow(emptyMap<Long, SyncProgress>())
    // 本地使用者計時器管理
    private val userTimers = mutableMapOf<Long, CountDownTimer>()
    
    // 全域使用者進度追蹤流
    private val globalUserFlow = MutableStateFlow(emptyMap<Long, SyncProgress>())
    // 全域使用者計時器管理
    private val globalTimers = mutableMapOf<Long, CountDownTimer>()
    
    // 最後一次搜尋查詢字串
    private var lastQuery = ""
    
    // 協程範圍，未捕獲的例外會被記錄
    private var scope: CoroutineScope? = CoroutineScope(
        Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            Logger.error(exception)
        }
    )

    /**
     * 處理引導步驟，處理好友請求拒絕並儲存進度
     */
    override suspend fun onOnboardingStep(step: OnboardingStepModel) {
        // 取得所有被拒絕的好友請求 ID
        val requestsIdsToDelete = (deletedRequestsInteractor.selected as List<NuxPendingItem>).map { it.id }
        // With no rejected requests no server call is made and only the step is saved.
        if (requestsIdsToDelete.isNotEmpty()) {
            // 通知伺服器處理好友請求拒絕
            repository.manageFriendshipRequest(
                ManageFriendshipRequestModel(
                    invitationsToAdd = null,
                    personIdsToBreak = requestsIdsToDelete,
                    personIdsToEstablish = null
                )
            )
        }
        // 儲存引導步驟進度
        repository.saveOnboardingStep(step)
    }

    /**
     * 處理聯絡人配對結果
     * 根據結果類型執行不同的處理邏輯
     *
     * @param id 聯絡人 ID
     * @param type 列表類型（本地使用者或全域使用者）
     * @param item NUX 使用者項目
     * @param progress 同步進度狀態
     */
    override suspend fun onSuggestionResult(id: Long, type: InviteController.ContactListType, item: NuxUserItem, progress: SyncProgress) {
        ThreadGuard.check()
        // Any type other than USER writes to globalUserFlow.
        val emitToFlow = if (type == InviteController.ContactListType.USER) userFlow else globalUserFlow
        // The map is copied so that emit publishes a new instance; a StateFlow skips a value equal
        // to its current one, so setting the same progress again emits nothing.
        val updatedMap = requireNotNull(emitToFlow.value).toMutableMap()
        
        when (progress) {
            is SyncProgress.Idle,
            is SyncProgress.Pending,
            is SyncProgress.Skipped,
            is SyncProgress.Cancelled,
            is SyncProgress.Failed,
            is SyncProgress.Stale,
            is SyncProgress.Completed -> {
                // 這些狀態不需要額外處理，直接更新並發出
                updatedMap[id] = progress
                emitToFlow.emit(updatedMap)
            }
            is SyncProgress.InProcess -> {
                // 處理進行中的狀態，需要定時器管理
                val timers = if (type == InviteController.ContactListType.USER) userTimers else globalTimers
                // A fresh InProcess is stored with the incoming startTime rather than the passed
                // object.
                updatedMap[id] = SyncProgress.InProcess(progress.startTime)
                emitToFlow.emit(updatedMap)
                // scheduleEmit cancels any timer already running for this id, so a repeated
                // InProcess restarts the 5-second countdown.
                scheduleEmit(id, type, item, timers)
            }
        }
    }

    /**
     * 將使用者加入選擇列表
     * 已選中的一般使用者不重複處理
     */
    override suspend fun toggleSelection(user: LiteUserModel) {
        // 非好友請求且非邀請的使用者若已被選中，則不處理
        val isAlreadySelected = !user.isFriendRequest && !user.isInvitation &&
                (selectionInteractor.selected as List<ContactItem>).any { it.id == user.id }
        // Friend requests and invitations skip this duplicate check, so toggling them again adds
        // them again.
        if (isAlreadySelected) return
        
        // 將使用者添加到選擇列表
        selectionInteractor.addAfter(ContactItem.factory.fromContactModel(user)) {
            // The predicate given to addAfter matches only ContactItem.MeItem entries.
            it is ContactItem.MeItem
        }
        
        withContext(Dispatchers.Main) {
            // 根據使用者類型選擇對應的流
            val selectionFlow = if (user.isAlreadyOnTrue) globalUserFlow else userFlow
            val emitToFlow = requireNotNull(selectionFlow.value).toMutableMap()
            // The toggled user is recorded as Failed whatever its previous progress.
            emitToFlow[user.id] = SyncProgress.Failed
            selectionFlow.emit(emitToFlow)
        }
    }

    /**
     * 發送邀請到伺服器
     * 處理選中使用者的邀請和好友請求拒絕
     *
     * @return 需要聚焦的對話串 ID
     */
    override suspend fun sendInvitations(): Long? {
        // 清除待處理的連結
        PendingLinkStore.instance.clearLink()
        
        // 取得所有選中的項目和被拒絕的請求
        val selected = selectionInteractor.selected as List<ContactItem>
        val rejected: List<NuxPendingItem> = deletedRequestsInteractor.selected as List<NuxPendingItem>
        
        // 分類使用者：已存在的使用者和邀請使用者
        val users = (
            selected.filter { it.isAlreadyIn && it is ContactItem.UserItem }.map { it.id } +
            selected.filter { it is ContactItem.InvitationItem }.map { it.id }
        )
        
        // 被拒絕的請求 ID
        val rejectedIds: List<Long> = rejected.map { it.id }
        
        // 取得需要邀請的電話號碼
        val invitationsPhones = selected
            .filter { !it.isAlreadyIn }
            .mapNotNull { contactItem ->
                suggestRepository.getItems().firstOrNull { it.id == contactItem.id }?.phone?.first()
            }
            
        // 準備邀請資料
        val invitationsModel = if (invitationsPhones.isNotEmpty()) {
            // Each phone is the first phone of the suggestion with the same id, and ids not found
            // in getItems are dropped. Every non-isAlreadyIn item counts, including an
            // InvitationItem whose id also goes into users. One dial code, taken from the detected
            // country, applies to all phones.
            InvitationsToAdd(
                dialCode = CountryCodes.detectCountry(AppContainer.appComponent.application).countryCode,
                phones = invitationsPhones,
                tokens = null
            )
        } else null
        
        // 發送好友管理請求到伺服器
        val validated: ManageFriendshipResponseModel = repository.manageFriendshipRequest(
            ManageFriendshipRequestModel(
                invitationsToAdd = invitationsModel,
                personIdsToBreak = rejectedIds.ifEmpty { null },
                personIdsToEstablish = users.ifEmpty { null }
            )
        )
        
        // Can be null when the response names no thread to focus.
        return validated.threadIdToFocus
    }

    /**
     * 取得指定類型的 StateFlow
     */
    override fun getFlowForType(type: InviteController.ContactListType): StateFlow<Map<Long, SyncProgress>> {
        // The exhaustive when must gain a branch if ContactListType gains a value.
        return when (type) {
            InviteController.ContactListType.USER -> userFlow
            InviteController.ContactListType.GLOBAL_USER -> globalUserFlow
        }
    }

    /**
     * 刷新聯絡人建議
     * 重新獲取聯絡人資料
     */
    override suspend fun refreshSuggestions() {
        // Only triggers a fetch; results reach callers through the paging source from
        // loadSuggestions.
        suggestRepository.fetchNuxContacts()
    }

    /**
     * 載入聯絡人建議
     * 返回分頁資料源
     */
    override suspend fun loadSuggestions() = suggestRepository.getPagingSource()

    /**
     * 取消計時器
     */
    override fun cancelTimer(id: Long, type: InviteController.ContactListType) {
        ThreadGuard.check()
        val timers = when (type) {
            InviteController.ContactListType.USER -> userTimers
            InviteController.ContactListType.GLOBAL_USER -> globalTimers
        }
        // Unknown ids are a no-op, because both cancel and remove tolerate a missing entry.
        timers[id]?.cancel()
        timers.remove(id)
    }

    /**
     * 檢查使用者是否已被選擇
     */
    override fun isSelected(id: Long): Boolean {
        // Matches on id only, whatever the item subtype.
        return (selectionInteractor.selected as List<ContactItem>).any { it.id == id }
    }

    /**
     * 清理所有資源
     * 取消協程範圍並清除建議倉庫
     */
    override fun clear() {
        // Cancelling the scope stops pending emitSelection coroutines, including the delayed
        // Failed update, but does not cancel timers still held in userTimers or globalTimers.
        scope?.cancel()
        suggestRepository.clear()
    }

    /**
     * 排程定時器發送
     * 使用 CountDownTimer 進行延遲發送
     */
    private fun scheduleEmit(
        id: Long, 
        type: InviteController.ContactListType, 
        item: NuxUserItem, 
        timers: MutableMap<Long, CountDownTimer>
    ) {
        ThreadGuard.check()
        
        // Runs for 5000 ms with a tick every 500 ms.
        val timer = object : CountDownTimer(5_000, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks need not land on exact multiples; for example 1400 ms gives ceil(1.4) = 2
                // and is skipped, while 900 ms gives ceil(0.9) = 1 and triggers the emit, about
                // four seconds after start.
                val seconds = ceil(millisUntilFinished / 1000f).toInt()
                if (seconds <= 1) {
                    emitSelection(id, type, item)
                    // Calling onFinish here cancels and removes the timer, so the next tick (for
                    // example at about 400 ms, which also rounds to at most 1) cannot emit a
                    // second time.
                    onFinish()
                }
            }

            override fun onFinish() {
                // Looks the timer up by id, so it clears whatever timer the map holds for that id.
                timers[id]?.cancel()
                timers.remove(id)
            }
        }
        
        // 取消現有定時器並設置新的
        timers[id]?.cancel()
        // The timer is stored before start so that cancelTimer can stop it from the first tick.
        timers[id] = timer
        timer.start()
    }

    /**
     * 發送選擇項目
     * 將項目添加到選擇列表並處理狀態更新
     */
    private fun emitSelection(id: Long, type: InviteController.ContactListType, item: NuxUserItem) {
        // The store insert runs on Default; the progress updates that follow go back to Main,
        // where onSuggestionResult and its ThreadGuard check run.
        scope?.launch(Dispatchers.Default) {
            // 將項目添加到選擇列表
            selectionInteractor.addAfter(ContactItem.factory.fromUser(item)) {
                it is ContactItem.MeItem
            }

            // Cancelled is emitted first, then replaced by Failed after the one-second delay
            // below, unless clear cancels the scope in between.
            withContext(Dispatchers.Main) {
                // 更新狀態為已取消
                onSuggestionResult(id, type, item, SyncProgress.Cancelled)
                
                // 延遲後設置為失敗狀態
                scope?.launch(Dispatchers.Default) {
                    // The delay runs on Default; only the emit switches to Main.
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        onSuggestionResult(id, type, item, SyncProgress.Failed)
                    }
                }
            }
        }
    }
}
