/*
 * Forwards every parameter unchanged to JustBasicTextField, renaming only value and onValueChange
 * to text and onTextChange.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import uikit.JustBasicTextField

/** A frameless text field over [value]; [placeholder] shows while it is empty. */
@Composable
fun SimpleTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) {
    // The defaults add nothing: the empty placeholder lambda draws nothing, and
    // KeyboardOptions.Default and KeyboardActions.Default leave the keyboard uncustomized.
    JustBasicTextField(
        text = value,
        onTextChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}
