/*
 * Collects a name for a new thread on a bottom-sheet Compose screen, then hands the trimmed name
 * to ThreadEditFragment. The fragment only hosts ThreadNameScreen inside AppTheme. The screen owns
 * the name state and shares it with ThreadNameField, which writes each edit back. The Next button
 * and the keyboard's Go action both call the same onDone, which closes the sheet, pauses, and then
 * opens the edit screen. Back and the close icon either ask for confirmation or navigate back,
 * depending on whether any text was typed.
 */
package app.thread.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import telvirix.hello.TrueApplication
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.sheet.SheetToRouteConverter
import theme.AppTheme
import app.ui.SimpleTextField
import app.ui.base.BaseScreenFragment
import androidx.activity.compose.BackHandler
import telvirix.hello.R
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * First step of creating a thread: asks for its name, then opens [ThreadEditFragment].
 */
class ThreadNameFragment : BaseScreenFragment() {
    /**
     * Returns a ComposeView instead of inflating a layout, so the whole UI comes from the
     * composable below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ThreadNameScreen()
                }
            }
        }

    companion object {
        fun newInstance() = ThreadNameFragment()
    }
}

@Composable
fun ThreadNameScreen() {
    // This single state is read by the field, the button and the back handler. It is written only
    // by the field, so all of them always see the same name.
    val desc = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // Focus is freed before navigating. The coroutine runs on the application scope rather than
    // the composition's scope, so it keeps running after closing the sheet removes this
    // composable. The name is trimmed, so "  Chat " arrives as "Chat".
    val onDone: () -> Unit = { ->
        focusRequester.freeFocus()
        TrueApplication.applicationScope.launch {
            AppRouter.closeCurrentPersistentBottomSheet()
            // Closing comes first. The 150 ms pause separates it from opening the full-screen
            // editor.
            delay(150)
            AppRouter.openFullScreen(ThreadEditFragment.newInstance(desc.value.trim()))
        }
    }

    Surface(shape = AppTheme.shapes.sheet) {
        Box(modifier = Modifier.fillMaxSize()) {
            // A typed name asks for confirmation before leaving
            val onBack: () -> Unit = {
                if(desc.value.isNotBlank()) {
                    // Uses isNotBlank, so a name made only of spaces goes straight back without a
                    // confirmation sheet.
                    val action = ThreadAction.Retry.INSTANCE
                    val route = SheetToRouteConverter.convert(action)
                    val fragment = ConfirmDialogFragment.create(route)
                    AppRouter.openModalBottomSheet(fragment)
                } else{
                    AppRouter.back()
                }
            }

            // System back and the close icon share onBack, so both follow the same
            // confirm-or-leave rule.
            BackHandler(onBack = onBack)

            IconButton(onClick = onBack, modifier = Modifier.padding(4.dp)) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ThreadNameField(
                    Modifier
                    .align(Alignment.CenterHorizontally)
                    .focusRequester(focusRequester)
                    .padding(horizontal = 16.dp)
                    .padding(top = 120.dp), desc, onDone)

                Spacer(modifier = Modifier.height(64.dp))

                // Enabled only when the trimmed name is non-empty. This is the same check the
                // keyboard's Go action makes, so neither path to onDone accepts a whitespace-only
                // name.
                Button(
                    onClick = { onDone() },
                    modifier = Modifier
                        .width(200.dp)
                        .height(52.dp)
                        .shadow(
                            elevation = if (desc.value.isNotEmpty()) 20.dp else 0.dp,
                            shape = AppTheme.shapes.button,
                            ambientColor = AppTheme.colors.accent,
                            spotColor = AppTheme.colors.accent
                        ),
                    enabled = desc.value.trim().isNotEmpty(),
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = AppTheme.colors.accent.copy(alpha = 0.5f),
                        disabledContentColor = AppTheme.colors.onAccent
                    )
                ) {
                    Text(text = stringResource(R.string.thread_name_next))
                }

                Image(
                    painter = painterResource(R.drawable.thread_name_illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition. The 100 ms wait
    // runs before requesting focus on the field that carries focusRequester.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }
}

@Composable
private fun ThreadNameField(modifier: Modifier, desc: MutableState<String>, onDone: () -> Unit) {
    // Starts aligned when the field is empty, so the placeholder sits at the start. Once text is
    // typed, it is centred.
    val textStyle = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Bold,
        textAlign = if (desc.value.isEmpty()) TextAlign.Start else TextAlign.Center
    )

    val keyboardOptions =
        KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Go
        )
    // Repeats the button's enabled check, because the keyboard action fires regardless of the
    // button's state.
    val keyboardActions = KeyboardActions(onGo = {
        if (desc.value.trim().isNotEmpty()) onDone()
    })

    // Input is cut with take(20), so pasting 25 characters keeps the first 20 and drops the last
    // 5. Together with singleLine, Enter triggers the Go action instead of inserting a new line.
    SimpleTextField(value = desc.value,
        onValueChange = {
            // Thread names are limited to 20 characters
            desc.value = it.take(20)
        },
        modifier = modifier,
        textStyle = textStyle,
        placeholder = {
            Text(text = stringResource(R.string.thread_name_placeholder))
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true
    )
}
