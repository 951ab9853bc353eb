/*
 * Hosts the thread edit screen in a fragment whose whole view is a Compose tree under AppTheme.
 * newInstance puts the thread into the arguments bundle, and the composable gets its
 * ThreadEditViewModel from viewModel(). While the view model's isOverlayOpened flag is true, the
 * keyword selector fades in above the edit screen and is fed the view model's groups flow. Keyword
 * toggles, the done action and dismissal all go back to the view model, and scrolling the form
 * hides the soft keyboard.
 */
package app.thread.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di3.StringRes
import theme.AppTheme
import app.thread.ThreadEditViewModel
import app.ui.base.BaseScreenFragment
import keywords.DoneButton
import keywords.KeywordSelectorContent
import telvirix.hello.core.model.thread.ThreadModel

/**
 * Edits an existing thread (arguments: "arg_thread"), with the keyword selector shown over the
 * edit screen while it is open.
 */
class ThreadDetailsFragment : BaseScreenFragment() {
    /**
     * Builds a new ComposeView each time the view is created, with no layout inflated, so the
     * Compose content is the fragment's entire view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ThreadEditContent()
                }
            }
        }

    companion object {
        fun newInstance(thread: ThreadModel) = ThreadDetailsFragment().apply {
            // bundleOf throws IllegalArgumentException at runtime if ThreadModel is not a type a
            // Bundle can hold.
            arguments = bundleOf("arg_thread" to thread)
        }
    }
}

@Composable
private fun ThreadEditContent() {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // Remembered across recompositions so that each pass compares the current offset with the last
    // one seen. It starts at 0, as rememberScrollState does, so the first composition leaves the
    // keyboard alone.
    var lastScrollValue by remember { mutableIntStateOf(0) }
    // Scrolling hides the keyboard; the position is recorded even without a keyboard controller.
    if (scrollState.value != lastScrollValue) {
        keyboardController?.hide()
        // This state write during composition triggers one more recomposition; the values then
        // match and nothing further happens.
        lastScrollValue = scrollState.value
    }
    // With no key, viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // it outlives a recreated ComposeView.
    val viewModel: ThreadEditViewModel = viewModel()

    // The selector is drawn on top of the edit screen.
    Box {
        ThreadEditScreen(viewModel, scrollState)
        // Once the fade-out ends, the selector's content leaves composition, which also stops the
        // groups collection below until the selector opens again.
        AnimatedVisibility(viewModel.isOverlayOpened, enter = fadeIn(), exit = fadeOut()) {
            // The no-argument collectAsState only exists on StateFlow and starts from its current
            // value, so the selector never shows an empty interim list.
            val groups by viewModel.groups.collectAsState()
            KeywordSelectorContent(
                items = groups,
                allowsNavBack = false,
                titleShort = stringResource(StringRes.keywordSelectorTitle),
                titleLong = stringResource(StringRes.keywordSelectorSubtitle, viewModel.title),
                subtitle = null,
                onItemClick = { group, item -> viewModel.toggleKeyword(group, item) },
                doneButton = {
                    // Shown only while at least one keyword of any group is selected.
                    if (groups.flatMap { it.keywords }.any { it.selected }) {
                        // The label is upper-cased with the current locale list, so
                        // locale-specific casing rules apply.
                        DoneButton(
                            text = stringResource(StringRes.keywordDoneLabel).toUpperCase(LocaleList.current),
                            containerColor = AppTheme.colors.primary,
                            onClick = { viewModel.commitGroups() },
                        )
                    }
                },
                // Dismissing only hides the selector; the selections stay in the view model.
                onBack = { viewModel.isOverlayOpened = false },
            )
        }
    }
}
