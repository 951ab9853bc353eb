/*
 * A full-width row with the invite text, centred vertically, that calls onClick when tapped.
 */
package telvirix.hello.ui.peoplepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import telvirix.hello.R

/** The people picker's banner without a thread: a click opens the invite tab. */
@Composable
fun InviteFriendsBanner(onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the padded area is part of the
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.invite_friends_banner))
    }
}
