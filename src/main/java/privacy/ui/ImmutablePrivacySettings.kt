/*
 * Renders a read-only privacy section. ImmutablePrivacySettings passes SettingsSection a
 * localized, upper-cased title and two item lambdas. Each lambda draws an
 * ImmutablePrivacySettingsItem whose title, subtitle and icon all follow one Boolean: isPrivate
 * for the first row, isFollowing for the second. The items show state with an icon rather than a
 * control, so nothing here changes either flag.
 */
package privacy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di3.ResourceIds
import app.di3.StringRes
import app.ui.SettingsSection
import theme.AppTheme
import theme.ThemeColors

/**
 * Kotlin form of PrivacySettingsComponents.ImmutablePrivacySettings (decompiled Compose that
 * Java cannot compile): the read-only privacy section, showing the private and follow states
 * with icons instead of toggles.
 */
@Composable
fun ImmutablePrivacySettings(modifier: Modifier = Modifier, isPrivate: Boolean, isFollowing: Boolean) {
    // The title is upper-cased with the current locale list, so case mapping follows the user's
    // locale. The two lambdas become the section's rows in list order, private first, then follow.
    SettingsSection(
        modifier,
        stringResource(StringRes.privacySettingsTitle).toUpperCase(LocaleList.current),
        listOf(
            {
                // The on-state icon is always privateOnIndicatorIcon here.
                ImmutablePrivacySettingsItem(
                    title = stringResource(if (isPrivate) StringRes.privateTitleOn else StringRes.privateTitleOff),
                    subtitle = stringResource(if (isPrivate) StringRes.privateSubtitleOn else StringRes.privateSubtitleOff),
                    resId1 = ResourceIds.immutablePrivateOffIcon,
                    resId2 = ResourceIds.privateOnIndicatorIcon,
                    isOn = isPrivate,
                )
            },
            {
                // Same pattern as the private row. When isFollowing is true, the On title,
                // subtitle and immutableFollowOnIcon are used; when it is false, the Off strings
                // and immutableFollowOffIcon are used.
                ImmutablePrivacySettingsItem(
                    title = stringResource(if (isFollowing) StringRes.followTitleOn else StringRes.followTitleOff),
                    subtitle = stringResource(if (isFollowing) StringRes.followSubtitleOn else StringRes.followSubtitleOff),
                    resId1 = ResourceIds.immutableFollowOffIcon,
                    resId2 = ResourceIds.immutableFollowOnIcon,
                    isOn = isFollowing,
                )
            },
        ),
    )
}

/**
 * A read-only list item for a privacy setting: the title and subtitle as plain text, then a
 * 32dp icon, resId2 while isOn is true and resId1 otherwise.
 */
@Composable
fun ImmutablePrivacySettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    resId1: Int,
    resId2: Int,
    isOn: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left after the fixed 32dp icon, so a long
        // title wraps instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1.0f)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The subtitle keeps the default size and takes the theme's secondary text colour.
            Text(subtitle, style = TextStyle(color = ThemeColors.secondaryText(AppTheme.colors), fontWeight = FontWeight.Normal))
        }
        // A null content description makes the icon decorative for accessibility; in
        // ImmutablePrivacySettings the title and subtitle change with the same flag, so the state
        // is still given as text. Fit keeps the drawable's aspect ratio inside the 32dp box.
        Image(painterResource(if (isOn) resId2 else resId1), null, Modifier.size(32.dp), contentScale = ContentScale.Fit)
    }
}
