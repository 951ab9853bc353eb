/*
 * Lays out the thread edit form over its cover image: a scrolling column with the details form and
 * a delete button, a floating save button, a tooltip and a top bar. Form callbacks write edits
 * straight into the view model's fields. Both save buttons read the same local flag and call
 * onSaveClick. screenSize is shared mutable state: it is handed to ThreadDetailsContent and read
 * again here to place the tooltip. Back presses are resolved in a fixed order against the view
 * model's overlay and change state.
 */
package app.thread.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler as ThreadEditBackHandler
import app.contacts.ui.ThreadLeaveDialogFragment
import telvirix.hello.TrueApplication
import dimens.topBarHeight
import telvirix.hello.R
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.post.PostFactory
import theme.AppColorDefaults
import theme.AppTheme
import app.thread.ThreadEditViewModel

/**
 * Экран создания и редактирования треда.
 *
 * @param scrollState состояние прокрутки содержимого; по нему показывается заголовок в верхней панели.
 */
@Composable
fun ThreadEditScreen(
    viewModel: ThreadEditViewModel,
    scrollState: ScrollState
) {
    // Starts at Size.Zero and is passed to ThreadDetailsContent as mutable state; while it still
    // equals Size.Zero the tooltip block below is skipped entirely.
    val screenSize = remember { mutableStateOf(Size.Zero) }

    Box(modifier = Modifier.fillMaxSize()) {
        // True only when title and details both contain non-whitespace characters and hasChanges()
        // reports edits; for example, title "  " with details "x" gives false, so both save
        // buttons stay disabled.
        val showDetailsEmpty = (viewModel.title.trim().isNotEmpty() &&
                viewModel.details.trim().isNotEmpty())
                && viewModel.hasChanges()

        // Drawn first so that the form column inside the later Box is painted on top of the cover
        // image.
        CoverImage(viewModel.coverPhoto)

        // The inner Box lets the floating save button align to TopEnd over the scrolling column.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .imePadding()
                    .navigationBarsPadding()
            ) {
                // The form's showDetailsEmpty parameter receives viewModel.detailsEmpty, which
                // onDetailsChange updates, not the local flag that gates saving.
                ThreadDetailsContent(
                    screenSize = screenSize,
                    showDetailsEmpty = viewModel.detailsEmpty,
                    title = viewModel.title,
                    details = viewModel.details,
                    keywords = viewModel.thread.keywords,
                    isPrivate = viewModel.thread.isPrivate,
                    followOnly = viewModel.isFollowOnly,
                    explorable = viewModel.isExplorable,
                    searchableStatus = viewModel.searchableState.collectAsState().value,
                    moderated = viewModel.canSendToExplore,
                    explorableOrSubmitted = viewModel.explorableOrSubmitted,
                    preferences = viewModel.preferences,
                    openMediaViewer = { viewModel.openMediaViewer() },
                    onTitleChange = { title ->
                        viewModel.title = title
                    },
                    onDetailsChange = { details ->
                        viewModel.details = details

                        if (details.trim().isNotEmpty()) {
                            // The flag follows the trimmed text on every change: details "  " set
                            // it to true, while details " a" set it to false.
                            viewModel.detailsEmpty = false
                        } else viewModel.detailsEmpty = true
                    },
                    onIsFollowOnlyChange = { viewModel.isFollowOnly = it },
                    onIsPrivateChange = { viewModel.isPrivate = it },
                    setExplorable = { viewModel.isExplorable = it },
                    setProgressVisible = {},
                    setGoal = {},
                    setPreferences = { viewModel.preferences = it },
                    dismissEmptySearchableDialog = {}
                )

                // On confirm, the coroutine is launched in TrueApplication.applicationScope rather
                // than in a composition scope.
                Button(
                    onClick = {
                        AppRouter.openModalBottomSheet(
                            ThreadLeaveDialogFragment.create(
                                PostFactory.create(viewModel.thread.id),
                                onLeaveOrDeleteConfirm = {
                                    // Закрываем цепочку экранов и возвращаемся к корневому экрану.
                                    TrueApplication.applicationScope.launch {
                                        AppRouter.finishChain()
                                        // resetToRoot runs only after finishChain has returned and
                                        // a further 100 ms have passed, so the two navigation
                                        // calls never run in the opposite order.
                                        delay(100)
                                        AppRouter.resetToRoot()
                                    }
                                }
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 72.dp, top = 40.dp, end = 72.dp)
                        .height(50.dp),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.danger)
                ) {
                    Text(text = stringResource(R.string.delete))
                }

                Spacer(modifier = Modifier.height(56.dp))
            }

            // Checks are made in order: an open overlay is closed first, then unsaved changes
            // trigger showModalSheet(), and only otherwise does AppRouter.back() leave the screen.
            ThreadEditBackHandler(onBack = {
                if (viewModel.isOverlayOpened) {
                    viewModel.isOverlayOpened = false
                } else if (viewModel.hasChanges()) {
                    showModalSheet()
                } else {
                    AppRouter.back()
                }
            })

            // The disabled colours keep the accent container, so only the content colour changes
            // when showDetailsEmpty is false.
            Button(
                onClick = { onSaveClick(viewModel) },
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopEnd)
                    .padding(top = 6.dp, end = 8.dp)
                    .height(44.dp)
                    .shadow(elevation = 4.dp, shape = AppTheme.shapes.medium),
                enabled = showDetailsEmpty,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.accent,
                    contentColor = AppTheme.colors.onAccent,
                    disabledContainerColor = AppTheme.colors.accent,
                    disabledContentColor = AppColorDefaults.disabledContent(AppTheme.colors)
                )
            ) {
                Text(text = stringResource(R.string.save))
            }
        }

        // Подсказка показывается только после того, как размер её якоря измерен.
        if (screenSize.value != Size.Zero) {
            AnimatedVisibility(
                visible = viewModel.isTooltipVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                val density = LocalDensity.current
                // The top padding is the measured height in dp minus 16 dp, clamped at zero. At
                // density 2, a height of 300 px gives 150 − 16 = 134 dp, and a height of 20 px
                // gives 10 − 16, which is clamped to 0 dp.
                val topPadding = (with(density) { screenSize.value.height.toDp() } - 16.dp)
                    .coerceAtLeast(0.dp)
                ThreadDetailsTooltip(modifier = Modifier.padding(start = 30.dp, top = topPadding))
            }
        }

        // The scroll position is converted from pixels to dp, and the top-bar title appears once
        // it exceeds topBarHeight(). For example, 240 px at density 3 is 80 dp.
        val scrollOffset = with(LocalDensity.current) { scrollState.value.toDp() }
        ThreadEditTopBar(
            title = viewModel.title,
            isTitleVisible = scrollOffset > topBarHeight(),
            isSaveEnabled = showDetailsEmpty,
            onSaveClick = { onSaveClick(viewModel) }
        )
    }
}

/**
 * Сохраняет изменения треда.
 */
private fun onSaveClick(viewModel: ThreadEditViewModel) {
    // Both the floating save button and the top-bar save call this, so saving goes through the
    // single viewModel.save() call.
    viewModel.save()
}
