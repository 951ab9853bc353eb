/*
 * Offers a reduced post menu with only resharing and DeletePost, and runs the chosen one.
 * optionItems emits one list, and handleOption maps ResharePost to a share sheet and DeletePost to
 * a repository call; anything else throws IllegalArgumentException.
 */
package app.profile.options

import app.feed.item.PostItem
import app.postactions.FeedDataSource
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import app.postshare.FeedComponent
import app.postshare.PostShareFragment
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Обработчик меню действий для поста.
 * Формирует возможные действия (репост, скрытие),
 * выполняет их через репозиторий и открывает соответствующие UI-экраны.
 */
class PostOptionsHandler(
    private val postItem: PostItem,
    private val optionsRepository: FeedDataSource,
    private val appRouter: AppRouter,
) : CommentOptionsHandler2 {

    override suspend fun handleOption(option: OptionItem) {
        when (option) {
            is OptionItem.ResharePost -> showPostBottomSheet()
            is OptionItem.DeletePost -> hidePost()
            else -> throw IllegalArgumentException(
                "Unsupported option item: $option"
            )
        }
    }

    override suspend fun optionItems(): Flow<CommentOptionList> = flow {
        buildList {
            // Reshare is hidden only when a shared post exists and is restricted; DeletePost is
            // always listed, built with false.
            if (postItem.sharedPost?.isRestricted != true) {
                add(OptionItem.ResharePost())
            }
            add(OptionItem.DeletePost(false))
        }.also { emit(CommentOptionList(it)) }
    }

    private suspend fun hidePost() {
        // Runs in the caller's coroutine context with no dispatcher switch.
        optionsRepository.fetchPostById(post = postItem)
    }

    private suspend fun showPostBottomSheet() {
        // For a repost the original shared post is fetched rather than the wrapping post; for
        // example, a post whose sharedPost id is 7 loads thread 7.
        val postId = postItem.sharedPost?.id ?: postItem.id
        // The cast throws ClassCastException if the repository returns a model of another type.
        val shareModel = optionsRepository.fetchThread(
            threadId = postId
        ) as PostFeedItemModel

        // Only opening the sheet switches to Dispatchers.Main; the fetch above stays in the
        // caller's context.
        withContext(Dispatchers.Main) {
            appRouter.openPersistentBottomSheet(
                fragment = PostShareFragment.newInstance(
                    component = FeedComponent.create(shareModel),
                ),
            )
        }
    }
}
