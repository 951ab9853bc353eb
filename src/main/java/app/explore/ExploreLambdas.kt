/*
 * Each object holds one composable in a static instance field that ExploreSingletons reads. The
 * button labels and the list items are built as ScopedComposable, so they work as a
 * receiver-taking Function3. The previews and labels are plain no-argument composables. Every
 * ExploreDivider preview gets its content back from ExploreSingletons.instance through a getter
 * and wraps it in a Surface, so a preview goes through the same singleton as the screen.
 * ExploreNoResultsItem does the same with the error label.
 */
package app.explore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di3.ResourceIds
import app.di3.StringRes
import theme.AppTheme

/*
 * The explore screen's shared composable lambdas that ExploreSingletons wraps, written in Kotlin:
 * the decompiled ExploreButtonText*, ExploreDivider*, ExploreTitleCard ... classes are the same
 * lambdas in a form Java cannot compile. Each object keeps the class name and its `instance`.
 */

/** Button labels: a string resource in upper case. */
object ExploreButtonTextOne {
    @JvmField
    val instance = ScopedComposable<RowScope> {
        // Upper-casing uses the current locale list, so letters whose case mapping depends on the
        // language follow the device language.
        Text(stringResource(StringRes.button_text_one).toUpperCase(LocaleList.current), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

object ExploreButtonTextTwo {
    @JvmField
    val instance = ScopedComposable<RowScope> {
        // This label differs from the first only in its Medium weight.
        Text(stringResource(StringRes.button_text_two).toUpperCase(LocaleList.current), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

object ExploreButtonTextThree {
    @JvmField
    val instance = ScopedComposable<RowScope> {
        // This label is smaller, at 12sp, and bold.
        Text(stringResource(StringRes.button_text_three).toUpperCase(LocaleList.current), fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** Previews: the search bar, the badges, a card, the CTA and the dialog, each on a Surface. */
object ExploreTestTextField {
    @JvmField
    val instance: @Composable () -> Unit = {
        showSearchBar(query = "Test", onQueryChange = {})
    }
}

object ExploreDividerOne {
    /**
     * The content is fetched through ExploreSingletons and cast to a no-receiver composable, so
     * this preview renders whatever the singleton's getter holds.
     */
    @JvmField
    val instance: @Composable () -> Unit = { Surface(content = ExploreSingletons.instance.getTestTextField() as @Composable () -> Unit) }
}

object ExploreRowsColumn {
    @JvmField
    val instance: @Composable () -> Unit = {
        Row(Modifier.background(Color.Black.copy(alpha = 0.5f)), verticalAlignment = Alignment.CenterVertically) {
            // The first badge is joined (a check), the second is selected with no position
            // (filled, no text), and the third is selected at position 7 (shows "8").
            showMembershipBadge(Modifier, false, true, null, 30.dp, 16.sp, 12.sp)
            showMembershipBadge(Modifier, true, false, null, 30.dp, 16.sp, 12.sp)
            showMembershipBadge(Modifier, true, false, 7, 30.dp, 16.sp, 12.sp)
        }
    }
}

object ExploreDividerTwo {
    @JvmField
    val instance: @Composable () -> Unit = { Surface(content = ExploreSingletons.instance.getRowsColumn() as @Composable () -> Unit) }
}

object ExploreTitleCard {
    @JvmField
    val instance: @Composable () -> Unit = {
        showThreadCardMedium(compact = true, cover = "", title = "Title", members = "3k members", isJoined = true, position = null, onClick = {})
    }
}

object ExploreDividerThree {
    @JvmField
    val instance: @Composable () -> Unit = { Surface(content = ExploreSingletons.instance.getTitleCard() as @Composable () -> Unit) }
}

object ExploreSwitchItem {
    /**
     * The trailing lambda is onClick, and the button is enabled so that the preview draws its
     * active state.
     */
    @JvmField
    val instance: @Composable () -> Unit = { showCtaBottom(true) {} }
}

object ExploreDividerFour {
    @JvmField
    val instance: @Composable () -> Unit = { Surface(content = ExploreSingletons.instance.getSwitchItem() as @Composable () -> Unit) }
}

object ExploreChipItem {
    /**
     * onDismiss does nothing here, so the preview dialog stays open.
     */
    @JvmField
    val instance: @Composable () -> Unit = { showPickThreadsDialog {} }
}

object ExploreDividerFive {
    @JvmField
    val instance: @Composable () -> Unit = { Surface(content = ExploreSingletons.instance.getChipItem() as @Composable () -> Unit) }
}

/** List items: the loading row, spacers, the header. */
object ExploreLoadingItem {
    @JvmField
    val instance = ScopedComposable<LazyItemScope> {
        // The row is a fixed 120dp tall, so the list does not jump when the spinner is replaced by
        // real rows of similar height.
        Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

object ExploreSpacerItem {
    /**
     * This spacer has only a width, so it gives a gap only along a horizontal list.
     */
    @JvmField
    val instance = ScopedComposable<LazyItemScope> { Spacer(Modifier.width(16.dp)) }
}

object ExploreSpacerItemTwo {
    /**
     * This spacer has only a height, the vertical counterpart of the width spacer above.
     */
    @JvmField
    val instance = ScopedComposable<LazyItemScope> { Spacer(Modifier.height(16.dp)) }
}

object ExploreSpacerTall {
    /**
     * navigationBarsPadding adds the bottom inset to the 120dp, so the spacer's height grows with
     * the navigation bar.
     */
    @JvmField
    val instance = ScopedComposable<LazyItemScope> { Spacer(Modifier.navigationBarsPadding().height(120.dp)) }
}

/** The header: a title and a centred subtitle, with the header image at the bottom of the box. */
object ExploreHeaderItem {
    @JvmField
    val instance = ScopedComposable<LazyItemScope> {
        // The Box stacks the text column and the image. It is as tall as the taller of the two,
        // and the image sits on its bottom edge, so the image can overlap the text.
        Box(Modifier.fillMaxWidth().fillParentMaxWidth()) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(55.dp))
                Text(stringResource(StringRes.header_title), fontSize = 18.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(13.dp))
                Text(stringResource(StringRes.header_subtitle), fontSize = 16.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            }
            Image(painterResource(ResourceIds.header_image), contentDescription = null, modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth())
        }
    }
}

object ExploreErrorLabel {
    @JvmField
    val instance: @Composable () -> Unit = {
        Text(stringResource(StringRes.error_label), color = Color(0xFF747474))
    }
}

object ExploreIconItem {
    @JvmField
    val instance: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null, tint = AppTheme.colors.content)
    }
}

/** The list item shown when a search finds nothing: the error label, centred. */
object ExploreNoResultsItem {
    @JvmField
    val instance = ScopedComposable<LazyItemScope> {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            // The error label is fetched from ExploreSingletons, cast to a no-receiver composable
            // and invoked right away inside the centred Box.
            @Suppress("UNCHECKED_CAST")
            (ExploreSingletons.instance.getErrorLabel() as @Composable () -> Unit)()
        }
    }
}
