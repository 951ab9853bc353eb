package app.collage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feed.item.CollageInfo
import coil.compose.AsyncImage
import telvirix.hello.core.model.post.PendingModel

/**
 * The media attached to a post being written, in one row of at most five tiles shaped by
 * [collageInfo]'s ratio; the last tile counts the media left out. A tile click passes its index to
 * [onMediaClick]; each tile has an edit and a remove button.
 */
@Composable
fun Collage(
    modifier: Modifier = Modifier,
    pendingData: List<PendingModel.Media>,
    collageInfo: CollageInfo,
    onMediaClick: (Int) -> Unit,
    onRemoveClick: (PendingModel.Media) -> Unit,
    onEditClick: (PendingModel.Media) -> Unit,
) {
    val shown = pendingData.take(5)
    val hidden = collageInfo.totalMediaCount - shown.size
    val width = (collageInfo.layoutRatio.first as Number).toFloat()
    val height = (collageInfo.layoutRatio.second as Number).toFloat()
    val ratio = if (width > 0f && height > 0f) width / height else 1f
    Row(modifier.aspectRatio(ratio, matchHeightConstraintsFirst = false), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        shown.forEachIndexed { index, media ->
            Box(Modifier.weight(1f).fillMaxHeight().clickable { onMediaClick(index) }) {
                AsyncImage(
                    model = media.url ?: media.thumbUrl ?: media.filePath,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
                if (index == shown.lastIndex && hidden > 0) {
                    Text("+$hidden", Modifier.align(Alignment.Center), color = Color.White)
                }
                Row(Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                    IconButton(onClick = { onEditClick(media) }) {
                        Icon(Icons.Filled.Edit, contentDescription = null, tint = Color.White)
                    }
                    IconButton(onClick = { onRemoveClick(media) }) {
                        Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                    }
                }
            }
        }
    }
}
