/*
 * Renders a centred modal card with a bold title and up to two stacked buttons; the JvmName makes
 * Java see these functions as static members of SimpleDialogs. A back press or outside tap and the
 * second button all call onDismissRequest. Only the first button calls onConfirm, whose default
 * does nothing, and SimpleDialog never hides itself, so the caller must stop composing it to close
 * it.
 */
@file:JvmName("SimpleDialogs")

package app.ui.base2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import theme.AppTheme

/**
 * Dialog showing a title and up to two buttons, written in Kotlin: the decompiled SimpleDialogs
 * (with ButtonLabelFirst/ButtonLabelSecond) is the same composable in a form Java cannot compile.
 * Each button is drawn only when its label is non-null; the second one dismisses.
 */
@Composable
fun SimpleDialog(
    onConfirm: () -> Unit = {},
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
    yesText: String? = null,
    noText: String? = null
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier
                .background(AppTheme.colors.background, AppTheme.shapes.dialog)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            // With both labels null, this 10 dp gap is all that sits under the title. Each button
            // adds another 10 dp above itself, so the title-to-button gap is 20 dp and the gap
            // between buttons is 10 dp.
            Spacer(Modifier.height(10.dp))
            if (yesText != null) {
                Spacer(Modifier.height(10.dp))
                // The padding comes after the width, so the 200 dp slot keeps 16 dp free on each
                // side and the visible button is 168 by 52 dp.
                Button(onClick = onConfirm, modifier = Modifier.height(52.dp).width(200.dp).padding(horizontal = 16.dp)) {
                    Text(yesText.toUpperCase(LocaleList.current), fontWeight = FontWeight.Medium)
                }
            }
            if (noText != null) {
                Spacer(Modifier.height(10.dp))
                Button(
                    onClick = onDismissRequest,
                    modifier = Modifier.height(52.dp).width(200.dp).padding(horizontal = 16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF7F7F7), contentColor = Color(0xFF454545))
                ) {
                    Text(noText.toUpperCase(LocaleList.current), fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}
