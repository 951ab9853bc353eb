/*
 * Builds an "our picks" list screen, a row for each thread and a three-button confirmation dialog
 * with Jetpack Compose. ConfirmationDialog, OurPicksScreen and ThreadItem are public and each just
 * calls its private draw function. The screen takes a list of StableIdItem and draws each
 * ThreadUiModel as a row. It hands its click callback down to each row's button, which passes the
 * thread id back. Button labels and the spacer after the list come as composable lambdas from
 * OurPicksComposables2.
 */
package velnozo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import telvirix.hello.core.ui.navigation.AppRouter
import app.list.StableIdItem
import app.mediaui.TextFormatter
import app.di3.ResourceIds
import app.di3.StringRes
import theme.AppTheme
import customview.TrueToolbar
import app.ui.CircleCropTransformation as AvatarTransformation
import app.ui.OutlineFactory

@Composable
private fun drawConfirmationDialog(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit
) {
  // A back press or a tap outside the dialog calls onDismiss, the same thing the third button
  // does.
  Dialog(onDismissRequest = onDismiss) {
    Surface(shape = AppTheme.shapes.dialog) {
      Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Both confirming buttons run the confirmation and then close the dialog.
        Button(onClick = { onConfirm(); onDismiss() }, content = OurPicksComposables2.dialogButtonText as @Composable RowScope.() -> Unit)
        Button(onClick = { onConfirm(); onDismiss() }, content = OurPicksComposables2.removeAndRevokeText as @Composable RowScope.() -> Unit)
        // This button only dismisses, so onConfirm never runs when it is pressed.
        Button(onClick = onDismiss, content = OurPicksComposables2.secondaryButtonText as @Composable RowScope.() -> Unit)
      }
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun drawOurPicksScreen(
  threads: List<StableIdItem>,
  onThreadClick: (String) -> Unit
) {
  Column(modifier = Modifier.statusBarsPadding()) {
    // The back action calls AppRouter.back() directly, so the caller passes no back callback.
    TrueToolbar(
      title = stringResource(StringRes.our_picks),
      backIcon = painterResource(ResourceIds.ic_back),
      onBackClick = { AppRouter.back() }
    )
    // Keys must be unique within the list, and animateItemPlacement uses them to animate rows that
    // move.
    LazyColumn {
      // Items without a stable id fall back to their hash code as key.
      items(threads, key = { it.stableId ?: it.hashCode() }) { item ->
        Box(modifier = Modifier.animateItemPlacement()) {
          // Any other StableIdItem type still takes a keyed slot but draws an empty Box.
          if (item is ThreadUiModel) {
            // onThreadClick is passed as the row's onDelete, so the row's button reports this
            // thread's id to it.
            drawThreadItem(item, onThreadClick)
          }
        }
      }
      // It is added once after all threads, so it still shows when threads is empty.
      item(content = OurPicksComposables2.itemSpacer as @Composable LazyItemScope.() -> Unit)
    }
  }
}

@Composable
private fun drawThreadItem(
  thread: ThreadUiModel,
  onDelete: (String) -> Unit
) {
  Row(
    modifier = Modifier.padding(vertical = 6.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Spacer(modifier = Modifier.width(16.dp))
    // Coil loads imageUrl, crops it with AvatarTransformation and fades it in. The same
    // placeholder drawable shows while loading and after a failure.
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(thread.imageUrl)
        .crossfade(true)
        .transformations(AvatarTransformation())
        .build(),
      contentDescription = null,
      modifier = Modifier.size(48.dp).shadow(2.dp, OutlineFactory()),
      placeholder = painterResource(ResourceIds.ic_image_placeholder),
      error = painterResource(ResourceIds.ic_image_placeholder)
    )
    Spacer(modifier = Modifier.width(16.dp))
    // weight(1f) gives this column the width left over after the two 16 dp spacers, the 48 dp
    // image, the 16 dp trailing spacer and the button.
    Column(modifier = Modifier.weight(1f)) {
      val resources = LocalContext.current.resources
      Text(thread.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
      Text("Created by: " + thread.creatorName, fontSize = 14.sp)
      // Both counts go through the same formatter with the context's resources, giving a line
      // shaped like "<posts> posts | <members> members".
      Text(
        TextFormatter.instance.formatCount(thread.postCount, resources) + " posts | " +
          TextFormatter.instance.formatCount(thread.memberCount, resources) + " members",
        fontSize = 12.sp
      )
    }
    // A click passes this row's threadId to onDelete. The row itself keeps no state.
    Button(
      colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.buttonBackground),
      onClick = { onDelete(thread.threadId) },
      content = OurPicksComposables2.buttonText as @Composable RowScope.() -> Unit
    )
    Spacer(modifier = Modifier.width(16.dp))
  }
}

@Composable
fun ConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
  drawConfirmationDialog(onDismiss, onConfirm)
}

@Composable
fun OurPicksScreen(threads: List<StableIdItem>, onThreadClick: (String) -> Unit) {
  drawOurPicksScreen(threads, onThreadClick)
}

@Composable
fun ThreadItem(thread: ThreadUiModel, onDelete: (String) -> Unit) {
  drawThreadItem(thread, onDelete)
}
