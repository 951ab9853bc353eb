/*
 * Provides two stateless Compose pieces for the people picker: a fixed-size, pill-shaped add-all
 * button with a title and subtitle, and a completion dialog with a message and two full-width
 * buttons. Both act only through the callbacks they receive. All text comes from string resources
 * except the confirm label, which the caller passes in.
 */
package app.contacts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.di3.StringRes
import telvirix.hello.R

/** The people picker's floating add-all button: 260 by 56 with fully rounded ends. */
@Composable
fun AddAllFriendsButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // 28dp is half of the 56dp height, so the ends become half circles. The same shape is given to
    // the shadow so that it follows the pill.
    val shape = RoundedCornerShape(28.dp)
    Button(
        onClick = onClick,
        modifier = modifier.width(260.dp).height(56.dp).shadow(16.dp, shape),
        shape = shape,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(StringRes.peoplePickerButtonTitle), fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)
            // The subtitle uses a fixed light grey instead of a colour from the theme.
            Text(stringResource(StringRes.peoplePickerButtonSubtitle), color = Color(0xFFDAD8D8), fontSize = 12.sp)
        }
    }
}

/**
 * Shown after the invitations are sent: title is the confirm button's text, onDismiss undoes the
 * invitations and onCancel only closes the dialog.
 */
@Composable
fun AllDoneDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit) {
    // Tapping outside the dialog or pressing back calls onCancel, which only closes the dialog;
    // undo has its own button.
    Dialog(onDismissRequest = onCancel) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(vertical = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(stringResource(R.string.all_done_title), fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.all_done_message), fontSize = 14.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 24.dp))
                Spacer(Modifier.height(20.dp))
                // The horizontal padding comes after fillMaxWidth, so the button is inset 24dp on
                // each side of the card while staying 52dp tall.
                Button(onClick = onConfirm, modifier = Modifier.height(52.dp).fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(title)
                }
                Spacer(Modifier.height(10.dp))
                // The undo action is wired to this button, not to taps outside the dialog.
                Button(onClick = onDismiss, modifier = Modifier.height(52.dp).fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(stringResource(R.string.all_done_undo))
                }
            }
        }
    }
}
