/*
 * Renders a screen that manages creators: a toolbar, two tab chips and a scrolling list of creator
 * rows. Active rows offer a revoke button and revoked rows offer a restore button. CreatorsScreen
 * keeps no state of its own: the caller passes in the selected tab index and a prepared item list,
 * and when a chip is tapped the screen only reports the new index. Each row sends its creator id
 * back through a callback. ConfirmationDialog is a separate yes/cancel prompt.
 */
package app.creators

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.list.StableIdItem
import app.mediaui.TextFormatter
import app.ui.CircleCropTransformation
import app.ui.OutlineFactory

import coil.compose.AsyncImage
import coil.request.ImageRequest

import telvirix.hello.core.ui.navigation.AppRouter

import keywords.KeywordChip

import org.threeten.bp.format.DateTimeFormatter

import res.R

import androidx.compose.foundation.layout.systemBarsPadding

import theme.AppTheme

import customview.TrueToolbar

/**
 * Row for a revoked creator, showing avatar, name and revocation date; Restore passes item.id to
 * onAction, which CreatorsScreen binds to onNonActiveAction.
 */
@Composable
private fun NonActiveCreator(item: NonActiveCreatorItem, onAction: (Long) -> Unit) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        // The avatar loads asynchronously, shows the placeholder drawable until the image arrives,
        // and is cropped to a circle before display; the shadow takes its shape from
        // OutlineFactory.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.imageUrl)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .build(),
            contentDescription = null,
            modifier = Modifier.size(48.dp).shadow(2.dp, OutlineFactory()),
            placeholder = painterResource(R.drawable.creator_placeholder)
        )
        Spacer(Modifier.width(16.dp))
        // Weight 1 gives the text column all width left after the avatar and button, so long names
        // never push the button out of the row.
        Column(Modifier.weight(1f)) {
            Text(text = item.name, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            // ISO_LOCAL_DATE prints only the date part, as year-month-day digits separated by
            // hyphens.
            Text(text = "Revoked on " + item.revokedAt.format(DateTimeFormatter.ISO_LOCAL_DATE), fontSize = 14.sp)
        }
        Button(
            onClick = { onAction(item.id) },
            modifier = Modifier.height(32.dp)
        ) {
            Text("Restore")
        }
        Spacer(Modifier.width(16.dp))
    }
}

/**
 * Row for an active creator, showing user and view counts; Revoke passes item.id to onAction,
 * which CreatorsScreen binds to its own onAction.
 */
@Composable
private fun ActiveCreator(item: ActiveCreatorItem, onAction: (Long) -> Unit) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.imageUrl)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .build(),
            contentDescription = null,
            modifier = Modifier.size(48.dp).shadow(2.dp, OutlineFactory()),
            placeholder = painterResource(R.drawable.creator_placeholder)
        )
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            val resources = LocalContext.current.resources
            Text(text = item.name, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            // Both counts go through the shared TextFormatter together with the current resources,
            // so their text depends on that formatter and the active locale resources.
            val formattedPeopleCount = TextFormatter.instance.formatCount(item.users, resources)
            val formattedViews = TextFormatter.instance.formatCount(item.views, resources)
            Text(text = "Users: " + formattedPeopleCount + " | Views: " + formattedViews, fontSize = 14.sp)
        }
        // The accent container colour sets Revoke apart from Restore, which keeps the default
        // button colours.
        Button(
            onClick = { onAction(item.id) },
            modifier = Modifier.height(32.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.accent)
        ) {
            Text("Revoke")
        }
        Spacer(Modifier.width(16.dp))
    }
}

/**
 * Back or an outside tap calls onDismiss. Yes calls onConfirm and then onDismiss, so the caller
 * can close the dialog in one place.
 */
@Composable
fun ConfirmationDialog(message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // Confirming runs the action first, then closes the dialog.
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) {
                Text("Yes")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Are you sure?") },
        text = { Text(message) }
    )
}

/**
 * Index 0 marks the active chip as selected and index 1 the revoked chip; any other value leaves
 * both chips unselected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreatorsScreen(
    index: Int,
    items: List<StableIdItem>,
    onTabSelected: (Int) -> Unit,
    onNonActiveAction: (Long) -> Unit,
    onAction: (Long) -> Unit
) {
    Column(Modifier.systemBarsPadding()) {
        // The back arrow calls AppRouter.back() directly instead of going through a parameter.
        TrueToolbar(
            title = stringResource(R.string.creators_title),
            backIcon = painterResource(R.drawable.ic_back),
            onBackClick = { AppRouter.back() }
        )
        Row {
            Spacer(Modifier.width(16.dp))
            KeywordChip(stringResource(R.string.creators_active), index == 0, AppTheme.colors.highlight) {
                onTabSelected(0)
            }
            Spacer(Modifier.width(10.dp))
            KeywordChip(stringResource(R.string.creators_revoked), index == 1, AppTheme.colors.highlight) {
                onTabSelected(1)
            }
        }
        // Keys must be unique within the list, because Compose rejects duplicate keys;
        // animateItemPlacement uses these keys to animate rows that move when the list changes.
        LazyColumn {
            // The top and bottom gaps are list items, so they scroll with the rows instead of
            // staying fixed.
            item { Spacer(Modifier.height(8.dp)) }
            // Items without a stable id fall back to their hash code as key.
            items(items, key = { it.stableId ?: it.hashCode() }) { item ->
                Box(Modifier.animateItemPlacement()) {
                    // An item of any other type produces an empty Box, which still takes a key but
                    // draws nothing.
                    when (item) {
                        is ActiveCreatorItem -> ActiveCreator(item, onAction)
                        is NonActiveCreatorItem -> NonActiveCreator(item, onNonActiveAction)
                        else -> {}
                    }
                }
            }
            item { Spacer(Modifier.height(16.dp)) }
        }
    }
}
