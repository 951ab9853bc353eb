/*
 * Draws the invite screen from InviteScreenData. showInviteScreen reads the data from the view
 * model and routes accept and close back to it. showInviteContent stacks everything in one Box,
 * where later children paint over earlier ones. With null data it still draws the background, the
 * empty sheet, the avatar slot and both buttons, but no cover and no texts. The JvmName keeps the
 * class name InviteFragmentKt for Java callers.
 */
@file:JvmName("InviteFragmentKt")

package app.invite4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di3.ResourceIds
import app.di3.StringRes
import app.ui.CircleCropTransformation
import app.ui.OutlineFactory
import app.ui.base2.feedTopPadding
import coil.compose.AsyncImage
import coil.request.ImageRequest
import telvirix.hello.ui.invite.InviteScreenData
import theme.AppTheme

/**
 * The invite screen in Kotlin: the decompiled InviteFragmentKt (with its button labels
 * PrimaryButtonLabel/SecondaryButtonLabel and InviteComposables) is the same composable in a form
 * Java cannot compile. InviteScreenContent and InvitePreview call these two.
 */
@Composable
fun showInviteScreen(inviteViewModel: InviteViewModel) {
    // The data is read when this function composes. The two lambdas put off the view model calls
    // until a button is clicked.
    showInviteContent(inviteViewModel.getInviteData(), { inviteViewModel.onAccept() }, { inviteViewModel.onClose() })
}

/**
 * Background, thread cover, sheet with sender/title/details, heart avatar over the sheet's top
 * edge, and the close and accept buttons at the bottom. Public invites use the highlight colour.
 */
@Composable
fun showInviteContent(inviteScreenData: InviteScreenData?, onAccept: () -> Unit, onClose: () -> Unit) {
    val data = inviteScreenData
    Surface(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize()) {
            // Drawn first, so it sits behind everything. Crop with TopCenter keeps the top of the
            // picture in view at any screen ratio.
            Image(
                painterResource(ResourceIds.inviteBackground),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            // The cover is a full-width square at the top. The sheet drawn after it starts at
            // feedTopPadding and hides any part of the square that lies below that edge.
            if (data?.threadCover != null) {
                AsyncImage(
                    ImageRequest.Builder(LocalContext.current).data(data.threadCover).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
            // The padding comes before the background, so the sheet-shaped background begins at
            // feedTopPadding rather than at the top of the screen.
            Column(
                Modifier
                    .padding(top = feedTopPadding())
                    .fillMaxSize()
                    .background(AppTheme.colors.background, AppTheme.shapes.sheet),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (data != null) {
                    // The 104 dp avatar hangs 52 dp above the sheet's top edge, so it reaches 52
                    // dp into the sheet. This 72 dp gap keeps the sender name clear of it.
                    Spacer(Modifier.height(72.dp))
                    Text(data.senderName, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    Text(stringResource(StringRes.inviteText), fontSize = 24.sp)
                    Text(data.shortTitle, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(24.dp))
                    if (data.threadDetails != null) {
                        // weight(1f) gives the details the sheet's remaining height. The text is
                        // cut with an ellipsis after 7 lines.
                        Text(
                            data.threadDetails,
                            modifier = Modifier.weight(1f).padding(start = 32.dp, end = 32.dp, bottom = 24.dp),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 7
                        )
                    }
                }
            }
            // Placed after the sheet so it paints on top of it. A top padding of feedTopPadding
            // minus 52 dp with a 104 dp size puts the circle's centre on the sheet's top edge.
            AsyncImage(
                ImageRequest.Builder(LocalContext.current).data(data?.senderPicture).crossfade(true)
                    .transformations(CircleCropTransformation()).build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = feedTopPadding() - 52.dp)
                    .size(104.dp)
                    .align(Alignment.TopCenter)
                    .shadow(12.dp, OutlineFactory()),
                placeholder = painterResource(ResourceIds.avatarPlaceholder)
            )
            // Public invites switch the accept fill and the close text to the highlight colour,
            // and give the close button its own light container colour.
            val isPublic = data != null && data.isPublic
            val buttonColor = if (isPublic) AppTheme.colors.highlight else AppTheme.colors.primary
            // Both buttons align to BottomCenter and are spaced only by their bottom padding.
            // Close spans 72 to 112 dp above the bottom and accept spans 136 to 192 dp, which
            // leaves a 24 dp gap.
            Button(
                onClick = onClose,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 72.dp).height(40.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(if (isPublic) 0xFFEAF3F1 else 0xFFEEF5FF),
                    contentColor = buttonColor
                )
            ) {
                Text(stringResource(StringRes.cancel))
            }
            Button(
                onClick = onAccept,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 136.dp)
                    .size(260.dp, 56.dp)
                    .shadow(15.dp, AppTheme.shapes.button, ambientColor = buttonColor, spotColor = buttonColor),
                colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
            ) {
                // The label is upper-cased with the current locale list, so letters whose case
                // rules depend on the locale convert correctly.
                Text(stringResource(StringRes.accept).toUpperCase(LocaleList.current))
            }
        }
    }
}
