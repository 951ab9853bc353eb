/*
 * Turns reaction gestures into repository calls, one-shot UI events or navigation, and exposes its
 * handlers to the list through reactionAdapter. A tap either posts the holder to reactions or
 * sends a fixed "LOVE" sticker, depending on settings, and a long press submits the holder
 * directly. Opening the sticker picker posts a target to result, and stickers later emitted by the
 * feed are rebuilt into holders and sent. Network work runs on Dispatchers.IO in viewModelScope,
 * and its failures are only logged.
 */
package app.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.comments.ReactionTarget
import app.container.AppContainer
import app.reactions3.ReactionRepository
import logging.Logger
import app.prefs.CacheStore
import app.reaction.ReactionsFragment
import app.reactions3.ReactionHolder
import app.stickers.StickerFeed
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.home.ReactionsComponent
import telvirix.hello.core.model.content.ContentType
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReactionPickerViewModel(
    private val reactionInteractor: ReactionRepository,
    private val stickerPickerInteractor: StickerFeed
) : BaseViewModel() {

    /**
     * Must be assigned before navigateToReactions runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceScreen: String

    /**
     * The container lookup is deferred until the first tap or sticker-picker request.
     */
    private val settings: CacheStore by lazy {
        AppContainer.preferencesApi.cacheStore
    }

    private val _reactions: SingleLiveEvent<ReactionHolder> = SingleLiveEvent()
    val reactions: LiveData<ReactionHolder>
        get() = _reactions

    private val _result: SingleLiveEvent<ReactionTarget> = SingleLiveEvent()
    val result: LiveData<ReactionTarget>
        get() = _result

    /**
     * Function references are passed positionally, so their order must match the
     * ReactionsCallbacks constructor parameters.
     */
    val reactionAdapter: ReactionsCallbacks = ReactionsCallbacks(::toggleReaction, ::showStickerPickerDialog, ::sendStickerReaction, ::navigateToReactions)

    init {
        // Stickers picked in the sticker picker are sent as reactions to their target
        viewModelScope.launch(Dispatchers.IO) {
            // Collection lasts as long as viewModelScope, and each pick keeps the target's
            // previousReaction and passes 0 as the fourth holder argument.
            stickerPickerInteractor.picks.collect {
                when (val target = it.target) {
                    is ReactionTarget.Post -> {
                        sendStickerReaction(
                            holder = ReactionHolder(
                                target.postId,
                                target.contentId,
                                ReactionHolder.ReactionType.PostReactionType.instance,
                                0,
                                target.previousReaction
                            ),
                            sticker = it.sticker.stickerId
                        )
                    }
                    is ReactionTarget.Comment -> {
                        // Comment targets keep their replyLevel in the reaction type, while posts
                        // use the shared PostReactionType instance.
                        sendStickerReaction(
                            holder = ReactionHolder(
                                target.commentId,
                                target.contentId,
                                ReactionHolder.ReactionType.CommentReactionType(target.replyLevel),
                                0,
                                target.previousReaction
                            ),
                            sticker = it.sticker.stickerId
                        )
                    }
                }
            }
        }
    }

    private fun addReaction(reaction: ReactionHolder) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                reactionInteractor.submitReaction(reaction)
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun sendStickerReaction(holder: ReactionHolder, sticker: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Stickers go out as EMOJI content, with the sticker id as guid and an empty
                // parentGuid.
                reactionInteractor.submitReactionForContent(
                    holder = holder,
                    contentType = ContentType.EMOJI,
                    guid = sticker,
                    parentGuid = ""
                )
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun showStickerPickerDialog(holder: ReactionHolder) {
        // The cache-store flag is cleared before the target is posted for the sticker dialog.
        settings.setActive(false)
        _result.postValue(ReactionTarget.fromHolder(holder))
    }

    fun toggleReaction(holder: ReactionHolder, isLong: Boolean) {
        // A tap with settings enabled posts to reactions, and a tap with settings disabled sends
        // "LOVE". A long press always calls addReaction, whatever the settings.
        when {
            !isLong && settings.isEnabled() -> _reactions.postValue(holder)

            isLong -> addReaction(holder)

            else -> sendStickerReaction(holder, "LOVE")
        }
    }

    private fun navigateToReactions(holder: ReactionHolder) {
        // The reactions screen is built from a component for this holder and carries sourceScreen
        // along.
        AppRouter.openNext(
            fragment = ReactionsFragment.newInstance(
                component = ReactionsComponent.create(holder),
                sourceScreen = sourceScreen
            )
        )
    }
}
