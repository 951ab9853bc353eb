/*
 * Builds the explore screen's Compose content and hands it to the fragment as the function object
 * that setContent runs. OnCreateViewContent delegates its invoke to the lambda built by
 * exploreContent, which wraps ExploreContent in AppTheme and a full-size Surface. ExploreContent
 * reads the ExploreViewModel flows and draws the list. During onboarding it also draws a confirm
 * button, and it shows the pick-threads dialog while the fragment's showDialog state is true.
 */
package app.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.list.StableIdItem
import theme.AppTheme

/**
 * ExploreFragment's content, written in Kotlin: the decompiled OnCreateViewContent, ScaffoldContent
 * and ExploreContent are the same composables in a form Java cannot compile. The class keeps the
 * name and constructor ExploreFragment calls; it is the composable lambda it hands to setContent.
 */
class OnCreateViewContent(isOnboarding: Boolean, showDialog: MutableState<Boolean>, fragment: ExploreFragment) :
    Function2<Composer, Int, Unit> by exploreContent(isOnboarding, showDialog, fragment)

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private fun exploreContent(isOnboarding: Boolean, showDialog: MutableState<Boolean>, fragment: ExploreFragment): Function2<Composer, Int, Unit> {
    val content: @Composable () -> Unit = {
        AppTheme {
            Surface(Modifier.fillMaxSize()) {
                ExploreContent(isOnboarding, showDialog, fragment)
            }
        }
    }
    /**
     * The cast lets OnCreateViewContent delegate Function2's invoke to this composable lambda, so
     * each call from setContent runs the themed content.
     */
    return content as Function2<Composer, Int, Unit>
}

/**
 * The explore list; during onboarding, the confirm button once the selection can be submitted,
 * and the pick-threads dialog while showDialog holds true.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ExploreContent(onboarding: Boolean, dialogState: MutableState<Boolean>, fragment: ExploreFragment) {
    Box(Modifier.fillMaxSize()) {
        // viewModel() returns the model scoped to the current ViewModelStoreOwner, so every
        // recomposition reads the same instance.
        val viewModel: ExploreViewModel = viewModel()
        // This runs on every recomposition, so the view model gets the current onboarding flag
        // each time.
        viewModel.setMultiSelect(onboarding)
        // Each collectAsState read subscribes this composition to its flow, so a new results or
        // query value recomposes the list.
        val results = viewModel.results.collectAsState().value
        val searchResults = viewModel.threadPages.collectAsLazyPagingItems()
        val query = viewModel.query.collectAsState().value
        showExploreScreen(
            Modifier.statusBarsPadding(),
            onboarding,
            query,
            { viewModel.updateQuery(it) },
            results as List<StableIdItem>,
            searchResults
        ) { viewModel.toggleSelection(it) }

        val canSubmit = viewModel.getCanSubmit().collectAsState().value
        // A null canSubmit hides the button, and so does being outside onboarding. True and false
        // both show the button, enabled or disabled, with the grey shadow used for false.
        if (canSubmit != null && onboarding) {
            val shadowColor = if (canSubmit) AppTheme.colors.primary else Color(0xFF9B9B9B)
            // The Box fills the parent over the list, and its paddings keep the bottom-centred
            // button 42 dp from each side and 40 dp above the navigation bar.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 42.dp)
                    .padding(bottom = 40.dp)
                    .navigationBarsPadding()
            ) {
                Button(
                    onClick = { viewModel.handleOnboarding(ExploreFragment.getOnboardingType(fragment)!!) },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(52.dp)
                        .fillMaxWidth()
                        .shadow(16.dp, AppTheme.shapes.button, ambientColor = shadowColor, spotColor = shadowColor),
                    enabled = canSubmit,
                    colors = ButtonDefaults.buttonColors(disabledContainerColor = Color(0xFF9B9B9B), disabledContentColor = Color.White),
                    content = composableAs(ExploreSingletons.buttonTextOne)
                )
            }
        }

        // Reading dialogState.value here ties the dialog to that state: the dismiss callback sets
        // it to false, and the next recomposition skips this branch.
        if (dialogState.value) {
            showPickThreadsDialog { dialogState.value = false }
        }
    }
}
