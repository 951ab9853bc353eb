/*
 * Each screen piece is a plain composable that takes its state and callbacks as arguments and
 * keeps no state of its own. showExploreScreen hands the LazyColumn's scope to ColumnContent, and
 * that decides which rows the list holds. The three thread cards share ThreadCover. The medium and
 * large cards lay showMembershipBadge over the cover's top end, and a card counts as selected
 * whenever it is given a position. The dialog and the CTA do not build their labels here: they
 * take them from ExploreSingletons and cast them with composableAs to the RowScope content that
 * TextButton and Button expect.
 */
package app.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.di3.StringRes
import app.list.StableIdItem
import coil.compose.AsyncImage

/**
 * The explore screen's composables that its lambdas (ColumnContent, SectionItemContent,
 * RowItemContent, StoryRowContent, the previews) call: the list, the search bar, the thread cards
 * in three sizes, a section title, the selection badge, the pick-threads dialog and the bottom call
 * to action. Compact is the onboarding layout, with smaller cards.
 */
@Composable
fun showExploreScreen(
    modifier: Modifier,
    compact: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    items: List<StableIdItem>,
    pagingItems: LazyPagingItems<ThreadPair>,
    onItemClick: (ThreadItem) -> Unit
) {
    LazyColumn(modifier) {
        // ColumnContent's result is invoked with this LazyListScope as its receiver, so every item
        // it declares lands in this column.
        ColumnContent(pagingItems, items, query, onQueryChange, 0, compact, onItemClick).invoke(this)
    }
}

@Composable
fun showSearchBar(modifier: Modifier = Modifier, query: String, onQueryChange: (String) -> Unit) {
    // The field is controlled: it shows only the query passed in, so typed text appears only if
    // onQueryChange leads to a new query on recomposition.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        placeholder = { Text(stringResource(StringRes.searchHint)) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        shape = RoundedCornerShape(24.dp)
    )
}

@Composable
private fun ThreadCover(cover: String?, modifier: Modifier) {
    // The clip comes before the background, so the surfaceVariant fill is rounded too and shows
    // wherever the image draws nothing.
    AsyncImage(
        model = cover,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
    )
}

@Composable
fun showThreadCardSmall(
    modifier: Modifier = Modifier,
    cover: String?,
    title: String,
    members: String,
    onClick: () -> Unit
) {
    // clickable sits before padding, so the 8dp padding is part of the touch area.
    Row(modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        ThreadCover(cover, Modifier.size(48.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(members, fontSize = 12.sp)
        }
    }
}

@Composable
fun showThreadCardMedium(
    modifier: Modifier = Modifier,
    compact: Boolean,
    cover: String?,
    title: String,
    members: String,
    isJoined: Boolean,
    position: Int?,
    onClick: () -> Unit
) {
    Column(modifier.clickable(onClick = onClick).padding(8.dp)) {
        Box {
            // Compact covers are 96dp tall instead of 128dp, and they still span the card's full
            // width.
            ThreadCover(cover, Modifier.fillMaxWidth().height(if (compact) 96.dp else 128.dp))
            // selected is derived from position, so a picked card gets the filled badge whether it
            // is joined or not.
            showMembershipBadge(Modifier.align(Alignment.TopEnd).padding(6.dp), position != null, isJoined, position, 24.dp, 14.sp, 12.sp)
        }
        Spacer(Modifier.height(6.dp))
        Text(title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(members, fontSize = 12.sp)
    }
}

@Composable
fun showThreadCardLarge(
    modifier: Modifier = Modifier,
    compact: Boolean,
    cover: String?,
    title: String,
    members: String,
    description: String?,
    isJoined: Boolean,
    position: Int?,
    onClick: () -> Unit
) {
    Column(modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Box {
            // Large covers are 140dp tall in compact mode and 200dp otherwise.
            ThreadCover(cover, Modifier.fillMaxWidth().height(if (compact) 140.dp else 200.dp))
            showMembershipBadge(Modifier.align(Alignment.TopEnd).padding(8.dp), position != null, isJoined, position, 30.dp, 16.sp, 12.sp)
        }
        Spacer(Modifier.height(8.dp))
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(members, fontSize = 12.sp)
        // A null description and an empty one are both skipped, and compact cards never show one,
        // so their height depends only on the title and members lines.
        if (!compact && !description.isNullOrEmpty()) {
            Text(description, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

@JvmName("showExploreCategoryItem")
@Composable
fun showExploreCategoryItem(title: String?, fontSize: TextUnit, badge: Int? = null) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null title is drawn as empty text, so the row still takes its padding and height.
        Text(title ?: "", fontSize = fontSize, fontWeight = FontWeight.Bold)
        if (badge != null) {
            Spacer(Modifier.width(8.dp))
            // badge is a drawable resource id; the gap and the icon are added only when it is
            // non-null.
            Icon(painterResource(badge), contentDescription = null)
        }
    }
}

/**
 * A joined thread shows a check; a picked one shows its place in the pick order (position 0 is
 * the first pick); otherwise the badge is an empty circle.
 */
@JvmName("showMembershipBadge")
@Composable
fun showMembershipBadge(
    modifier: Modifier,
    selected: Boolean,
    joined: Boolean,
    position: Int?,
    size: Dp,
    iconSize: TextUnit,
    textSize: TextUnit
) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier.size(size).clip(CircleShape).background(if (selected || joined) colors.primary else colors.surface.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center
    ) {
        // joined is checked first, so a joined thread that also has a position shows the check and
        // not a number. A selected badge with no position matches neither branch and stays a
        // filled circle with no text.
        when {
            joined -> Text("\u2713", fontSize = iconSize, color = colors.onPrimary)
            // The number is one-based: position 0 shows "1" and position 7 shows "8".
            selected && position != null -> Text((position + 1).toString(), fontSize = textSize, color = colors.onPrimary)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun showPickThreadsDialog(onDismiss: () -> Unit) {
    // Both the outside-tap dismissal and the single confirm button call onDismiss, and there is no
    // dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss, content = composableAs(ExploreSingletons.buttonTextTwo))
        },
        text = { Text(stringResource(StringRes.pickThreadsDialogMessage)) }
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun showCtaBottom(enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 42.dp, vertical = 16.dp).height(48.dp),
        content = composableAs(ExploreSingletons.buttonTextThree)
    )
}
