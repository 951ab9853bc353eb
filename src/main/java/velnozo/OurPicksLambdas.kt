package velnozo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di3.StringRes
import app.explore.ScopedComposable
import theme.AppTheme

/*
 * The our-picks screen's shared composable lambdas, written in Kotlin: the decompiled
 * OurPicksComposables2.java holds the same lambdas in a form Java cannot compile. The object keeps
 * the class name, the INSTANCE OurPicksFragment reads and the members OurPicksComposables.kt reads.
 * The list item and button labels are ScopedComposable: OurPicksComposables.kt casts them to their
 * composable types with Kotlin's checked cast, which a bare ComposableLambdaImpl fails.
 */
object OurPicksComposables2 {
    /**
     * CommentsInteractor's picks; a tap on a pick's button asks for a confirmation before the
     * pick is removed. The state holds (dialog shown, id of the tapped thread).
     */
    val screenContent: @Composable () -> Unit = {
        val commentsInteractor: CommentsInteractor = viewModel()
        val dialogState = remember { mutableStateOf(false to "") }
        OurPicksScreen(commentsInteractor.picks.collectAsState().value) { dialogState.value = true to it }
        if (dialogState.value.first) {
            ConfirmationDialog({ dialogState.value = false to "" }) {
                commentsInteractor.removePick(dialogState.value.second)
            }
        }
    }

    /** The screen in the app's theme: the content OurPicksFragment shows. */
    val themedContent: @Composable () -> Unit = {
        AppTheme(screenContent)
    }

    /** The list's footer: room for the navigation bar. */
    val itemSpacer = ScopedComposable<LazyItemScope> {
        Spacer(Modifier.navigationBarsPadding())
    }

    val buttonText = ScopedComposable<RowScope> {
        Text(stringResource(StringRes.buttonText))
    }

    val dialogButtonText = ScopedComposable<RowScope> {
        Text(stringResource(StringRes.buttonText))
    }

    val removeAndRevokeText = ScopedComposable<RowScope> {
        Text("Remove and Revoke")
    }

    val secondaryButtonText = ScopedComposable<RowScope> {
        Text(stringResource(StringRes.secondaryButtonText))
    }
}
