package app.contacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.thread.PeoplePickerViewModel3
import app.di3.ResourceIds
import app.di3.StringRes
import app.ui.SettingsSection
import privacy.ui.ImmutablePrivacySettings
import privacy.ui.NotificationSettings
import telvirix.hello.core.model.thread.ThreadModel
import theme.AppColorScheme
import theme.AppMaterialTheme

/**
 * Kotlin form of ThreadSettingsKt.SettingsContent (decompiled Compose that Java cannot compile):
 * the settings column for the view model's thread: the privacy summary, the notification
 * settings and a clickable section. With no thread, the column stays empty.
 */
@Composable
fun ThreadSettingsList(viewModel: PeoplePickerViewModel3) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val threadModel = viewModel.thread.observeAsState(viewModel.thread.value).value
        // Everything below depends on a loaded thread, so a null thread shows nothing inside the
        // column.
        if (threadModel != null) {
            // A thread whose id is -2 skips the privacy summary and the gap after it, but still
            // gets notification settings.
            if (threadModel.id != ThreadModel.FRIENDS) {
                ImmutablePrivacySettings(isPrivate = threadModel.isPrivate, isFollowing = threadModel.followOnly)
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The theme choice reads the thread again from the view model instead of using
            // threadModel. Private threads get the app colour scheme unchanged; a null or
            // non-private thread gets a copy built from it.
            val currentThread = viewModel.thread.value
            AppMaterialTheme(
                if (currentThread == null || !currentThread.isPrivate) AppColorScheme.copy(primary = AppColorScheme.secondary)
                else AppColorScheme
            ) {
                // Every change is passed straight to the view model, and no local copy is kept.
                NotificationSettings(model = viewModel.preferences, showNewPosts = true, onPreferencesChange = { viewModel.preferences = it })
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The same -2 rule hides the clickable section and the 100-unit gap under it.
            if (threadModel.id != ThreadModel.FRIENDS) {
                // Tapping anywhere in the section only notifies the view model.
                SettingsSection(Modifier.clickable { viewModel.openPicker() }, null, listOf { ThreadSettingsSectionItem() })
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
    }
}

/** The section's row: a column of title and subtitle followed by a 32dp icon. */
@Composable
private fun ThreadSettingsSectionItem() {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1.0f)) {
            Text(stringResource(StringRes.threadSettingsRowTitle), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(StringRes.threadSettingsRowSubtitle), fontSize = 14.sp, fontWeight = FontWeight.Normal)
        }
        Image(painterResource(ResourceIds.threadSettingsRowIcon), null, Modifier.size(32.dp), contentScale = ContentScale.Fit)
    }
}
