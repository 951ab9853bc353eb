/*
 * Lays out the media of a post being written as a tiled collage in Compose, with each tile loading
 * its image asynchronously through Coil. Collage picks a layout from the item count and builds
 * every tile through one local lambda, which binds the media index, the single-item flag and the
 * hidden count. CollageTile stacks the base image, an optional overlay, a centre badge and the
 * corner actions. ActionIcon places one tappable icon in a corner of the tile. The JvmName
 * annotation gives Java callers the class name CollageComposable.
 */
@file:JvmName("CollageComposable")

package app.collage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di3.ResourceIds
import app.feed.item.CollageInfo
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.ColorIds
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel

/** Spacing between collage tiles. */
val ItemSpacing = 1.dp

/**
 * The media of a post being written, as a collage of up to five tiles in collageInfo's ratio (the
 * Kotlin form of CollageKt.java, decompiled Compose that Kotlin cannot call). A tap on a tile goes
 * to onMediaClick with its index; each tile carries a remove action (top start) and, but for GIFs,
 * an edit action (top end). A fifth tile shows how many more items there are.
 */
@Composable
fun Collage(
    modifier: Modifier = Modifier,
    pendingData: List<PendingModel.Media>,
    collageInfo: CollageInfo,
    onMediaClick: (Int) -> Unit = {},
    onRemoveClick: (PendingModel.Media) -> Unit = {},
    onEditClick: (PendingModel.Media) -> Unit = {},
) {
    // An empty list fails here with IllegalArgumentException, because every layout below reads
    // index 0.
    require(pendingData.isNotEmpty()) { "No media items in collage" }
    // Each call passes (modifier, index, hiddenCount), and the tap callback is bound to that index
    // here. isSingle is true only for a one-item list, and it enlarges the action icons.
    val tile: @Composable (Modifier, Int, Int) -> Unit = { tileModifier, index, hiddenCount ->
        CollageTile(tileModifier, pendingData[index], pendingData.size == 1, hiddenCount,
            { onMediaClick(index) }, onRemoveClick, onEditClick)
    }
    // The same arrangement is used by every Row and Column, so all gaps between tiles are equal.
    val spaced = Arrangement.spacedBy(ItemSpacing)
    Box(modifier) {
        // Only the inner box takes the aspect ratio. The outer box wraps it so the GIF badge can
        // align to the outer box's bottom end.
        Box(Modifier.aspectRatio(collageInfo.aspectRatio)) {
            when (pendingData.size) {
                1 -> tile(Modifier.fillMaxSize(), 0, 0)
                // When isVertical is true, the two equal-weight tiles sit side by side in a Row;
                // otherwise they stack in a Column.
                2 -> if (collageInfo.isVertical) {
                    Row(Modifier.fillMaxSize(), spaced) {
                        tile(Modifier.weight(1f), 0, 0); tile(Modifier.weight(1f), 1, 0)
                    }
                } else {
                    Column(Modifier.fillMaxSize(), spaced) {
                        tile(Modifier.weight(1f), 0, 0); tile(Modifier.weight(1f), 1, 0)
                    }
                }
                // The first tile has weight 2 against 1 for the pair. In a vertical collage it
                // takes two thirds of the width, and tiles 1 and 2 split the remaining third top
                // and bottom.
                3 -> if (collageInfo.isVertical) {
                    Row(Modifier.fillMaxSize(), spaced) {
                        tile(Modifier.weight(2f), 0, 0)
                        Column(Modifier.weight(1f), spaced) {
                            tile(Modifier.weight(1f), 1, 0); tile(Modifier.weight(1f), 2, 0)
                        }
                    }
                } else {
                    Column(Modifier.fillMaxSize(), spaced) {
                        tile(Modifier.weight(2f), 0, 0)
                        Row(Modifier.weight(1f), spaced) {
                            tile(Modifier.weight(1f), 1, 0); tile(Modifier.weight(1f), 2, 0)
                        }
                    }
                }
                // Four items always form a 2x2 grid of equal tiles, whatever isVertical says.
                4 -> Column(Modifier.fillMaxSize(), spaced) {
                    Row(Modifier.weight(1f), spaced) {
                        tile(Modifier.weight(1f), 0, 0); tile(Modifier.weight(1f), 1, 0)
                    }
                    Row(Modifier.weight(1f), spaced) {
                        tile(Modifier.weight(1f), 2, 0); tile(Modifier.weight(1f), 3, 0)
                    }
                }
                else -> Column(Modifier.fillMaxSize(), spaced) {
                    Row(Modifier.weight(1f), spaced) {
                        tile(Modifier.weight(1f), 0, 0); tile(Modifier.weight(1f), 1, 0)
                    }
                    Row(Modifier.weight(1f), spaced) {
                        tile(Modifier.weight(1f), 2, 0); tile(Modifier.weight(1f), 3, 0)
                        // With five or more items, only indices 0 to 4 are drawn, and the fifth
                        // tile gets the count of the rest. For example, 8 items give 8 - 5 = 3 and
                        // show "+3", while exactly 5 items give 0, so that tile looks like the
                        // others.
                        tile(Modifier.weight(1f), 4, pendingData.size - 5)
                    }
                }
            }
        }
        // Badge on the collage when any item is a GIF
        if (pendingData.any { it.type == MediaType.GIF }) {
            // One badge is drawn for the whole collage, however many GIFs it holds, inset 6dp from
            // the corner.
            Image(painterResource(ResourceIds.gifBadge), null, Modifier.align(Alignment.BottomEnd).padding(6.dp))
        }
    }
}

@Composable
private fun CollageTile(
    modifier: Modifier,
    file: PendingModel.Media,
    isSingle: Boolean,
    hiddenCount: Int,
    onClick: () -> Unit,
    onRemoveClick: (PendingModel.Media) -> Unit,
    onEditClick: (PendingModel.Media) -> Unit,
) {
    // The Coil image requests below are built with this context.
    val context = LocalContext.current
    Box(modifier) {
        // Photos show their edited result when there is one; videos and GIFs their original file.
        val path = if (file.type == MediaType.PHOTO) file.resultFilePath ?: file.filePath else file.filePath
        // The tap handler is attached to this base layer, which fills the tile and is cropped to
        // it.
        AsyncImage(
            ImageRequest.Builder(context).data(path).crossfade(true).build(), null,
            Modifier.fillMaxSize().clickable(onClick = onClick), contentScale = ContentScale.Crop
        )
        // When there is an overlay, it is drawn over the base image with the same size and crop,
        // so the two line up.
        file.overlayFilePath?.let {
            AsyncImage(
                ImageRequest.Builder(context).data(it).crossfade(true).build(), null,
                Modifier.fillMaxSize(), contentScale = ContentScale.Crop
            )
        }
        // A tile with a hidden count shows the "+N" badge instead of the video badge.
        if (hiddenCount > 0) {
            // Round badge with the number of items that are not shown
            Box(
                Modifier.align(Alignment.Center).size(46.dp).background(colorResource(ColorIds.moreOverlay), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text("+$hiddenCount", color = Color.White, fontSize = 24.sp)
            }
        } else if (file.type == MediaType.VIDEO) {
            Image(painterResource(ResourceIds.videoBadge), null, Modifier.align(Alignment.Center))
        }
        // Actions appear only on tiles with no hidden count, so the "+N" tile can be neither
        // removed nor edited from here.
        if (hiddenCount <= 0) {
            // Only the remove icon gets an explicit size, 56dp on a single tile and 38dp
            // otherwise. The edit icon keeps its drawable's own size, picked as the large or small
            // resource.
            ActionIcon(ResourceIds.firstActionIcon, Alignment.TopStart, isSingle, Modifier.size(if (isSingle) 56.dp else 38.dp)) {
                onRemoveClick(file)
            }
            // GIF items get only the first action.
            if (file.type != MediaType.GIF) {
                ActionIcon(
                    if (isSingle) ResourceIds.secondActionIconLarge else ResourceIds.secondActionIconSmall,
                    Alignment.TopEnd, isSingle, Modifier
                ) { onEditClick(file) }
            }
        }
    }
}

@Composable
private fun BoxScope.ActionIcon(icon: Int, alignment: Alignment, isSingle: Boolean, sizeModifier: Modifier, onClick: () -> Unit) {
    // clickable comes before size and padding, so the touch area is the whole sized box while the
    // padding shrinks the drawn image. For example, a single tile's remove icon is 56dp to tap but
    // only 56 - 2×12 = 32dp drawn.
    Image(
        painterResource(icon), null,
        Modifier.align(alignment).clickable(onClick = onClick).then(sizeModifier).padding(if (isSingle) 12.dp else 8.dp)
    )
}
