/*
 * Shows two lists of keyword statistics on one screen, under a toolbar with a back button and two
 * tabs that choose which list is visible. ComposableSingletons.lambda1 gets KeywordsViewModel
 * through viewModel(), collects its two StateFlows as state and passes their current values into
 * KeywordsStatsScreen. lambda2 wraps that in AppTheme. The screen keeps only the selected tab
 * index locally, so a new emission from the view model recomposes the list without resetting the
 * chosen tab.
 */
package keywords.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import telvirix.hello.core.ui.navigation.AppRouter

import keywords.KeywordChip

import app.R
import customview.TrueToolbar

import theme.AppTheme

@Composable
private fun KeywordsStatsScreen(someKeywords: List<KeywordStatItem>, anotherKeywords: List<KeywordStatItem>) = Surface(
    modifier = Modifier.systemBarsPadding().imePadding()
) {
    // Index of the selected tab: 0 shows someKeywords, 1 shows anotherKeywords
    val filter = remember { mutableStateOf(0) }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Back navigation is left entirely to AppRouter.back(); this screen keeps no state that
        // has to be cleared first.
        TrueToolbar(
            title = stringResource(R.string.keywords_stats),
            backIcon = painterResource(R.drawable.ic_back),
            onBackClick = {
                AppRouter.back()
            }
        )
        // TabRow's indicator follows filter.value, and each tab writes its own index there, so the
        // indicator, the selected flags and the displayed list always move together.
        TabRow(
            selectedTabIndex = filter.value,
            containerColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.onSurface,
            tabs = {
                Tab(
                    selected = filter.value == 0,
                    onClick = { filter.value = 0 },
                    text = { Text("Some keywords") }
                )
                Tab(
                    selected = filter.value == 1,
                    onClick = { filter.value = 1 },
                    text = { Text("Another Keywords") }
                )
            }
        )
        // weight(1f) gives the LazyColumn the height left below the toolbar and tabs, so it has a
        // bounded height to scroll in. Any index other than 0 selects anotherKeywords.
        KeywordsList(
            modifier = Modifier.weight(1f),
            list = if (filter.value == 0) someKeywords else anotherKeywords
        )
    }
}

@Composable
private fun KeywordsList(
    modifier: Modifier = Modifier,
    list: List<KeywordStatItem>
) {
    LazyColumn(
        modifier = modifier
    ) {
        // No key is passed, so rows are identified by position. Switching tabs reuses rows by
        // index rather than by keyword.
        items(list) { item ->
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16dp leading spacer indents each row, since the Row itself has only vertical
                // padding.
                Spacer(Modifier.width(16.dp))
                Text(
                    text = item.number.toString(),
                    color = AppTheme.colors.textPrimary
                )
                Spacer(Modifier.width(8.dp))
                // The chip is always drawn unselected, in the accent color, beside its count.
                KeywordChip(
                    keyword = item.keyword,
                    selected = false,
                    color = AppTheme.colors.accent
                ) {

                }
            }
        }
    }
}

/*
 * The keyword stats screen's shared composable lambdas, written in Kotlin: the decompiled
 * ComposableSingletons and KeywordsStatsLambda1..5 are the same lambdas in a form Java cannot
 * compile. The object keeps the class name and the `instance` KeywordsStatsFragment reads.
 */
object ComposableSingletons {
    @JvmField
    val instance: ComposableSingletons = this

    /** Both of KeywordsViewModel's keyword lists, collected as state. */
    val lambda1: @Composable () -> Unit = {
        val keywordsViewModel: KeywordsViewModel = viewModel()
        KeywordsStatsScreen(
            keywordsViewModel.someKeywordsState.collectAsState().value,
            keywordsViewModel.anotherKeywordsState.collectAsState().value
        )
    }

    /** lambda1 in the app's theme: the content KeywordsStatsFragment shows. */
    val lambda2: @Composable () -> Unit = {
        AppTheme(lambda1)
    }
}
