/*
 * Builds the Compose UI for a thread's details and edit screen: a square cover image, a form for
 * the title and description, a privacy icon, thread option toggles and preference settings, plus a
 * toolbar, a back button and a tooltip. The main ThreadDetailsContent draws its form below a tall
 * spacer so that it overlaps the cover drawn beneath it. It holds no form state of its own and
 * hands every edit to caller callbacks. A second ThreadDetailsContent overload maps the edit
 * screen's parameter names onto the first and reports, through a shared MutableState, where the
 * settings block lands on screen. Text input is cut before it reaches the callbacks, and
 * navigation goes through AppRouter, both for the toolbar's back arrow and for the confirm sheet
 * that showModalSheet opens.
 */
package app.thread.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.sheet.SheetToRouteConverter
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import androidx.activity.compose.BackHandler as AppBackHandler
import common.screenWidth
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.ui.navigation.AppRouter
import keywords.ReadOnlyKeywordChip
import resources.R
import theme.AppColorScheme
import theme.AppMaterialTheme
import theme.AppTheme
import theme.ExtendedColors
import thread.settings.ThreadOptions
import thread.settings.ThreadPreferencesSettings
import uikit.JustBasicTextField
import uikit.JustTextField
import app.ui.SettingsSection

/**
 * Draws a square placeholder at the top of a full-size box. When imageUrl is not null, the loaded
 * image is stacked over it at the same square size and alignment, so the placeholder shows until
 * the image paints over it. imageUrl is typed Any? and passed straight to Coil's data(), so any
 * model type Coil accepts can be given.
 */
@Composable
fun CoverImage(
    imageUrl: Any?
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Square and top-aligned, so in a tall box it covers only the top area, the same area the
        // loaded image will fill.
        Image(
            painter = painterResource(R.drawable.thread_cover_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        // With a null url only the placeholder remains; crossfade makes the loaded picture fade in
        // over it rather than appear at once.
        imageUrl?.let { url ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Shows one of two layouts. With no keywords it shows a tinted row with an empty-state title, a
 * subtitle and an add button; otherwise it shows a settings section that lists every keyword as a
 * chip. onKeywordClick is the one entry point for both layouts: the add button, the whole filled
 * section and each chip all call it.
 */
@Composable
private fun KeywordsSection(
    modifier: Modifier = Modifier,
    keywords: List<String>,
    onKeywordClick: () -> Unit
) {
    if (keywords.isEmpty()) {
        Row(
            modifier = modifier
                .background(
                    ExtendedColors.keywordsBackground(AppTheme.colors),
                    AppTheme.shapes.medium
                )
                .padding(horizontal = 24.dp)
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the two texts all the width left after the spacer and button, so
            // long text wraps instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.thread_keywords_empty_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.thread_keywords_empty_subtitle),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            Button(
                onClick = onKeywordClick,
                modifier = Modifier.height(40.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary),
                contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null
                )
            }
        }
    } else {
        // Clipping before clickable keeps the ripple inside the rounded medium shape. The section
        // title is uppercased with the current locale list, so the case rules follow the user's
        // languages.
        SettingsSection(
            modifier
                .clip(AppTheme.shapes.medium)
                .clickable(onClick = onKeywordClick),
            stringResource(R.string.thread_keywords).toUpperCase(LocaleList.current),
            listOf {
                // listOf with a trailing lambda gives a one-element list whose only item is this
                // block, used as the section's content.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    mainAxisSpacing = 4.dp,
                    crossAxisSpacing = 8.dp
                ) {
                    // Chips wrap onto a new line when a row fills, with 4dp between chips and 8dp
                    // between lines; they appear in list order.
                    for (keyword in keywords) {
                        ReadOnlyKeywordChip(keyword, onKeywordClick)
                    }
                }
            }
        )
    }
}

/**
 * Lays out the thread form over the cover: a spacer, an edit-cover pill, then a rounded card
 * holding the privacy icon and title, the description, the options and the preference settings.
 * Each field shows the value passed in and reports edits through its callback, so the caller must
 * feed the new value back for the field to change. When scaffoldState is given, it receives the
 * settings block's root position whenever that block is positioned.
 */
@Composable
fun ThreadDetailsContent(
    modifier: Modifier = Modifier,
    scaffoldState: MutableState<Offset>? = null,
    isPrivate: Boolean,
    title: String,
    description: String,
    keywords: List<String> = emptyList(),
    isFollowing: Boolean,
    isExplore: Boolean,
    isSearchable: Boolean,
    isSubmitted: Boolean,
    isLoading: Boolean,
    showPreferences: Boolean,
    isEditable: Boolean,
    preferencesModel: ThreadPreferencesModel,

    onEditCoverClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onPrivateChange: (Boolean) -> Unit,
    onFollowChange: (Boolean) -> Unit,
    onExploreChange: (Boolean) -> Unit,
    onSearchableChange: (Boolean) -> Unit,
    onSubmitChange: (Boolean) -> Unit,
    onPreferencesChange: (ThreadPreferencesModel) -> Unit,
    onBackClick: () -> Unit = {}
) {
    // If screenWidth() gives 360dp, the spacer is 312dp tall, so a full-width square cover leaves
    // its bottom 48dp under the card.
    Column(modifier = modifier) {
        // Lets the content overlap the bottom of the square cover image
        Spacer(modifier = Modifier.height(screenWidth() - 48.dp))

        // The 12dp end padding sits outside the half-transparent black fill and the 8dp padding
        // sits inside it, so the pill is inset from the edge, its text has room inside the fill,
        // and clicks cover the whole filled area.
        Text(
            text = stringResource(R.string.thread_edit_cover),
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 12.dp)
                .background(
                    AppTheme.colors.black.copy(alpha = 0.5f),
                    AppTheme.shapes.small
                )
                .clickable { onEditCoverClick() }
                .padding(8.dp),
            color = AppTheme.colors.white,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier.background(AppTheme.colors.background, AppTheme.shapes.large)
        ) {
            // The icon and title share one vertically centred row; the title field takes the rest
            // of the width.
            Row(
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 24.dp,
                    end = 32.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PrivacyTypeIconContent(
                    isPrivate = isPrivate
                )

                TitleFieldContent(
                    title = title,
                    onTitleChange = onTitleChange
                )
            }

            // isPrivate picks the private or public placeholder wording, and the current title is
            // passed in to fill that text.
            DescriptionFieldContent(
                title = title,
                description = description,
                isPlaceholder = isPrivate,
                onDescriptionChange = onDescriptionChange
            )

            // scaffoldState is null-checked, so callers that don't track the position skip the
            // write. onGloballyPositioned comes before padding in the chain, so it reports the
            // block's outer top-left corner.
            Column(
                modifier = Modifier
                    // Publishes the position of the settings block in the root
                    .onGloballyPositioned { layoutCoordinates ->
                        scaffoldState?.value = layoutCoordinates.positionInRoot()
                    }
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
            ) {
                // The private-change lambda drops every toggle while isExplore is true, so privacy
                // can't change from here on an explorable thread. Follow and explore changes pass
                // straight through to their callbacks.
                ThreadOptions(
                    Modifier.fillMaxWidth(),
                    isFollowing,
                    isExplore,
                    isSearchable,
                    isSubmitted,
                    { isChecked ->
                        if (!isExplore) {
                            onPrivateChange(isChecked)
                        }
                    },
                    onFollowChange,
                    onExploreChange
                )

                Spacer(modifier = Modifier.height(10.dp))

                // When the thread is not following, the preference controls get a copy of the
                // color scheme with secondary used as primary, so they show in the secondary
                // accent; otherwise the scheme is used as it is.
                AppMaterialTheme(
                    if (isFollowing) AppColorScheme
                    else AppColorScheme.copy(primary = AppColorScheme.secondary)
                ) {
                    ThreadPreferencesSettings(
                        Modifier.fillMaxWidth(),
                        preferencesModel,
                        !isSearchable,
                        onPreferencesChange
                    )
                }
            }
        }
    }
}

/**
 * The edit screen's form: the same content as above, named after the thread's edit state.
 * [screenSize] gets the settings block's position in the root (x as width, y as height) once it
 * is laid out.
 */
@Composable
fun ThreadDetailsContent(
    screenSize: MutableState<Size>,
    showDetailsEmpty: Boolean,
    title: String,
    details: String,
    keywords: List<String>,
    isPrivate: Boolean,
    followOnly: Boolean,
    explorable: Boolean,
    searchableStatus: Boolean,
    moderated: Boolean,
    explorableOrSubmitted: Boolean,
    preferences: ThreadPreferencesModel,
    openMediaViewer: () -> Unit,
    onTitleChange: (String) -> Unit,
    onDetailsChange: (String) -> Unit,
    onIsFollowOnlyChange: (Boolean) -> Unit,
    onIsPrivateChange: (Boolean) -> Unit,
    setExplorable: (Boolean) -> Unit,
    setProgressVisible: (Boolean) -> Unit,
    setGoal: (Boolean) -> Unit,
    setPreferences: (ThreadPreferencesModel) -> Unit,
    dismissEmptySearchableDialog: () -> Unit
) {
    // This is the state handed to the inner form as scaffoldState. Reading its value here makes
    // this composable recompose whenever the form writes a new offset.
    val position = remember { mutableStateOf(Offset.Zero) }
    val settingsPosition = position.value
    // The effect is keyed on the offset, so it reruns only when the offset value changes, and then
    // copies x into width and y into height: an offset of (16, 820) becomes Size(16, 820). Before
    // the first layout the offset is still Offset.Zero, so screenSize first gets Size(0, 0).
    LaunchedEffect(settingsPosition) {
        screenSize.value = Size(settingsPosition.x, settingsPosition.y)
    }
    // Maps the edit-state names onto the form: details becomes the description, followOnly the
    // following flag, explorableOrSubmitted the submitted flag, moderated the editable flag and
    // openMediaViewer the cover action. Loading is fixed at false and preferences at shown, and
    // the searchable and submit callbacks are empty lambdas.
    ThreadDetailsContent(
        scaffoldState = position,
        isPrivate = isPrivate,
        title = title,
        description = details,
        keywords = keywords,
        isFollowing = followOnly,
        isExplore = explorable,
        isSearchable = searchableStatus,
        isSubmitted = explorableOrSubmitted,
        isLoading = false,
        showPreferences = true,
        isEditable = moderated,
        preferencesModel = preferences,
        onEditCoverClick = openMediaViewer,
        onTitleChange = onTitleChange,
        onDescriptionChange = onDetailsChange,
        onPrivateChange = onIsPrivateChange,
        onFollowChange = onIsFollowOnlyChange,
        onExploreChange = setExplorable,
        onSearchableChange = {},
        onSubmitChange = {},
        onPreferencesChange = setPreferences
    )
}

/**
 * The edit screen's top bar: the details toolbar, whose action button saves.
 */
@Composable
fun ThreadEditTopBar(
    title: String,
    isTitleVisible: Boolean,
    isSaveEnabled: Boolean,
    onSaveClick: () -> Unit
) {
    // Save is bound to the toolbar's close button, so it is visible and clickable only while
    // isSaveEnabled is true. The toolbar's back arrow is separate and always navigates back.
    ThreadDetailsToolbar(
        title = title,
        isVisible = isTitleVisible,
        isEditable = isSaveEnabled,
        onCloseClick = onSaveClick
    )
}

@Composable
private fun DescriptionFieldContent(
    title: String,
    description: String,
    isPlaceholder: Boolean,
    onDescriptionChange: (String) -> Unit
) {
    // Each edit is cleaned before it reaches the caller: one left-to-right pass replaces each pair
    // of newlines with a single one, then the text is cut to its first 200 characters. One pass
    // does not collapse longer runs fully: "a\n\n\nb" becomes "a\n\nb". Pasting 250 characters
    // keeps only the first 200.
    JustTextField(
        text = description,
        onTextChange = {
            onDescriptionChange(
                it.replace("\n\n", "\n")
                    .take(200)
            )
        },
        modifier = Modifier.padding(horizontal = 16.dp),
        placeholder = {
            Text(
                text = stringResource(
                    if (isPlaceholder) R.string.thread_description_placeholder_private
                    else R.string.thread_description_placeholder_public,
                    title
                ),
                fontSize = 16.sp
            )
        },
        textStyle = TextStyle(
            fontSize = 16.sp
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences
        )
    )
}

/**
 * Picks the private or public thread icon from isPrivate. With a null content description,
 * accessibility services treat it as decorative.
 */
@Composable
private fun PrivacyTypeIconContent(
    modifier: Modifier = Modifier,
    isPrivate: Boolean
) {
    Image(
        painter = painterResource(
            if (isPrivate) R.drawable.ic_thread_private
            else R.drawable.ic_thread_public
        ),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * A single-line bold title field that keeps only the first 20 characters of any input, so typed or
 * pasted text beyond that is dropped. The placeholder string is formatted with the current title
 * and drawn in the same 26sp bold style at 0.39 alpha, so it lines up with typed text. Pressing
 * Done hides the soft keyboard, if a controller exists, and clears focus to end editing.
 */
@Composable
private fun TitleFieldContent(
    title: String,
    onTitleChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    JustBasicTextField(
        text = title,
        onTextChange = {
            onTitleChange(it.take(20))
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(start = 4.dp),
        textStyle = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        ),
        placeholder = {
            BasicText(
                text = stringResource(R.string.thread_title_placeholder, title),
                modifier = Modifier
                    .alpha(0.39f)
                    .padding(start = 4.dp),
                style = LocalTextStyle.current.copy(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        ),
        singleLine = true
    )
}

/**
 * A top bar that fades in and out, with a back arrow, the title and a close button, drawn on white
 * with a shadow. The back arrow always calls AppRouter.back() and never onCloseClick; onCloseClick
 * runs only from the close button while isEditable is true. With isVisible false, the whole bar
 * fades out and leaves the layout.
 */
@Composable
fun ThreadDetailsToolbar(
    modifier: Modifier = Modifier,
    title: String,
    isVisible: Boolean,
    isEditable: Boolean,
    onCloseClick: () -> Unit = {}
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // statusBarsPadding comes after background, so the white fill reaches behind the status
        // bar while the 56dp row sits below it.
        Box(
            modifier = modifier
                .shadow(4.dp)
                .background(Color.White)
                .statusBarsPadding()
                .padding(horizontal = 6.dp)
        ) {
            Row(
                modifier = Modifier.height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { AppRouter.back() }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null
                    )
                }

                // weight(1f) gives the title all the space between the two buttons, which keeps
                // the close button at the end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                )

                // Kept in place but hidden and inactive when the thread is not editable
                TextButton(
                    onClick = { if (isEditable) onCloseClick() },
                    modifier = Modifier.alpha(if (isEditable) 1f else 0f)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Registers a system back handler with the same onClick, so the back gesture or key and the icon
 * both run it while this button is in composition. The button sits below the status bar inset with
 * a 44dp touch target.
 */
@Composable
fun BackButton(
    onClick: () -> Unit
) {
    AppBackHandler(onBack = onClick)

    IconButton(
        onClick = onClick,
        modifier = Modifier
            .statusBarsPadding()
            .padding(start = 8.dp, top = 6.dp)
            .size(44.dp)
    ) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Назад"
        )
    }
}

/**
 * Not composable, so click handlers or other non-UI code can call it. It turns the Retry action
 * into a route with SheetToRouteConverter, wraps that in a ConfirmDialogFragment and asks
 * AppRouter to show it as a modal bottom sheet.
 */
fun showModalSheet() {
    AppRouter.openModalBottomSheet(
        ConfirmDialogFragment.create(
            SheetToRouteConverter.convert(ThreadAction.Retry.INSTANCE)
        )
    )
}

/**
 * Draws the fixed tooltip image. The modifier is required because all placement and sizing beyond
 * the image's own size come from the caller.
 */
@Composable
fun ThreadDetailsTooltip(
    modifier: Modifier
) {
    Image(
        painter = painterResource(
            R.drawable.thread_details_tooltip
        ),
        contentDescription = null,
        modifier = modifier
    )
}
