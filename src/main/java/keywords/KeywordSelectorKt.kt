/*
 * Builds a keyword picker screen in Jetpack Compose: a fixed header bar, a scrolling list of
 * keyword groups shown as wrapping chips, and a caller-supplied footer drawn over the list.
 * KeywordSelectorContent owns the list's scroll state and derives from it whether the header shows
 * a shadow and the short title. It hands each group to KeywordGroup, which reports chip taps back
 * paired with their group. No selection state is kept here: chips show the selected flag of the
 * items passed in, so a tap changes the screen only when the caller supplies new items. DoneButton
 * extends BoxScope, so it can align itself inside the footer slot.
 */
package keywords

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import telvirix.hello.core.ui.navigation.AppRouter
import app.keywords.KeywordGroupItem
import app.keywords.KeywordItem
import theme.AppTheme
import theme.ThemeColors

/**
 * Renders one group as an upper-cased title (using the current locale) above a FlowRow of chips in
 * list order. The chips wrap onto new lines with 10dp between neighbours and 12dp between rows.
 * Each chip's click lambda captures its own keywordItem, so onClick receives the item that was
 * tapped.
 */
@Composable
private fun KeywordGroup(
    group: KeywordGroupItem,
    backgroundColor: Color = AppTheme.colors.accent,
    onClick: (KeywordItem) -> Unit,
) {
    Column {
        Text(
            text = group.title.toUpperCase(LocaleList.current),
            modifier = Modifier.padding(horizontal = 32.dp),
            color = ThemeColors.groupTitle(AppTheme.colors),
        )
        Spacer(modifier = Modifier.height(20.dp))
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            mainAxisSpacing = 10.dp,
            crossAxisSpacing = 12.dp,
        ) {
            group.keywords.forEach { keywordItem ->
                KeywordChip(
                    keywordItem.title,
                    keywordItem.selected,
                    backgroundColor,
                    { onClick(keywordItem) },
                )
            }
        }
    }
}

/**
 * The outer Box stacks the header-and-list Column first and doneButton last, so the footer is
 * drawn on top of the list. The list's last group ends with extra space so it can scroll clear of
 * that footer.
 */
@Composable
fun KeywordSelectorContent(
    items: List<KeywordGroupItem>,
    allowsNavBack: Boolean,
    backgroundColor: Color = AppTheme.colors.accent,
    titleShort: String,
    titleLong: String,
    subtitle: String?,
    onItemClick: (KeywordGroupItem, KeywordItem) -> Unit,
    doneButton: @Composable BoxScope.() -> Unit,
    onBack: () -> Unit,
) {
    Box {
        Column {
            val lazyListState = rememberLazyListState()
            // the header gets its shadow and short title once the list is scrolled past 16dp
            val scrollThreshold = with(LocalDensity.current) { 16.dp.toPx() }
            // derivedStateOf recomposes readers only when the Boolean flips, not on every scrolled
            // pixel. Item 0 is the 16dp spacer, so the flag turns true once that spacer has
            // scrolled out. For example, at density 2.5 the threshold is 40px, so an offset of
            // 41px or any first visible index of 1 or more sets it.
            val isScrolled by remember {
                derivedStateOf {
                    lazyListState.firstVisibleItemScrollOffset > scrollThreshold || lazyListState.firstVisibleItemIndex > 0
                }
            }
            // The shadow comes before background so it is drawn outside the surface.
            // statusBarsPadding comes before height, so the bar is the status bar inset plus 56dp
            // tall.
            Box(
                modifier = Modifier
                    .shadow(if (isScrolled) 4.dp else 0.dp)
                    .background(color = AppTheme.colors.surface)
                    .statusBarsPadding()
                    .height(56.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            ) {
                IconButton(
                    onClick = { onBack() },
                    modifier = Modifier.align(Alignment.CenterStart),
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                    )
                }
                // The short title fades in only while isScrolled is true, taking over from the
                // long title that has scrolled away.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isScrolled,
                    modifier = Modifier.align(Alignment.Center),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Text(
                        text = titleShort,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // The close button appears only when allowsNavBack is true. It calls
                // AppRouter.back() directly, while the arrow button calls onBack.
                if (allowsNavBack) {
                    TextButton(
                        onClick = { AppRouter.back() },
                        modifier = Modifier.align(Alignment.CenterEnd),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                }
            }

            // An empty list is treated as still loading and shows a centred spinner under the
            // header. No LazyColumn is built then, so isScrolled stays false.
            if (items.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            } else {
                LazyColumn(
                    state = lazyListState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The fixed Int keys 0 to 2 cannot collide with the String title keys used for
                    // the groups.
                    item(key = 0) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Title long
                    item(key = 1) {
                        Text(
                            text = titleLong,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // subtitle
                    if (subtitle != null) {
                        // When subtitle is null, key 2 is simply not emitted.
                        item(key = 2) {
                            Text(text = subtitle)
                        }
                    }

                    // Group titles serve as keys, so they must be unique among groups, since
                    // LazyColumn rejects duplicate keys. Each group is wrapped in 24dp of space
                    // above and 8dp below.
                    itemsIndexed(items, key = { _, item -> item.title }) { index, group ->
                        Spacer(modifier = Modifier.height(24.dp))
                        KeywordGroup(
                            group = group,
                            backgroundColor = backgroundColor,
                            onClick = { item -> onItemClick(group, item) },
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        // Only the last group gets the 112dp spacer plus the navigation bar inset.
                        // With DoneButton as the footer, its 40dp bottom padding plus 56dp height
                        // take 96dp, which leaves 16dp between the last chips and the button.
                        if (index == items.size - 1) {
                            // end padding for sticky footer
                            Spacer(
                                modifier = Modifier
                                    .height(112.dp)
                                    .navigationBarsPadding(),
                            )
                        }
                    }
                }
            }
        }

        // sticky footer
        doneButton()
    }
}

/**
 * The caller's modifier is applied first, then the button aligns itself to the bottom centre of
 * the enclosing Box. The shadow's ambient and spot colours use containerColor, so the shadow is
 * tinted to match the button.
 */
@Composable
fun BoxScope.DoneButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The 40dp bottom padding sits outside the sized area, the button
    // is at least 200dp wide and exactly 56dp high, and because the shadow comes last it outlines
    // only that 56dp area, not the padding.
    Button(
        onClick = onClick,
        modifier = modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 40.dp)
            .widthIn(min = 200.dp)
            .height(56.dp)
            .shadow(
                elevation = 20.dp,
                shape = AppTheme.shapes.button,
                ambientColor = containerColor,
                spotColor = containerColor,
            ),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
