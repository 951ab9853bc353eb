/*
 * Shows a thread's notification preferences as a section of labelled switches, with a heading in
 * upper case. Each row builds a copy of the model with one flag flipped and hands it to
 * onPreferencesChange. The model itself is never changed, so a switch only moves once the caller
 * passes the updated model back in. NotificationSettingsItem draws each row: text on the left and
 * a Switch on the right.
 */
package privacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import telvirix.hello.core.model.thread.ThreadPreferencesModel

import app.di3.StringRes

import app.ui.SettingsSection

@Composable
public fun NotificationSettings(
    modifier: Modifier = Modifier,
    model: ThreadPreferencesModel,
    showNewPosts: Boolean,
    onPreferencesChange: (ThreadPreferencesModel) -> Unit,
) {
    // The heading is upper-cased for the current locale list. The rows go to SettingsSection as
    // composable lambdas, and the order of the add calls is the order they appear on screen.
    SettingsSection(modifier, stringResource(StringRes.notification_settings).toUpperCase(LocaleList.current),
        buildList {
            // With showNewPosts false the section has three rows instead of four.
            if (showNewPosts) {
                // The Boolean from the Switch is ignored; the lambda flips the model's current
                // value instead. For example, newPosts true produces a copy with newPosts false
                // and every other field unchanged.
                add {
                    NotificationSettingsItem(
                        title = stringResource(StringRes.new_posts_title),
                        description = stringResource(StringRes.new_posts_description),
                        checked = model.newPosts,
                        onStateChange = {
                            onPreferencesChange(model.copy(newPosts = !model.newPosts))
                        },
                    )
                }
            }

            // Shown in every case, like the next two rows, and flips commentsOnMyPost the same
            // way.
            add {
                NotificationSettingsItem(
                    title = stringResource(StringRes.comments_on_my_post_title),
                    description = stringResource(StringRes.comments_on_my_post_description),
                    checked = model.commentsOnMyPost,
                    onStateChange = {
                        onPreferencesChange(model.copy(commentsOnMyPost = !model.commentsOnMyPost))
                    },
                )
            }

            add {
                NotificationSettingsItem(
                    title = stringResource(StringRes.react_to_my_post_title),
                    description = stringResource(StringRes.react_to_my_post_description),
                    checked = model.reactToMyPost,
                    onStateChange = {
                        onPreferencesChange(model.copy(reactToMyPost = !model.reactToMyPost))
                    },
                )
            }

            add {
                NotificationSettingsItem(
                    title = stringResource(StringRes.mention_title),
                    description = stringResource(StringRes.mention_description),
                    checked = model.mention,
                    onStateChange = {
                        onPreferencesChange(model.copy(mention = !model.mention))
                    },
                )
            }
        },
    )
}

/**
 * enabled changes only how the description is styled.
 */
@Composable
fun NotificationSettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean = true,
    onStateChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the width the Switch does not need, so long descriptions
        // wrap and the Switch stays at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The description is shown in italics when the item is disabled.
            Text(
                text = description,
                fontSize = 14.sp,
                fontStyle = if (enabled) FontStyle.Normal else FontStyle.Italic,
                fontWeight = FontWeight.Normal,
            )
        }
        // The Switch only reflects checked, so it stays where it is until onStateChange leads to a
        // new value being passed in.
        Switch(
            checked = checked,
            onCheckedChange = onStateChange,
        )
    }
}
