/*
 * Builds the full post menu and performs each option, either through FeedDataSource or by routing
 * to a screen. optionItems decides what to show from four things: the shared post's restriction,
 * whether this is the owner's view, the post's delete permission and whether the author is the
 * current user. handleOption maps each option to one private action. Repository calls run in the
 * caller's coroutine context, while every navigation step first switches to Dispatchers.Main
 * before using AppRouter.
 */
package app.profile.options

import app.blocking.ToggleBlockedUserModel
import app.feed.events.FeedType
import app.feed.item.PostItem
import app.loading.ReportCategoryFragment
import app.postactions.FeedDataSource
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import app.postshare.FeedComponent
import app.postshare.PostShareFragment
import app.report.di.ReportComponent
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.ui.feed.newfeed.MainFeedFragment
import telvirix.hello.ui.feed.newfeed.comments.PostCommentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import profile2.ProfileFragment
import report.ReportRequest
import app.sheet.SheetToRouteConverter
import pritenex.ThreadFeedFragment

/**
 * Расширенный обработчик меню для поста.
 * Учитывает владельца ленты и тип экрана, формирует набор действий
 * (просмотр профиля, репост, скрытие, блокировка, репорт) и переходит
 * на соответствующие UI-экраны.
 */
class PostMenuHandler(
    private val postItem: PostItem,
    private val optionsRepository: FeedDataSource,
    private val appRouter: AppRouter,
    private val isOwnerView: Boolean,
) : CommentOptionsHandler2 {

    /**
     * HideSinglePost goes to logFeedSource and DeletePost goes to hidePost; any option this class
     * never emits throws IllegalArgumentException.
     */
    override suspend fun handleOption(option: OptionItem) {
        when (option) {
            is OptionItem.ViewProfile -> openNextScreen()
            is OptionItem.ResharePost -> resolvePostModel()
            is OptionItem.HideSinglePost -> logFeedSource()
            is OptionItem.DeletePost -> hidePost()
            is OptionItem.BlockUser -> openModalMenu()
            is OptionItem.ReportPost -> openReportScreen()
            else -> throw IllegalArgumentException(
                "Unsupported option item: $option"
            )
        }
    }

    override suspend fun optionItems(): Flow<CommentOptionList> = flow {
        buildList {
            // Просмотр профиля
            add(OptionItem.ViewProfile())

            // Resharing is offered when there is no shared post or it is not restricted. A null
            // sharedPost gives null != true, which is true, so the item is added.
            if (postItem.sharedPost?.isRestricted != true) {
                add(OptionItem.ResharePost())
            }

            // HideSinglePost appears only outside the owner's view, and its flag is true when the
            // author is someone else.
            if (isOwnerView.not()) {
                add(OptionItem.HideSinglePost(isPostLocked().not()))
            }

            // DeletePost is underlined only when BlockUser and ReportPost follow it, that is,
            // when the author is not locked.
            if (postItem.options.canDelete) {
                add(OptionItem.DeletePost(isPostLocked().not()))
            }

            // Block and report are left out for the user's own posts, since isPostLocked is true
            // exactly when the author is the current user.
            if (isPostLocked().not()) {
                add(OptionItem.BlockUser())
                // Пожаловаться
                add(OptionItem.ReportPost(false))
            }
        }.also { emit(CommentOptionList(it)) }
    }

    private fun isPostLocked(): Boolean {
        return postItem.author.isSelf
    }

    private suspend fun openModalMenu() {
        withContext(Dispatchers.Main) {
            // Opens a confirmation sheet for blocking the author rather than blocking directly;
            // the block model is built from the whole post item.
            appRouter.openModalBottomSheet(
                // Окно подтверждения действий
                ConfirmDialogFragment.create(
                    component = SheetToRouteConverter.convert(
                        ThreadAction.BlockUser(
                            ToggleBlockedUserModel.from(
                                postItem,
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    private suspend fun hidePost() {
        optionsRepository.fetchPostById(post = postItem)
    }

    private suspend fun logFeedSource() {
        // Maps the screen the router currently shows to a feed type. On any other screen the
        // function returns early and the repository is not called.
        val feedType: FeedType = when (appRouter.currentScreen()) {
            is MainFeedFragment -> FeedType.MAIN_FEED
            is ThreadFeedFragment -> FeedType.THREAD_FEED
            is PostCommentsFragment -> FeedType.COMMENTS
            else -> null
        } ?: return
        optionsRepository.fetchFeed(
            sourceId = postItem.id,
            feedType = feedType,
        )
    }

    private suspend fun openNextScreen() {
        withContext(Dispatchers.Main) {
            appRouter.openNext(
                fragment = ProfileFragment.newInstance(
                    userId = postItem.author.id,
                ),
            )
        }
    }

    private suspend fun openReportScreen() {
        withContext(Dispatchers.Main) {
            // The media count falls back to 0 when the post has no media list, and the hide button
            // is offered only if the post is not already hidden.
            appRouter.openFullScreen(
                fragment = ReportCategoryFragment.newInstance(
                    component = ReportComponent.create(
                        ReportRequest(
                            contentId = postItem.id,
                            reportType = ReportType.Post,
                            targetId = postItem.author.id,
                            mediaCount = postItem.media?.size ?: 0,
                            showHideButton = postItem.isHidden.not(),
                            guid = postItem.guid,
                        ),
                    ),
                ),
                transition = ActivityTransition.Push(),
            )
        }
    }

    private suspend fun resolvePostModel() {
        // A repost is loaded by the shared post's id, otherwise the post's own id is used. The
        // result is cast to PostFeedItemModel, so any other model type raises ClassCastException
        // before the share sheet opens.
        val model = optionsRepository.fetchThread(
            threadId = postItem.sharedPost?.id ?: postItem.id,
        ) as PostFeedItemModel

        withContext(Dispatchers.Main) {
            appRouter.openPersistentBottomSheet(
                fragment = PostShareFragment.newInstance(
                    component = FeedComponent.create(model),
                ),
            )
        }
    }
}
