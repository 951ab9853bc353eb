/*
 * Builds the thread settings' switch rows in Compose from one private labelled switch row: a
 * visibility group that maps four flags onto three switches, and a notification group over
 * ThreadPreferencesModel. Every switch is controlled: its checked state comes from the arguments
 * and a tap only calls a callback, so nothing moves until the caller recomposes with new values.
 */
package thread.settings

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
import androidx.compose.ui.unit.dp
import telvirix.hello.R
import telvirix.hello.core.model.thread.ThreadPreferencesModel

/** One labelled switch. */
@Composable
private fun SettingSwitch(label: String, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted label takes all the width the switch leaves, so the switch sits at the
        // row's end and a long label wraps rather than pushing it off.
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/**
 * The thread's visibility switches: private (off while the thread is in explore), follow-only and
 * explore (on once submitted to explore, and only offered to a searchable thread).
 */
@Composable
fun ThreadOptions(
    modifier: Modifier,
    isFollowing: Boolean,
    isExplore: Boolean,
    isSearchable: Boolean,
    isSubmitted: Boolean,
    onPrivateChange: (Boolean) -> Unit,
    onFollowChange: (Boolean) -> Unit,
    onExploreChange: (Boolean) -> Unit,
) {
    Column(modifier) {
        // Private shows as on whenever the thread is not searchable, and is locked while isExplore
        // is true; for example, isSearchable false and isExplore false gives private on and
        // usable, with explore off and locked.
        SettingSwitch(stringResource(R.string.thread_option_private), !isSearchable, !isExplore, onPrivateChange)
        SettingSwitch(stringResource(R.string.thread_option_follow_only), isFollowing, onCheckedChange = onFollowChange)
        // Explore shows as on once either isExplore or isSubmitted is true, even while it is
        // locked because isSearchable is false.
        SettingSwitch(stringResource(R.string.thread_option_explore), isExplore || isSubmitted, isSearchable, onExploreChange)
    }
}

/** The thread's notification switches; each change hands on a copy of [preferences]. */
@Composable
fun ThreadPreferencesSettings(
    modifier: Modifier,
    preferences: ThreadPreferencesModel,
    newPostsEnabled: Boolean,
    onPreferencesChange: (ThreadPreferencesModel) -> Unit,
) {
    Column(modifier) {
        SettingSwitch(stringResource(R.string.thread_pref_new_posts), preferences.newPosts, newPostsEnabled) {
            // Each copy starts from the preferences of the last composition, so the caller must
            // pass the returned model back in for a later toggle to build on this one.
            onPreferencesChange(preferences.copy(newPosts = it))
        }
        SettingSwitch(stringResource(R.string.thread_pref_comments), preferences.commentsOnMyPost) {
            onPreferencesChange(preferences.copy(commentsOnMyPost = it))
        }
        SettingSwitch(stringResource(R.string.thread_pref_reactions), preferences.reactToMyPost) {
            onPreferencesChange(preferences.copy(reactToMyPost = it))
        }
        SettingSwitch(stringResource(R.string.thread_pref_mentions), preferences.mention) {
            onPreferencesChange(preferences.copy(mention = it))
        }
    }
}
