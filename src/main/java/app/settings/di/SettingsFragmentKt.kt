/*
 * Builds the Compose settings screen as a scrolling list of titled cards, each holding rows that
 * open other screens or run actions on ProfileSettingsViewModel. SettingsScreen collects the view
 * model's privacy, user-list and subscription-banner flows as state, so those rows and the banner
 * update when the flows emit. SettingsCategory draws each card and SettingsItem draws each row.
 * The two privacy rows open a bottom sheet through openSearchAndFriendingDialog and
 * openAddToThreadDialog. Those functions turn the current enum value into a list index, and then
 * turn the index picked in the sheet back into an enum that they pass to the view model.
 */
package app.settings.di

import accountsettings.AccountSettingsFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import telvirix.hello.core.model.user.PersonPrivacySettingsModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import app.notificationsettings.NotificationSettingsFragment
import telvirix.hello.R
import subscription.SubscriptionFragment
import theme.AppTheme
import theme.ThemeColors
import customview.TrueToolbar
import app.blocked.BlockedUsersFragment
import app.autoplay.VideoSettingsFragment
import di.app.RouterComponent

/**
 * Draws a small secondary-colour header above a rounded card, and places the caller's rows inside
 * that card. The card is inset 8dp from the screen edges, and its background is drawn before the
 * vertical padding, so the 8dp above and below the rows is still card colour.
 */
@Composable
private fun SettingsCategory(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 12.dp),
            color = ThemeColors.secondaryText(AppTheme.colors),
            fontSize = 12.sp
        )
        // The horizontal padding comes before background, so it acts as an outer margin. The
        // vertical padding comes after background, so it is inner spacing inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(color = ThemeColors.cardBackground(AppTheme.colors), shape = AppTheme.shapes.medium)
                .padding(vertical = 8.dp)
        ) {
            content()
        }
    }
}

/**
 * Draws one fixed-height row with an icon, a title and a subtitle. isToggle has three states: null
 * gives a clickable row with no switch, while true or false shows a Switch in that checked state
 * that reports changes through onToggleChange. Every call in this file leaves isToggle unset, so
 * every row here is a clickable navigation or action row.
 */
@Composable
private fun SettingsItem(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    subtitle: String,
    isToggle: Boolean? = null,
    onClick: () -> Unit = {},
    onToggleChange: (Boolean) -> Unit = {}
) {
    // clip runs before clickable is added, so the press ripple follows the rounded medium shape
    // instead of a rectangle.
    var rowModifier = modifier
        .fillMaxWidth()
        .height(64.dp)
        .clip(AppTheme.shapes.medium)
    // Toggle rows are changed through the switch only.
    if (isToggle == null) {
        // clickable is added before the inner padding below, so the whole 64dp row, padding
        // included, responds to touch.
        rowModifier = rowModifier.clickable { onClick() }
    }
    Row(
        modifier = rowModifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 24dp box keeps titles aligned across rows even when icon drawables differ in
        // size.
        Box(modifier = Modifier.size(24.dp)) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) takes all the width left over, which pushes the optional Switch to the
        // trailing edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                style = AppTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal)
            )
        }

        if (isToggle != null) {
            Switch(
                checked = isToggle,
                onCheckedChange = onToggleChange
            )
        }
    }
}

/**
 * Hosts the whole settings list under the app theme, with a toolbar whose back action calls
 * AppRouter.back(). params is passed to most destination factories, and fragmentManager is used
 * only to show the privacy bottom sheets.
 */
@Composable
internal fun SettingsScreen(
    viewModel: ProfileSettingsViewModel,
    params: SettingsComponent,
    fragmentManager: FragmentManager
) {
    // The value is nullable, and the subtitle mappings below treat null the same as an unknown
    // value.
    val privacySettings by viewModel.privacySettingsFlow.collectAsState()

    AppTheme {
        Surface {
            Column(modifier = Modifier.systemBarsPadding()) {
                TrueToolbar(
                    title = stringResource(R.string.settings),
                    backIcon = painterResource(R.drawable.ic_back),
                    onBackClick = { AppRouter.back() }
                )
                LazyColumn {
                    // When true, a 16dp spacer item is added before the first category.
                    if (viewModel.showTopSpacing()) {
                        item { Spacer(modifier = Modifier.height(16.dp)) }
                    }

                    item {
                        // Kotlin's uppercase() uses invariant-locale rules, so headers are
                        // upper-cased the same way in every locale.
                        SettingsCategory(title = stringResource(R.string.settings_account).uppercase()) {
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_account),
                                title = stringResource(R.string.settings_account_settings),
                                subtitle = stringResource(R.string.settings_account_settings_description),
                                onClick = { AppRouter.openNext(AccountSettingsFragment.newInstance(params)) }
                            )
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_notifications),
                                title = stringResource(R.string.settings_notifications),
                                subtitle = stringResource(R.string.settings_notifications_description),
                                onClick = { AppRouter.openNext(NotificationSettingsFragment.create(params)) }
                            )
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_video),
                                title = stringResource(R.string.settings_video),
                                subtitle = stringResource(R.string.settings_video_description),
                                onClick = { AppRouter.openNext(VideoSettingsFragment.newInstance(params)) }
                            )
                        }
                    }

                    item {
                        SettingsCategory(title = stringResource(R.string.settings_privacy).uppercase()) {
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_search_and_friending),
                                title = stringResource(R.string.settings_search_and_friending),
                                subtitle = stringResource(
                                    when (privacySettings?.searchAndFriending) {
                                        PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE -> R.string.privacy_snooze
                                        PersonPrivacySettingsModel.SearchAndFriendingType.ANYONE -> R.string.privacy_anyone
                                        PersonPrivacySettingsModel.SearchAndFriendingType.FRIENDS_OF_FRIENDS -> R.string.privacy_friends_of_friends
                                        PersonPrivacySettingsModel.SearchAndFriendingType.NO_ONE -> R.string.privacy_no_one
                                        else -> R.string.privacy_not_set
                                    }
                                ),
                                onClick = { openSearchAndFriendingDialog(viewModel, fragmentManager) }
                            )

                            SettingsItem(
                                icon = painterResource(R.drawable.ic_add_to_thread),
                                title = stringResource(R.string.settings_add_to_thread),
                                subtitle = stringResource(
                                    when (privacySettings?.addToThread) {
                                        PersonPrivacySettingsModel.AddToThreadType.SNOOZE -> R.string.privacy_snooze
                                        PersonPrivacySettingsModel.AddToThreadType.FRIENDS -> R.string.privacy_friends
                                        PersonPrivacySettingsModel.AddToThreadType.FRIENDS_OF_FRIENDS -> R.string.privacy_friends_of_friends
                                        PersonPrivacySettingsModel.AddToThreadType.NO_ONE -> R.string.privacy_no_one
                                        else -> R.string.privacy_not_set
                                    }
                                ),
                                onClick = { openAddToThreadDialog(viewModel, fragmentManager) }
                            )

                            // The flow is collected inside the item, so the user-list row appears
                            // or disappears when the flow emits.
                            if (viewModel.showUserListItemFlow.collectAsState().value) {
                                SettingsItem(
                                    icon = painterResource(R.drawable.ic_user_list),
                                    title = stringResource(R.string.settings_user_list),
                                    subtitle = stringResource(R.string.settings_user_list_description),
                                    onClick = {
                                        AppRouter.openNext(BlockedUsersFragment.newInstance(RouterComponent.FACTORY.create()))
                                    }
                                )
                            }
                        }
                    }

                    item {
                        SettingsCategory(title = stringResource(R.string.settings_about).uppercase()) {
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_support),
                                title = stringResource(R.string.settings_support),
                                subtitle = stringResource(R.string.settings_support_description),
                                onClick = { viewModel.contactSupport() }
                            )
                            // The cast requires this screen to be hosted in a FragmentActivity, or
                            // it throws ClassCastException during composition. The activity is
                            // read once here and captured by the click lambda.
                            val activity = LocalContext.current as FragmentActivity
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_rate),
                                title = stringResource(R.string.settings_rate_app),
                                subtitle = stringResource(R.string.settings_rate_app_description),
                                onClick = { viewModel.shareProfile(activity) }
                            )
                            SettingsItem(
                                icon = painterResource(R.drawable.ic_share),
                                title = stringResource(R.string.settings_share_app),
                                subtitle = stringResource(R.string.settings_share_app_description),
                                onClick = { viewModel.shareApp() }
                            )
                        }
                    }

                    // The extra category is added only when isEditable is true. Its three rows
                    // open full-screen destinations: the first two pass a Push transition, and the
                    // third passes no transition argument.
                    if (viewModel.isEditable) item {
                        SettingsCategory(title = stringResource(R.string.categoryTitle).uppercase()) {
                            SettingsItem(icon = painterResource(R.drawable.first_item_icon), title = stringResource(R.string.firstItemTitle), subtitle = stringResource(R.string.firstItemDescription), onClick = { AppRouter.openFullScreen(velnozo.OurPicksFragment(), ActivityTransition.Push()) })
                            SettingsItem(icon = painterResource(R.drawable.second_item_icon), title = stringResource(R.string.secondItemTitle), subtitle = stringResource(R.string.secondItemDescription), onClick = { AppRouter.openFullScreen(app.creators.ComposeHostFragment(), ActivityTransition.Push()) })
                            SettingsItem(icon = painterResource(R.drawable.third_item_icon), title = stringResource(R.string.thirdItemTitle), subtitle = stringResource(R.string.thirdItemDescription), onClick = { AppRouter.openFullScreen(keywords.stats.KeywordsStatsFragment.Factory.newInstance()) })
                        }
                    }

                    item {
                        // The item itself is always in the list, but it draws nothing while the
                        // banner state is not visible.
                        if (viewModel.subscriptionBannerFlow.collectAsState().value.isVisible) {
                            // The outer 8dp padding comes before clickable, so it stays outside
                            // the touch area. The later vertical and horizontal padding falls
                            // inside the touch area.
                            Row(
                                modifier = Modifier
                                    .padding(8.dp)
                                    .clickable { AppRouter.openFullScreen(SubscriptionFragment.newInstance(params)) }
                                    .padding(vertical = 8.dp)
                                    .padding(horizontal = 16.dp)
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_subscription),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                                Text(
                                    text = stringResource(R.string.settings_subscription),
                                    color = AppTheme.colors.primary
                                )
                            }
                        }
                    }

                    item { Spacer(modifier = Modifier.height(16.dp)) }

                    item {
                        // The full-width Box lets the fixed 272dp by 50dp logout button sit
                        // centred horizontally.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Button(
                                onClick = { viewModel.logout() },
                                modifier = Modifier
                                    .width(272.dp)
                                    .height(50.dp)
                                    .align(Alignment.Center),
                                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary)
                            ) {
                                Text(text = stringResource(R.string.logout))
                            }
                        }
                    }

                    item { Spacer(modifier = Modifier.height(16.dp)) }

                    item { Spacer(modifier = Modifier.height(16.dp)) }
                }
            }
        }
    }
}

/**
 * Shows the add-to-thread bottom sheet with the current value preselected, and sends the user's
 * pick to updateAddToThread. The indices are SNOOZE 0, FRIENDS_OF_FRIENDS 1, FRIENDS 2 and NO_ONE
 * 3, and the reverse mapping at the end uses the same order.
 */
internal fun openAddToThreadDialog(viewModel: ProfileSettingsViewModel, fragmentManager: FragmentManager) {
    // Reads the flow's value at click time rather than the composed snapshot. A null settings
    // model or a null field returns before any dialog is created.
    val selectedIndex = when (viewModel.privacySettingsFlow.value?.addToThread) {
        PersonPrivacySettingsModel.AddToThreadType.SNOOZE -> 0
        PersonPrivacySettingsModel.AddToThreadType.FRIENDS_OF_FRIENDS -> 1
        PersonPrivacySettingsModel.AddToThreadType.FRIENDS -> 2
        PersonPrivacySettingsModel.AddToThreadType.NO_ONE -> 3
        else -> return
    }

    // The sheet is created for the THREADS tab type and shown without a fragment tag.
    SettingsFragment.PrivacyBottomSheetDialog(
        type = FriendsTab.THREADS,
        selectedIndex = selectedIndex,
        onItemSelected = { selection ->
            viewModel.updateAddToThread(
                when (selection) {
                    0 -> PersonPrivacySettingsModel.AddToThreadType.SNOOZE
                    1 -> PersonPrivacySettingsModel.AddToThreadType.FRIENDS_OF_FRIENDS
                    2 -> PersonPrivacySettingsModel.AddToThreadType.FRIENDS
                    else -> PersonPrivacySettingsModel.AddToThreadType.NO_ONE
                }
            )
        }
    ).show(fragmentManager, null)
}

/**
 * Shows the search-and-friending bottom sheet with the current value preselected, and sends the
 * user's pick to updateSearchAndFriending. The indices are SNOOZE 0, ANYONE 1, FRIENDS_OF_FRIENDS
 * 2 and NO_ONE 3, which is a different order from the add-to-thread sheet.
 */
internal fun openSearchAndFriendingDialog(viewModel: ProfileSettingsViewModel, fragmentManager: FragmentManager) {
    // If the settings or this field is null, the function returns and no sheet is shown.
    val selectedIndex = when (viewModel.privacySettingsFlow.value?.searchAndFriending) {
        PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE -> 0
        PersonPrivacySettingsModel.SearchAndFriendingType.ANYONE -> 1
        PersonPrivacySettingsModel.SearchAndFriendingType.FRIENDS_OF_FRIENDS -> 2
        PersonPrivacySettingsModel.SearchAndFriendingType.NO_ONE -> 3
        else -> return
    }

    // The sheet is created for the FRIEND_REQUESTS tab type and shown without a fragment tag.
    SettingsFragment.PrivacyBottomSheetDialog(
        type = FriendsTab.FRIEND_REQUESTS,
        selectedIndex = selectedIndex,
        onItemSelected = { selection ->
            viewModel.updateSearchAndFriending(
                when (selection) {
                    0 -> PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE
                    1 -> PersonPrivacySettingsModel.SearchAndFriendingType.ANYONE
                    2 -> PersonPrivacySettingsModel.SearchAndFriendingType.FRIENDS_OF_FRIENDS
                    else -> PersonPrivacySettingsModel.SearchAndFriendingType.NO_ONE
                }
            )
        }
    ).show(fragmentManager, null)
}
