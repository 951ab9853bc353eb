/*
 * Renders a thread header as a Compose column: an uppercased "created by" line, followed by the
 * thread details when they are not empty. The thread's ownership, from isMyThread, decides both
 * how the creator name looks and where a tap on that line goes. Taps elsewhere in the details, and
 * tapping the whole details block, call onActionClick. Links and mail addresses inside the details
 * are passed to AppRouter.
 */
package app.collage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.item.ThreadHeaderItem
import telvirix.hello.core.model.user.UserModel
import fonts.FontRes
import telvirix.hello.core.ui.navigation.AppRouter
import app.di3.StringIds
import app.di3.StringRes
import customview.LinkedText
import theme.AppColors
import theme.AppTheme
import theme.Palette

/**
 * Stateless composable; all click behaviour is delegated to the two callbacks supplied by the
 * caller.
 */
@Composable
fun renderContent(
    thread: ThreadHeaderItem,
    onActionClick: () -> Unit,
    onCreatorClick: (UserModel) -> Unit
) {
	AppTheme {

		Column(modifier = Modifier.fillMaxWidth()) {
			// The annotated string is the prefix, one space, then the name; it is uppercased as a
			// whole with the current locale list, which keeps the colour span on the name.
			val createdStr = buildAnnotatedString {
				append(stringResource(StringRes.createdByPrefix))
				append(" ")

				// For the user's own thread a localized resource replaces the creator's name, so
				// getCreator is only read for other people's threads.
				val creatorName =
					if (thread.isMyThread()) stringResource(StringRes.ownCreatorName)
					else thread.getCreator().name

				// Only another person's name gets the creator colour span; the own-thread label
				// stays in the base text colour.
				if (thread.isMyThread()) {
					append(creatorName)
				} else {
					withStyle(
						style = SpanStyle(
							color = colorResource(StringIds.creatorNameColor)
						)
					) {
						append(creatorName)
					}
				}
			}

			// Own threads lead to the action, others open the creator
			ClickableText(
				text = createdStr.toUpperCase(LocaleList.current),
				modifier = Modifier
					.fillMaxWidth()
					.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp),
				style = TextStyle.Default.merge(
					TextStyle(
						color = Palette.textColor(AppColors.current),
						fontSize = 12.sp,
						fontFamily = FontFamily(Font(FontRes.headerFont))
					)
				),
				onClick = {
					if (thread.isMyThread())
						onActionClick()
					else
						onCreatorClick(thread.getCreator())
				})

			val details = thread.getDetails()
			// An empty details string skips the whole block, including its bottom padding.
			if (details.isNotEmpty())
				// The clickable modifier and onClick both call onActionClick, while link and mail
				// taps go to AppRouter instead.
				LinkedText(
					text = details,
					modifier = Modifier
						.padding(start = 16.dp, end = 16.dp, bottom = 14.dp)
						.fillMaxWidth()
						.clickable { onActionClick() },
					style = TextStyle.Default.copy(
						fontSize = 14.sp,
						fontFamily = FontFamily(Font(FontRes.headerFont))
					),
					softWrap = true,
					onLinkClick = { link ->
						AppRouter.openLink(link)
					},
					onMailClick = { mail ->
						AppRouter.openMailClient(mail)
					},
					onClick = onActionClick
				)
		}
	}
}
