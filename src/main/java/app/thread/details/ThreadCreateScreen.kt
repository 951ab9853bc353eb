/*
 * Compose UI for creating a thread over a ThreadViewModel. screenContent wraps ThreadCreateRoot in
 * AppTheme. The root hides the keyboard when the form scrolls, obtains the view model, and stacks
 * the form from threadCreateScreen under a keyword selector that fades in while isSavingDraft is
 * true. The form reads and writes view model fields directly, so each edit recomposes from view
 * model state. The submit button, cover dialog, tooltip and toolbar each take their state from the
 * view model or from the scroll position.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di3.StringRes
import app.ui.base2.SimpleDialog
import app.ui.base2.feedTopPadding
import keywords.DoneButton
import keywords.KeywordSelectorContent
import theme.AppColorDefaults
import theme.AppTheme

/**
 * The thread-create screen (ThreadEditFragment's content), written in Kotlin: the decompiled
 * ThreadCreateFragmentKt, ThreadCreateComposables and their lambdas (ScreenLambda, Lambda2Content,
 * AnimatedLambda, ContentLambda, KeywordSelectorSlot, AnimatedTitleContent, ButtonLabelContent)
 * are the same composables in a form Java cannot compile.
 */
object ThreadCreateComposables {
    /**
     * A second static handle to the object under the name Instance, for code that refers to it by
     * that name; it is the same object as INSTANCE.
     */
    @JvmField
    val Instance: ThreadCreateComposables = this

    /** The screen inside the app theme. */
    val screenContent: @Composable () -> Unit = {
        AppTheme {
            // viewModel() inside the root resolves against the nearest ViewModelStoreOwner of
            // whatever host sets screenContent, so that host decides how long the view model
            // lives.
            ThreadCreateRoot()
        }
    }
}

/**
 * The thread screen with, above it, the keyword selector shown while the view model is saving a
 * draft. Scrolling hides the keyboard.
 */
@Composable
private fun ThreadCreateRoot() {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Created here and passed down to threadCreateScreen, so one state drives both the keyboard
    // check below and the form's scrolling.
    val scrollState = rememberScrollState()
    // Keeps the last offset seen, so that only a change in offset hides the keyboard, not every
    // recomposition.
    var lastScrollValue by remember { mutableIntStateOf(0) }
    // This runs during composition. If a recomposition finds the offset moved from 0 to 120 px, it
    // hides the keyboard and records 120; a later recomposition still at 120 does nothing.
    if (scrollState.value != lastScrollValue) {
        // The controller can be null where none is provided, and the hide is then skipped.
        keyboardController?.hide()
        lastScrollValue = scrollState.value
    }
    // With no key or factory given, this returns the owner's existing ThreadViewModel or creates
    // one with the default factory, so the same instance survives recomposition.
    val viewModel: ThreadViewModel = viewModel()

    // Box draws its children in order, so the selector overlay sits on top of the form and covers
    // it while visible.
    Box {
        threadCreateScreen(viewModel, scrollState)
        // isSavingDraft drives both this overlay and the back button's branch, so setting it false
        // from either back path hides the selector.
        AnimatedVisibility(viewModel.isSavingDraft, enter = fadeIn(), exit = fadeOut()) {
            Surface {
                // This is collected only while the overlay's content is composed, because the
                // collection lives inside AnimatedVisibility.
                val groups by viewModel.keywordGroupsState.collectAsState()
                // Toggles go to the view model, which owns the selection; the done button rereads
                // the same groups state on each recomposition.
                KeywordSelectorContent(
                    items = groups,
                    allowsNavBack = false,
                    backgroundColor = AppTheme.colors.accent,
                    titleShort = stringResource(StringRes.keyword_selector_title),
                    titleLong = stringResource(StringRes.keyword_selector_description, viewModel.threadTitle),
                    subtitle = null,
                    onItemClick = { group, item -> viewModel.toggleKeyword(group, item) },
                    doneButton = {
                        // Shown only while some keyword of any group is selected.
                        if (groups.flatMap { it.keywords }.any { it.selected }) {
                            // The label is uppercased with the current locale list, so locale
                            // casing rules apply. Tapping calls submit(), whereas the form's own
                            // button calls onSubmitClicked().
                            DoneButton(
                                text = stringResource(StringRes.keyword_selector_action).toUpperCase(LocaleList.current),
                                containerColor = AppTheme.colors.accent,
                                onClick = { viewModel.submit() },
                            )
                        }
                    },
                    onBack = { viewModel.isSavingDraft = false },
                )
            }
        }
    }
}

/**
 * The cover dialog, shown while showDialog holds true; confirming runs onDismiss, dismissing
 * clears the flag.
 */
@Composable
fun coverDialog(showDialog: MutableState<Boolean>, title: String, onDismiss: () -> Unit) {
    // showDialog is the caller's MutableState (viewModel.isFirstLoad here), so dismissing writes
    // false straight back into the view model.
    if (showDialog.value) {
        SimpleDialog(
            onConfirm = { onDismiss() },
            onDismissRequest = { showDialog.value = false },
            title = stringResource(StringRes.coverDialogMessage, title),
            yesText = stringResource(StringRes.coverDialogConfirm),
            noText = stringResource(StringRes.coverDialogDismiss)
        )
    }
}

/**
 * The cover image, the scrolling details column, the back button, the submit button, the cover
 * dialog, the tooltip and the toolbar, stacked in that order.
 */
@Composable
fun threadCreateScreen(viewModel: ThreadViewModel, scrollState: ScrollState) {
    // Stays zero until ThreadDetailsContent stores its position; the tooltip waits for it.
    val sizeState = remember { mutableStateOf(Offset.Zero) }
    // Surface fills the screen; everything else is layered in the Box inside it, with later
    // children drawn on top.
    Surface(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize()) {
            // Drawn first, so the scrolling column passes over the cover image.
            CoverImage(viewModel.attachedFile)
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .imePadding()
                        .navigationBarsPadding()
                ) {
                    // Several values come from view model fields with other names: isFollowing
                    // from isUploading, isSubmitted from isMuted, and isSearchable from the
                    // negation of isAnonymous. The change callbacks write to those fields.
                    // onSearchableChange and onSubmitChange do nothing, so isSearchable changes
                    // only through onPrivateChange. isLoading is the current value of
                    // validationState.
                    ThreadDetailsContent(
                        scaffoldState = sizeState,
                        isPrivate = true,
                        title = viewModel.threadTitle,
                        description = viewModel.body,
                        isFollowing = viewModel.isUploading,
                        isExplore = false,
                        isSearchable = !viewModel.isAnonymous,
                        isSubmitted = viewModel.isMuted,
                        isLoading = viewModel.validationState.collectAsState().value,
                        showPreferences = viewModel.isRemoteEnabled,
                        isEditable = viewModel.isEditable,
                        preferencesModel = viewModel.preferences,
                        onEditCoverClick = { viewModel.openMediaPicker() },
                        onTitleChange = { viewModel.threadTitle = it },
                        onDescriptionChange = {
                            viewModel.body = it
                            // Public while the body is blank, not once it has content.
                            viewModel.isPublic = it.trim().isEmpty()
                        },
                        onPrivateChange = { viewModel.isAnonymous = it },
                        onFollowChange = { viewModel.isUploading = it },
                        onExploreChange = { viewModel.isMuted = it },
                        onSearchableChange = {},
                        onSubmitChange = {},
                        onPreferencesChange = { viewModel.preferences = it },
                    )
                    // Keeps the last fields clear of the submit button (56dp plus 40dp padding).
                    Spacer(Modifier.height(110.dp))
                }
                // Back closes the keyword selector when it is open, as the selector's own onBack
                // does, and otherwise calls showModalSheet.
                BackButton {
                    if (viewModel.isSavingDraft) {
                        viewModel.isSavingDraft = false
                    } else {
                        showModalSheet()
                    }
                }
            }

            // Submitting needs a non-blank title and body.
            val enabled = viewModel.threadTitle.trim().isNotEmpty() && viewModel.body.trim().isNotEmpty()
            // Anonymous mode swaps the accent for the button and its shadow. The disabled
            // container always uses the normal accent at half alpha, whichever mode is on.
            val buttonColor = if (viewModel.isAnonymous) AppTheme.colors.anonymousAccent else AppTheme.colors.accent
            // When disabled, the shadow's ambient and spot colours turn black instead of the
            // button colour. For example, a body with a blank title still gives a black shadow,
            // because enabled needs both trimmed values to be non-empty.
            Button(
                onClick = { viewModel.onSubmitClicked() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(bottom = 40.dp)
                    .width(248.dp)
                    .height(56.dp)
                    .shadow(
                        20.dp,
                        AppTheme.shapes.button,
                        ambientColor = if (enabled) buttonColor else Color.Black,
                        spotColor = if (enabled) buttonColor else Color.Black
                    ),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonColor,
                    disabledContainerColor = AppTheme.colors.accent.copy(alpha = 0.5f),
                    disabledContentColor = AppColorDefaults.disabledContent(AppTheme.colors)
                )
            ) {
                // Anonymous posts get their own submit text.
                Text(
                    stringResource(if (viewModel.isAnonymous) StringRes.submitAnonymous else StringRes.submitThread)
                        .toUpperCase(LocaleList.current),
                    fontWeight = FontWeight.Bold
                )
            }

            // Confirming opens the media picker, the same action as the cover's edit click;
            // dismissing clears isFirstLoad.
            coverDialog(viewModel.isFirstLoad, viewModel.threadTitle) { viewModel.openMediaPicker() }

            // The tooltip comes in once the details content has stored its position; its top
            // follows that position, 16dp up and never above 0dp.
            if (sizeState.value != Offset.Zero) {
                // The stored y is converted from px to dp, moved up 16dp and clamped at 0dp. At
                // density 2, a y of 40 px gives 20dp − 16dp = 4dp, while 20 px gives 10dp − 16dp,
                // which clamps to 0dp.
                val top = (with(LocalDensity.current) { sizeState.value.y.toDp() } - 16.dp).coerceAtLeast(0.dp)
                // The tooltip animates on isTooltipVisible, but only once the position check above
                // has let this block compose.
                AnimatedVisibility(viewModel.isTooltipVisible, enter = fadeIn(), exit = fadeOut()) {
                    ThreadDetailsTooltip(Modifier.padding(start = 30.dp, top = top))
                }
            }

            // The toolbar shows once the cover has scrolled away (the scroll past feedTopPadding).
            val topScrollDp = with(LocalDensity.current) { scrollState.value.toDp() }
            // The scroll offset is converted to dp before the comparison. At density 3, a 300 px
            // scroll is 100dp, so any feedTopPadding() below 100dp shows the toolbar. isEditable
            // is fixed to false here.
            ThreadDetailsToolbar(
                title = viewModel.threadTitle,
                isVisible = topScrollDp > feedTopPadding(),
                isEditable = false
            )
        }
    }
}
