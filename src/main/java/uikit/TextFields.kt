/*
 * Offers frameless Compose text fields. JustBasicTextField wraps BasicTextField and lays the
 * caller's placeholder under the input while the text is empty; JustTextField calls it with the
 * ambient LocalTextStyle merged with the caller's style. Both are controlled: edits only reach
 * onTextChange, and the field shows whatever text the caller passes back.
 */
package uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A text field with no frame or underline: [placeholder] is drawn under the text while [text] is
 * empty.
 */
@Composable
fun JustBasicTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) {
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            Box {
                // The test reads the text argument, not the field's own buffer, so the placeholder
                // shows again as soon as the caller passes back an empty string.
                if (text.isEmpty()) placeholder()
                innerTextField()
            }
        },
    )
}

/** [JustBasicTextField] in the theme's text style, with [textStyle] laid over it. */
@Composable
fun JustTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) {
    // Styles merge field by field with textStyle winning; the default TextStyle.Default sets
    // nothing, so the field then uses LocalTextStyle unchanged.
    JustBasicTextField(
        text = text,
        onTextChange = onTextChange,
        modifier = modifier,
        textStyle = LocalTextStyle.current.merge(textStyle),
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}
