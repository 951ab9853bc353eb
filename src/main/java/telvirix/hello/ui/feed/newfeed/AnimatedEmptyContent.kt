/*
 * Draws a square cover image for the thread selected in the fragment's threadViewModel, sized to
 * the screen width. For a friends thread or a thread marked as the user's own, it also adds a tap
 * target over that square and a small header label in the top-end corner. Both tap targets call
 * openMediaPicker(true) on threadViewModel. The selected thread is read again on each composition,
 * so the content follows whatever thread is selected at that time.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.Strings
import telvirix.hello.core.model.thread.ThreadModel
import theme.AppTheme
import app.ui.base2.feedTopPadding

internal class AnimatedEmptyContent(
    private val fragment: MainFeedFragment,
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // True only for a selected thread whose threadId equals ThreadModel.FRIENDS or whose
            // isMyThread is true. With no selected thread, both checks fail and no tap targets are
            // drawn.
            val isFeedEmpty = fragment.threadViewModel.getSelectedThread()?.threadId == ThreadModel.FRIENDS ||
                fragment.threadViewModel.getSelectedThread()?.isMyThread == true

            val coverPhotoUrl = fragment.threadViewModel.getSelectedThread()?.coverPhoto
            // When there is no cover photo, the tap box below still covers the same square area,
            // drawn over the plain background.
            if (coverPhotoUrl != null) {
                // Setting the height to the screen width in dp makes the image square: a
                // 360dp-wide screen gives a 360×360dp area that Crop fills completely.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(coverPhotoUrl)
                        .allowHardware(false).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(LocalConfiguration.current.screenWidthDp.dp)
                        .fillMaxWidth(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
            }

            if (isFeedEmpty) {
                // This box is drawn after the image in the same Box, so it sits on top and takes
                // taps anywhere in the square.
                Box(
                    modifier = Modifier
                        .height(LocalConfiguration.current.screenWidthDp.dp)
                        .fillMaxWidth()
                        .clickable(onClick = SetRefreshEnabledAction(fragment))
                )

                // The outer padding positions the label, and the background, click handler and 8dp
                // inner padding follow it, so the tappable chip includes that inner padding. A
                // 100dp feed padding, for example, puts the chip 52dp from the top.
                Text(
                    text = stringResource(Strings.headerLabel),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = feedTopPadding() - 48.dp,
                            end = 12.dp
                        )
                        .background(
                            color = AppTheme.colorScheme.surface.copy(alpha = 0.5f),
                            shape = AppTheme.shapes.medium
                        )
                        .clickable(onClick = SetRefreshEnabledClickAction(fragment))
                        .padding(8.dp),
                    color = AppTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
