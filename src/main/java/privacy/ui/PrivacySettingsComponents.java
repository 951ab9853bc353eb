/*
 * Builds a privacy settings section with Jetpack Compose in two forms. PrivacySettings shows
 * switch rows for the private, follow and, when not private, explorable settings.
 * ImmutablePrivacySettings shows the private and follow states as fixed icons. Both hand a list of
 * row lambdas to SettingsSectionKt.SettingsSection. Switch rows pass through PrivacySettingsRow or
 * PrivacySettingsAnnotatedRow into PrivacySettingsAnnotatedRowContent, which lays out a text
 * column beside an icon toggle, while read-only items pass through ImmutablePrivacySettingsItem
 * into a similar layout with a plain icon. Every composable here folds its arguments into a change
 * bitmask with three bits per parameter, either bypasses or draws its body, then registers a
 * Restart lambda that calls it again with the same arguments.
 */
package privacy.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.di3.ResourceIds;
import app.di3.StringRes;
import app.theme.AppTheme;
import app.ui.SettingsSectionKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static composable functions and no fields, so every value a row needs arrives as an
 * argument and nothing is kept between calls.
 */
public abstract class PrivacySettingsComponents {

    /**
     * Privacy settings section with switch rows for a private account and for following. The row
     * for explorability is only shown when the account is not private.
     *
     * @param indicativePrivateIcon When true, an alternate icon is shown for the private row while
     * it is switched on.
     */
    public static final void PrivacySettings(
        Modifier modifier,
        boolean isPrivate,
        boolean indicativePrivateIcon,
        boolean isFollowing,
        boolean isExplorable,
        Function1 onPrivateChange,
        Function1 onFollowChange,
        Function1 onExplorableChange,
        Composer composer,
        int changed,
        int defaultValueBitfield
    ) {
        // updatedChanged starts from the caller's changed bits and gains one three-bit slot per
        // parameter: slot k sits at bits 3k+1 to 3k+3, so modifier uses mask 14, isPrivate 112,
        // indicativePrivateIcon 896, up to onExplorableChange at 29360128. A slot the caller
        // already filled is kept as given.
        int updatedChanged = changed;

        // The three callbacks are checked before any composition work, so a null one fails at once
        // with an exception naming the parameter rather than later when a row is pressed.
        Intrinsics.checkNotNullParameter(onPrivateChange, "onPrivateChange");
        Intrinsics.checkNotNullParameter(onFollowChange, "onFollowChange");
        Intrinsics.checkNotNullParameter(onExplorableChange, "onExplorableChange");

        Composer composer2 = composer.q(-1405265632);

        Modifier modifier2 = modifier;

        // Bit 0 of defaultValueBitfield marks the modifier as omitted; the mask is kept because it
        // decides both the slot value below and the later substitution of Modifier.Companion.
        int modifierDefaultMask = defaultValueBitfield & 1;

        // An omitted argument gets 6, both low bits of its slot; a supplied one whose slot the
        // caller left empty gets 4 when composer2.Q returns true and 2 when it returns false. The
        // same three values, shifted three bits per parameter, repeat for every parameter below,
        // e.g. 48, 32 and 16 for isPrivate.
        if (modifierDefaultMask != 0) {
            updatedChanged |= 6;
        } else if ((changed & 14) == 0) {
            updatedChanged |= composer2.Q(modifier2) ? 4 : 2;
        }

        // Booleans are compared through composer2.c and callbacks through composer2.m, but their
        // slot values follow the same scheme as the modifier's.
        if ((defaultValueBitfield & 2) != 0) {
            updatedChanged |= 48;
        } else if ((changed & 112) == 0) {
            updatedChanged |= composer2.c(isPrivate) ? 32 : 16;
        }

        if ((defaultValueBitfield & 4) != 0) {
            updatedChanged |= 384;
        } else if ((changed & 896) == 0) {
            updatedChanged |= composer2.c(indicativePrivateIcon) ? 256 : 128;
        }

        if ((defaultValueBitfield & 8) != 0) {
            updatedChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            updatedChanged |= composer2.c(isFollowing) ? 2048 : 1024;
        }

        if ((defaultValueBitfield & 16) != 0) {
            updatedChanged |= 24576;
        } else if ((changed & 57344) == 0) {
            updatedChanged |= composer2.c(isExplorable) ? 16384 : 8192;
        }

        if ((defaultValueBitfield & 32) != 0) {
            updatedChanged |= 196608;
        } else if ((changed & 458752) == 0) {
            updatedChanged |= composer2.m(onPrivateChange) ? 131072 : 65536;
        }

        if ((defaultValueBitfield & 64) != 0) {
            updatedChanged |= 1572864;
        } else if ((changed & 3670016) == 0) {
            updatedChanged |= composer2.m(onFollowChange) ? 1048576 : 524288;
        }

        if ((defaultValueBitfield & 128) != 0) {
            updatedChanged |= 12582912;
        } else if ((changed & 29360128) == 0) {
            updatedChanged |= composer2.m(onExplorableChange) ? 8388608 : 4194304;
        }

        // 23967451 keeps bit 0 plus the lowest and highest bit of all eight slots, and 4793490
        // asks each slot to read 0b001 under that mask with bit 0 clear. Worked case: a defaulted
        // slot 0b011 masks to 0b001 and passes, a slot 0b010 from a true comparison masks to 0b000
        // and fails, so any such parameter forces the else branch. composer2.t() must also be
        // true.
        if ((updatedChanged & 23967451) == 4793490 && composer2.t()) {
            composer2.B();
        } else {
            // The substitution happens only on the drawing path; on the bypass path modifier2
            // keeps the original argument, which Restart captures along with the unchanged
            // defaultValueBitfield, so the next call applies the default again.
            if (modifierDefaultMask != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.I()) {
                ComposerKt.T(-1405265632, updatedChanged, -1, "telvirix.hello.ui.thread.PrivacySettings (PrivacySettings.kt:43)");
            }

            // The heading is the privacy settings string resource passed through StringKt.a with
            // the LocaleList from LocaleList.b.a(); ImmutablePrivacySettings builds its heading
            // the same way, so both forms show an identical title.
            String sectionTitle = StringKt.a(StringResources_androidKt.a(StringRes.privacySettingsTitle, composer2, 0), LocaleList.b.a());

            // Copied into a final local so the row lambdas, which run after this method has built
            // the list, can still read the parameter slots computed above.
            final int flags = updatedChanged;

            // Private row lambda; it reads isPrivate, indicativePrivateIcon and onPrivateChange
            // straight from the enclosing parameters rather than through its own arguments.
            final class PrivateRow extends Lambda implements Function2 {
                PrivateRow() {
                    super(2);
                }

                public final void invoke(Composer rowComposer, int changedFlags) {
                    // 11 keeps bits 0, 1 and 3 of changedFlags; the bypass needs bit 1 set with
                    // bits 0 and 3 clear, together with rowComposer.t(). The follow and explorable
                    // lambdas use the same test.
                    if ((changedFlags & 11) == 2 && rowComposer.t()) {
                        rowComposer.B();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(1059514048, changedFlags, -1, "telvirix.hello.ui.thread.PrivacySettings.<anonymous> (PrivacySettings.kt:49)");
                        }

                        // Passing null with default bits 1 makes the row fall back to
                        // Modifier.Companion. The flags move isPrivate's slot (bits 4-6) up 12
                        // bits into isOn's slot (bits 16-18, mask 458752) and onPrivateChange's
                        // slot (bits 16-18) up 3 bits into onIconClicked's slot (bits 19-21, mask
                        // 3670016); every other slot stays 0, so the row compares those arguments
                        // itself.
                        PrivacySettingsRow(
                            null,
                            StringResources_androidKt.a(isPrivate ? StringRes.privateTitleOn : StringRes.privateTitleOff, rowComposer, 0),
                            StringResources_androidKt.a(isPrivate ? StringRes.privateRowSubtitleOn : StringRes.privateRowSubtitleOff, rowComposer, 0),
                            ResourceIds.privateOffIcon,
                            indicativePrivateIcon ? ResourceIds.privateOnIndicatorIcon : ResourceIds.privateOnIcon,
                            isPrivate,
                            onPrivateChange,
                            rowComposer,
                            (flags << 12) & 458752 | (flags << 3) & 3670016,
                            1);

                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Unboxes the two generic arguments and returns Unit.INSTANCE, so the row can
                    // be stored as a plain Function2.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Follow row lambda; it reads isFollowing and onFollowChange from the enclosing
            // parameters, and unlike the private row both of its icons are fixed.
            final class FollowRow extends Lambda implements Function2 {
                FollowRow() {
                    super(2);
                }

                public final void invoke(Composer rowComposer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && rowComposer.t()) {
                        rowComposer.B();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(1960581983, changedFlags, -1, "telvirix.hello.ui.thread.PrivacySettings.<anonymous> (PrivacySettings.kt:65)");
                        }

                        // isFollowing's slot at bits 10-12 moves up 6 bits into isOn's slot, and
                        // onFollowChange already sits at bits 19-21, the same position as
                        // onIconClicked, so it is masked in without a shift.
                        PrivacySettingsRow(
                            null,
                            StringResources_androidKt.a(isFollowing ? StringRes.followRowTitleOn : StringRes.followTitleOff, rowComposer, 0),
                            StringResources_androidKt.a(isFollowing ? StringRes.followRowSubtitleOn : StringRes.followSubtitleOff, rowComposer, 0),
                            ResourceIds.followOffIcon,
                            ResourceIds.followOnIcon,
                            isFollowing,
                            onFollowChange,
                            rowComposer,
                            (flags << 6) & 458752 | flags & 3670016,
                            1);

                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The list is mutable because the explorable row may be appended below. Each key given
            // to ComposableLambdaKt.b equals the number its lambda passes to ComposerKt.T, so keep
            // each pair equal when editing.
            List rows = CollectionsKt.mutableListOf(new Function2[]{
                ComposableLambdaKt.b(composer2, 1059514048, true, new PrivateRow()),
                ComposableLambdaKt.b(composer2, 1960581983, true, new FollowRow())});

            // The list is rebuilt on every drawing pass, so when isPrivate turns true it shrinks
            // from three entries to two and onExplorableChange can no longer be reached from this
            // section.
            if (!isPrivate) {
                // Declared inside the branch, so it only exists when the account is not private;
                // it reads isExplorable and onExplorableChange from the enclosing parameters.
                final class ExplorableRow extends Lambda implements Function2 {
                    ExplorableRow() {
                        super(2);
                    }

                    public final void invoke(Composer rowComposer, int changedFlags) {
                        if ((changedFlags & 11) == 2 && rowComposer.t()) {
                            rowComposer.B();
                        } else {
                            if (ComposerKt.I()) {
                                ComposerKt.T(-37794596, changedFlags, -1, "telvirix.hello.ui.thread.PrivacySettings.<anonymous>.<anonymous> (PrivacySettings.kt:83)");
                            }

                            rowComposer.e(-786616763);

                            // The subtitle is the whole status text with one span given the weight
                            // from androidx.compose.ui.text.font.FontWeight.o.a(), the same weight the row titles use.
                            androidx.compose.ui.text.AnnotatedString.a_2 subtitle = new androidx.compose.ui.text.AnnotatedString.a_2(0, 1, null);
                            // The chosen status text is also the text the span searches run on, so
                            // a resource without the words "is" and "allowed" leaves the subtitle
                            // unstyled.
                            String explorableStatus = StringResources_androidKt.a(isExplorable ? StringRes.explorableTitleOn : StringRes.explorableTitleOff, rowComposer, 0);

                            // Appended before the span is added, so the span's indices, which
                            // count from the start of this text, land inside it.
                            subtitle.g(explorableStatus);

                            // The emphasised span runs from "is" (or just past it when not explorable) to the end of "allowed".
                            int statusStartIndex = StringsKt.indexOf$default(explorableStatus, "is", 0, false, 6, null);

                            // Worked case, status "Profile is not allowed" with isExplorable
                            // false: "is" is found at 8 and moved to 10, "allowed" at 15 gives an
                            // end of 22, so " not allowed" is emphasised. With "Profile is
                            // allowed" and isExplorable true the span is 8 to 18, "is allowed".
                            // The search is case-sensitive and takes the first match anywhere,
                            // even inside a longer word.
                            if (!isExplorable && statusStartIndex >= 0) {
                                statusStartIndex += 2;
                            }

                            // 7 is the length of "allowed". When a search finds nothing, indexOf
                            // returns -1, which gives an end of 6 or a start of -1, and the
                            // subtitle is then left without the emphasised span.
                            int statusEndIndex = StringsKt.indexOf$default(explorableStatus, "allowed", 0, false, 6, null) + 7;

                            // A status whose first "is" comes after "allowed" fails the last test
                            // and gets no span; the end can never pass the text length, since a
                            // found "allowed" ends inside it.
                            if (statusStartIndex >= 0 && statusEndIndex >= 7 && statusStartIndex <= statusEndIndex) {
                                subtitle.c(new androidx.compose.ui.text.SpanStyle(0L, 0L, androidx.compose.ui.text.font.FontWeight.o.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), statusStartIndex, statusEndIndex);
                            }

                            androidx.compose.ui.text.AnnotatedString subtitleAnnotated = subtitle.n();

                            rowComposer.N();

                            // The title is the explorable label plus a space and a surrogate-pair
                            // escape. onExplorableChange's slot (bits 22-24) moves down 3 bits
                            // into onIconClicked at bits 19-21, and isExplorable's slot (bits
                            // 13-15) moves up 3 bits into isOn at bits 16-18; the subtitle slot
                            // stays 0, so the row compares the freshly built subtitle itself.
                            PrivacySettingsAnnotatedRow(
                                null,
                                StringResources_androidKt.a(StringRes.explorableLabel, rowComposer, 0) + " \uD83C\uDF0E",
                                subtitleAnnotated,
                                ResourceIds.explorableOffIcon,
                                ResourceIds.explorableOnIcon,
                                isExplorable,
                                onExplorableChange,
                                rowComposer,
                                (flags >> 3) & 3670016 | (flags << 3) & 458752,
                                1);

                            if (ComposerKt.I()) {
                                ComposerKt.S();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // Appended last, so the explorable row always takes the third position in rows.
                rows.add(ComposableLambdaKt.b(composer2, -37794596, true, new ExplorableRow()));
            }

            // Only the modifier's slot (mask 14) is forwarded into SettingsSection's first slot;
            // 512 sets just the highest bit of its third slot, bits 7-9, which holds rows.
            // ImmutablePrivacySettings passes 384 there instead, the both-low-bits pattern this
            // file gives defaulted arguments.
            SettingsSectionKt.SettingsSection(
                modifier2,
                sectionTitle,
                rows,
                composer2, updatedChanged & 14 | 512,
                0);

            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }

        // composer2.y() may return null; Restart is registered only when it does not, and this
        // happens on both the drawing and the bypass path.
        ScopeUpdateScope endRestartGroup = composer2.y();

        if (endRestartGroup != null) {
            final Modifier capturedModifier = modifier2;

            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Calls PrivacySettings again with the captured arguments, with changed given bit
                 * 0 before going through RecomposeScopeImplKt.a. Bit 0 is inside the 23967451 mask
                 * but not in 4793490, so if it reaches the skip test it forces the drawing branch.
                 */
                public final void invoke(Composer restartComposer, int changedFlags) {
                    PrivacySettings(
                        capturedModifier,
                        isPrivate,
                        indicativePrivateIcon,
                        isFollowing,
                        isExplorable,
                        onPrivateChange,
                        onFollowChange,
                        onExplorableChange,
                        restartComposer,
                        RecomposeScopeImplKt.a(changed | 1),
                        defaultValueBitfield);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Plain-text variant of a switch row. It wraps the subtitle in an unstyled androidx.compose.ui.text.AnnotatedString and draws it
     * through PrivacySettingsAnnotatedRowContent, so both variants share one layout.
     */
    private static final void PrivacySettingsRowContent(
        Modifier modifier,
        String writtenTitle,
        String writtenSubtitle,
        int resId1,
        int resId2,
        boolean indicativeBoolean,
        Function1 onIconPress,
        Composer composer,
        int changed,
        int defaultValueBitfield
    ) {
        // Same slot layout as PrivacySettings, here for seven parameters: the two strings are
        // compared with composer2.Q, the icon ids with composer2.j, the boolean with composer2.c
        // and the callback with composer2.m.
        int updatedChanged = changed;

        Composer composer2 = composer.q(-968623653);

        Modifier modifier2 = modifier;

        int modifierDefaultMask = defaultValueBitfield & 1;

        if (modifierDefaultMask != 0) {
            updatedChanged |= 6;
        } else if ((changed & 14) == 0) {
            updatedChanged |= composer2.Q(modifier2) ? 4 : 2;
        }

        if ((defaultValueBitfield & 2) != 0) {
            updatedChanged |= 48;
        } else if ((changed & 112) == 0) {
            updatedChanged |= composer2.Q(writtenTitle) ? 32 : 16;
        }

        if ((defaultValueBitfield & 4) != 0) {
            updatedChanged |= 384;
        } else if ((changed & 896) == 0) {
            updatedChanged |= composer2.Q(writtenSubtitle) ? 256 : 128;
        }

        if ((defaultValueBitfield & 8) != 0) {
            updatedChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            updatedChanged |= composer2.j(resId1) ? 2048 : 1024;
        }

        if ((defaultValueBitfield & 16) != 0) {
            updatedChanged |= 24576;
        } else if ((changed & 57344) == 0) {
            updatedChanged |= composer2.j(resId2) ? 16384 : 8192;
        }

        if ((defaultValueBitfield & 32) != 0) {
            updatedChanged |= 196608;
        } else if ((changed & 458752) == 0) {
            updatedChanged |= composer2.c(indicativeBoolean) ? 131072 : 65536;
        }

        if ((defaultValueBitfield & 64) != 0) {
            updatedChanged |= 1572864;
        } else if ((changed & 3670016) == 0) {
            updatedChanged |= composer2.m(onIconPress) ? 1048576 : 524288;
        }

        // 2995931 and 599186 are the seven-slot forms of the mask and value used in
        // PrivacySettings: bit 0 plus the lowest and highest bit of each slot, matched against the
        // lowest bit alone.
        if ((updatedChanged & 2995931) == 599186 && composer2.t()) {
            composer2.B();
        } else {
            if (modifierDefaultMask != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.I()) {
                ComposerKt.T(-968623653, updatedChanged, -1,
                    "telvirix.hello.ui.thread.PrivacySettingsItem (PrivacySettings.kt:183)");
            }

            final int flags = updatedChanged;

            // The plain subtitle is wrapped with no styles. Every slot is copied unchanged except
            // the subtitle's (mask 896), since both methods take parameters in the same order;
            // that slot stays 0 because the AnnotatedString passed on is a new object each time.
            // Default bits 0 are passed because modifier2 is already resolved on this path.
            PrivacySettingsAnnotatedRowContent(modifier2, writtenTitle, new androidx.compose.ui.text.AnnotatedString(writtenSubtitle, null, null, 6, null),
                    resId1, resId2,
                    indicativeBoolean, onIconPress, composer2,
                    flags & 14 | flags & 112 | flags & 7168 | flags & 57344 | flags & 458752 | flags & 3670016, 0);

            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }

        ScopeUpdateScope endRestartGroup = composer2.y();

        if (endRestartGroup != null) {
            final Modifier capturedModifier = modifier2;

            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Restarts through the public PrivacySettingsRow, which forwards straight back
                    // to this method with the same arguments and bits.
                    PrivacySettingsRow(
                        capturedModifier,
                        writtenTitle,
                        writtenSubtitle,
                        resId1,
                        resId2,
                        indicativeBoolean,
                        onIconPress,
                        restartComposer,
                        RecomposeScopeImplKt.a(changed | 1),
                        defaultValueBitfield);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.a(new Restart());
        }
    }

    /**
     * A list item for a privacy setting toggle. Includes a title with a subtitle, and a toggle
     * showing an icon for its current state.
     *
     * @param modifier The modifier to be applied to the layout.
     * @param title The title of this item.
     * @param annotatedSubtitle The subtitle of this item.
     * @param resId1 The resource ID for the toggle's off state icon.
     * @param resId2 The resource ID for the toggle's on state icon.
     * @param indicativeBoolean The boolean flag that determines the toggle and icon state.
     * @param onIconPress The callback to be triggered when the toggle is pressed.
     * @param composer The composer for this composable.
     * @param changed A bitmask representing states changed at the call site, used by compose for skipping.
     * @param defaultValueBitfield A bitmask representing which optional values were not provided.
     */
    private static final void PrivacySettingsAnnotatedRowContent(
        Modifier modifier,
        String title,
        androidx.compose.ui.text.AnnotatedString annotatedSubtitle,
        int resId1,
        int resId2,
        boolean indicativeBoolean,
        Function1 onIconPress,
        Composer composer,
        int changed,
        int defaultValueBitfield
    ) {
        // Slots follow the same layout as the other composables, with the annotated subtitle
        // compared through composer2.Q in bits 7-9.
        int updatedChanged = changed;
        Composer composer2 = composer.q(239024671);

        Modifier modifier2 = modifier;
        int modifierDefaultMask = defaultValueBitfield & 1;

        if (modifierDefaultMask != 0) {
            updatedChanged |= 6;
        } else if ((changed & 14) == 0) {
            updatedChanged |= composer2.Q(modifier2) ? 4 : 2;
        }

        if ((defaultValueBitfield & 2) != 0) {
            updatedChanged |= 48;
        } else if ((changed & 112) == 0) {
            updatedChanged |= composer2.Q(title) ? 32 : 16;
        }

        if ((defaultValueBitfield & 4) != 0) {
            updatedChanged |= 384;
        } else if ((changed & 896) == 0) {
            updatedChanged |= composer2.Q(annotatedSubtitle) ? 256 : 128;
        }

        if ((defaultValueBitfield & 8) != 0) {
            updatedChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            updatedChanged |= composer2.j(resId1) ? 2048 : 1024;
        }

        if ((defaultValueBitfield & 16) != 0) {
            updatedChanged |= 24576;
        } else if ((changed & 57344) == 0) {
            updatedChanged |= composer2.j(resId2) ? 16384 : 8192;
        }

        if ((defaultValueBitfield & 32) != 0) {
            updatedChanged |= 196608;
        } else if ((changed & 458752) == 0) {
            updatedChanged |= composer2.c(indicativeBoolean) ? 131072 : 65536;
        }

        if ((defaultValueBitfield & 64) != 0) {
            updatedChanged |= 1572864;
        } else if ((changed & 3670016) == 0) {
            updatedChanged |= composer2.m(onIconPress) ? 1048576 : 524288;
        }

        // Same seven-slot numbers as PrivacySettingsRowContent, since both take seven parameters
        // before the composer.
        if ((updatedChanged & 2995931) == 599186 && composer2.t()) {
            composer2.B();
        } else {
            if (modifierDefaultMask != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.I()) {
                ComposerKt.T(239024671, updatedChanged, -1,
                    "telvirix.hello.ui.thread.PrivacySettingsItem (PrivacySettings.kt:148)");
            }

            // The outer chain starts from the caller's modifier2 and adds SizeKt and PaddingKt
            // steps with a 24 dp value; ImmutablePrivacySettingsItemContent builds the identical
            // chain, so switch rows and read-only items line up.
            Modifier modifier3 = PaddingKt.k(SizeKt.h(modifier2, 0.0f, 1, null), androidx.compose.ui.unit.Dp.h(24), 0.0f, 2, null);

            androidx.compose.ui.Alignment.a_2 alignments = androidx.compose.ui.Alignment.a;
            androidx.compose.ui.Alignment.c_2 alignment = alignments.h();

            composer2.e(693286680);

            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            // Row measure policy from the Arrangement and Alignment above; 48 fills both low bits
            // of its second slot (bits 4-6), the defaulted-argument pattern, for the alignment
            // argument.
            androidx.compose.ui.layout.MeasurePolicy policy = RowKt.a(arrangement.g(), alignment, composer2, 48);

            composer2.e(-1323940314);

            // The row node is set up in a fixed order: gather the composite key hash, the
            // CompositionLocalMap and the node constructor, check that composer2.w() is an
            // Applier, create or reuse the node, write policy and locals through Updater.c, then
            // the hash. The column below repeats this order with its own values.
            int compositeKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap = composer2.F();
            androidx.compose.ui.node.ComposeUiNode.a_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.g_4;
            Function0 constructor = nodeFactory.a();
            Function3 materialize = androidx.compose.ui.layout.LayoutKt.c(modifier3);

            if (!(composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer2.s();

            if (composer2.n()) {
                composer2.f(constructor);
            } else {
                composer2.H();
            }

            Composer rowUpdater = Updater.a(composer2);

            Updater.c(rowUpdater, policy, nodeFactory.e());
            Updater.c(rowUpdater, localMap, nodeFactory.g());

            Function2 setCompositeKeyHash = nodeFactory.b();

            // The hash is written when rowUpdater.n() is true or the stored value from g()
            // differs, so an unchanged hash is not written again.
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), compositeKeyHash)) {
                rowUpdater.J(compositeKeyHash);
                rowUpdater.u(compositeKeyHash, setCompositeKeyHash);
            }

            // materialize was built from modifier3, so the row's modifier chain is applied here,
            // after the node and its policy exist.
            materialize.P(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

            composer2.e(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.a;

            Modifier.Companion start = Modifier.Companion;
            // The column's modifier comes from RowScope.b with 1.0f and false on a bare
            // Modifier.Companion, not from modifier3, so the outer size and padding apply only to
            // the row.
            Modifier modifier4 = RowScope.b(rowScope, start, 1.0f, false, 2, null);

            composer2.e(-483455358);

            // Column measure policy from arrangement.h() and alignments.j(); its node setup below
            // mirrors the row's step for step.
            androidx.compose.ui.layout.MeasurePolicy policy2 = androidx.compose.foundation.layout.ColumnKt.a(arrangement.h(), alignments.j(), composer2, 0);

            composer2.e(-1323940314);

            int compositeKeyHash2 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap2 = composer2.F();
            Function0 constructor2 = nodeFactory.a();
            Function3 materialize2 = androidx.compose.ui.layout.LayoutKt.c(modifier4);

            if (!(composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer2.s();

            if (composer2.n()) {
                composer2.f(constructor2);
            } else {
                composer2.H();
            }

            Composer columnUpdater = Updater.a(composer2);

            Updater.c(columnUpdater, policy2, nodeFactory.e());
            Updater.c(columnUpdater, localMap2, nodeFactory.g());

            Function2 setCompositeKeyHash2 = nodeFactory.b();

            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), compositeKeyHash2)) {
                columnUpdater.J(compositeKeyHash2);
                columnUpdater.u(compositeKeyHash2, setCompositeKeyHash2);
            }

            materialize2.P(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

            composer2.e(2058660585);

            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;

            androidx.compose.ui.text.font.FontWeight.a_2 fontWeights = androidx.compose.ui.text.font.FontWeight.o;
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.a();

            // Title text at 16 with titleWeight. The flags move the title's slot (bits 4-6) down
            // into the text's first slot, and 199680 sets both low bits of slot 3 (bits 10-12) and
            // slot 5 (bits 16-18), the size and weight positions, in the defaulted-argument
            // pattern.
            TextKt.b(title, null, 0L, TextUnitKt.e(16), null, titleWeight, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer2,
                ((updatedChanged >> 3) & 14) | 199680, 0, 131030);

            final int flags = updatedChanged;

            // The subtitle uses the theme's subtitle color from AppTheme and the weight from
            // fontWeights.c(); span styles in annotatedSubtitle, such as the explorable status
            // span, apply to their own ranges. Its slot (bits 7-9) is shifted down into the text's
            // first slot.
            TextKt.c(annotatedSubtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                TextStyle.e(AppTheme.INSTANCE.getColors(composer2, AppTheme.$stable).getSubtitleColor(), 0L, 0L, fontWeights.c(), null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null),
                composer2,
                flags >> 6 & 14, 0, 131070);

            // These four calls mirror, in reverse, the e, e, s, e calls that opened the column and
            // must stay paired with them; the row is ended the same way after the toggle.
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();

            // A spacer built with a 16 dp value sits between the text column and the toggle.
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.r(start, androidx.compose.ui.unit.Dp.h(16)), composer2, 6);

            // The toggle's modifier is built from 60 dp and 32 dp values on a bare
            // Modifier.Companion, so its size does not depend on the caller's modifier.
            Modifier modifier5 = SizeKt.i(SizeKt.r(start, androidx.compose.ui.unit.Dp.h(60)), androidx.compose.ui.unit.Dp.h(32));

            // Toggle content: picks resId2 when indicativeBoolean is true and resId1 otherwise, so
            // the drawn icon follows the state passed in by the caller.
            final class ToggleIcon extends Lambda implements Function2 {
                ToggleIcon() {
                    super(2);
                }

                public final void invoke(Composer iconComposer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && iconComposer.t()) {
                        iconComposer.B();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(1036853161, changedFlags, -1,
                                "telvirix.hello.ui.thread.PrivacySettingsItem.<anonymous>.<anonymous> (PrivacySettings.kt:166)");
                        }

                        ((androidx.compose.foundation.ImageKt) null).a(
                            androidx.compose.ui.res.PainterResources_androidKt.d(indicativeBoolean ? resId2 : resId1, iconComposer, 0),
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            iconComposer, 56, 124);

                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Key 1036853161 matches the number ToggleIcon passes to ComposerKt.T.
            androidx.compose.runtime.internal.ComposableLambda toggleIcon = ComposableLambdaKt.b(composer2, 1036853161, true, new ToggleIcon());

            // Shifting by 15 moves indicativeBoolean's slot (bits 16-18) to bits 1-3 and
            // onIconPress's slot (bits 19-21) to bits 4-6, the toggle's first two slots.
            int toggleFlags = flags >> 15;

            // 1573248 is 384 plus 1572864, both low bits of slot 2 (modifier5) and of slot 6
            // (toggleIcon) in the defaulted-argument pattern; masks 14 and 112 keep just the two
            // forwarded slots.
            androidx.compose.material3.IconButtonKt.b(indicativeBoolean, onIconPress, modifier5, false, null, null, toggleIcon, composer2,
                toggleFlags & 14 | 1573248 | toggleFlags & 112, 56);

            // These four calls mirror the row's opening calls in reverse; they come after the
            // toggle, so the spacer and toggle are part of the row.
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();

            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }

        ScopeUpdateScope endRestartGroup = composer2.y();

        if (endRestartGroup != null) {
            final Modifier capturedModifier = modifier2;

            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Restarts through PrivacySettingsAnnotatedRow, which forwards back to this
                    // method unchanged.
                    PrivacySettingsAnnotatedRow(
                        capturedModifier,
                        title,
                        annotatedSubtitle,
                        resId1,
                        resId2,
                        indicativeBoolean,
                        onIconPress,
                        restartComposer,
                        RecomposeScopeImplKt.a(changed | 1),
                        defaultValueBitfield);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Read-only privacy settings section that shows the private and follow states with icons
     * instead of toggles.
     */
    public static final void ImmutablePrivacySettings(
        Modifier modifier,
        boolean isPrivate,
        boolean isFollowing,
        Composer composer,
        int changed,
        int defaultValueBitfield
    ) {
        // Three slots only: modifier (mask 14), isPrivate (112) and isFollowing (896).
        int updatedChanged = changed;
        Composer composer2 = composer.q(1121082009);

        Modifier modifier2 = modifier;
        int modifierDefaultValueMask = defaultValueBitfield & 1;

        if (modifierDefaultValueMask != 0) {
            updatedChanged |= 6;
        } else if ((changed & 14) == 0) {
            updatedChanged |= composer2.Q(modifier2) ? 4 : 2;
        }

        if ((defaultValueBitfield & 2) != 0) {
            updatedChanged |= 48;
        } else if ((changed & 112) == 0) {
            updatedChanged |= composer2.c(isPrivate) ? 32 : 16;
        }

        if ((defaultValueBitfield & 4) != 0) {
            updatedChanged |= 384;
        } else if ((changed & 896) == 0) {
            updatedChanged |= composer2.c(isFollowing) ? 256 : 128;
        }

        // 731 is bit 0 plus bits 1, 3, 4, 6, 7 and 9, the lowest and highest bit of each slot, and
        // 146 is bits 1, 4 and 7; the body is bypassed only when every slot reads 0b001 or 0b011,
        // bit 0 is clear and composer2.t() is true.
        if ((updatedChanged & 731) == 146 && composer2.t()) {
            composer2.B();
        } else {
            if (modifierDefaultValueMask != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.I()) {
                ComposerKt.T(1121082009, updatedChanged, -1,
                        "telvirix.hello.ui.thread.ImmutablePrivacySettings (PrivacySettings.kt:200)");
            }

            // Final copy so the item lambdas can read the isPrivate and isFollowing slots when
            // they run.
            final int flags = updatedChanged;

            final class PrivateItem extends Lambda implements Function2 {
                PrivateItem() {
                    super(2);
                }

                public final void invoke(Composer itemComposer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && itemComposer.t()) {
                        itemComposer.B();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(-903340100, changedFlags, -1,
                                    "telvirix.hello.ui.thread.ImmutablePrivacySettings.<anonymous> (PrivacySettings.kt:206)");
                        }

                        // Unlike the switch row, the on icon is always the indicator icon, with a
                        // separate off icon. The flags shift isPrivate's slot (bits 4-6) up 12
                        // bits into isOn at bits 16-18; there is no callback slot to fill.
                        ImmutablePrivacySettingsItem(
                                null,
                                StringResources_androidKt.a(isPrivate ? StringRes.privateTitleOn : StringRes.privateTitleOff, itemComposer, 0),
                                StringResources_androidKt.a(isPrivate ? StringRes.privateSubtitleOn : StringRes.privateSubtitleOff, itemComposer, 0),
                                ResourceIds.immutablePrivateOffIcon,
                                ResourceIds.privateOnIndicatorIcon,
                                isPrivate,
                                itemComposer,
                                (flags << 12) & 458752,
                                1);

                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            final class FollowItem extends Lambda implements Function2 {
                FollowItem() {
                    super(2);
                }

                public final void invoke(Composer itemComposer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && itemComposer.t()) {
                        itemComposer.B();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(-1248255845, changedFlags, -1,
                                    "telvirix.hello.ui.thread.ImmutablePrivacySettings.<anonymous> (PrivacySettings.kt:221)");
                        }

                        // isFollowing sits in slot 2 (bits 7-9) here, so it needs a 9-bit shift,
                        // not the 6 used in PrivacySettings, to reach isOn at bits 16-18.
                        ImmutablePrivacySettingsItem(
                                null,
                                StringResources_androidKt.a(isFollowing ? StringRes.followTitleOn : StringRes.followTitleOff, itemComposer, 0),
                                StringResources_androidKt.a(isFollowing ? StringRes.followSubtitleOn : StringRes.followSubtitleOff, itemComposer, 0),
                                ResourceIds.immutableFollowOffIcon,
                                ResourceIds.immutableFollowOnIcon,
                                isFollowing,
                                itemComposer,
                                (flags << 9) & 458752,
                                1);

                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The list is fixed at two entries with listOf; 384 sets both low bits of
            // SettingsSection's third slot, whereas PrivacySettings, whose list is built with
            // mutableListOf, passes 512 there.
            SettingsSectionKt.SettingsSection(
                    modifier2,
                    StringKt.a(
                            StringResources_androidKt.a(StringRes.privacySettingsTitle, composer2, 0),
                            LocaleList.b.a()),
                    CollectionsKt.listOf(new Function2[]{
                            ComposableLambdaKt.b(composer2, -903340100, true, new PrivateItem()),
                            ComposableLambdaKt.b(composer2, -1248255845, true, new FollowItem())}),
                    composer2,
                    updatedChanged & 14 | 384,
                    0);

            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }

        ScopeUpdateScope endRestartGroup = composer2.y();

        if (endRestartGroup != null) {
            final Modifier capturedModifier = modifier2;

            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Same restart scheme as PrivacySettings, with changed plus bit 0 passed
                    // through RecomposeScopeImplKt.a.
                    ImmutablePrivacySettings(
                            capturedModifier,
                            isPrivate,
                            isFollowing,
                            restartComposer,
                            RecomposeScopeImplKt.a(changed | 1),
                            defaultValueBitfield);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Read-only counterpart of PrivacySettingsAnnotatedRowContent: the same outer row and text
     * column, but a plain String subtitle, a 32 dp image in place of the spacer and toggle, and no
     * callback.
     */
    private static final void ImmutablePrivacySettingsItemContent(
        Modifier modifier,
        String title,
        String subtitle,
        int iconResId1,
        int iconResId2,
        boolean isOn,
        Composer composer,
        int changed,
        int defaultValueBitfield
    ) {
        // Six slots: modifier, title, subtitle, the two icon ids and isOn, at masks 14 up to
        // 458752.
        int updatedChanged = changed;

        Composer composer2 = composer.q(1100520258);

        Modifier modifier2 = modifier;
        int modifierDefaultMask = defaultValueBitfield & 1;

        if (modifierDefaultMask != 0) {
            updatedChanged |= 6;
        } else if ((changed & 14) == 0) {
            updatedChanged |= composer2.Q(modifier2) ? 4 : 2;
        }

        if ((defaultValueBitfield & 2) != 0) {
            updatedChanged |= 48;
        } else if ((changed & 112) == 0) {
            updatedChanged |= composer2.Q(title) ? 32 : 16;
        }

        if ((defaultValueBitfield & 4) != 0) {
            updatedChanged |= 384;
        } else if ((changed & 896) == 0) {
            updatedChanged |= composer2.Q(subtitle) ? 256 : 128;
        }

        if ((defaultValueBitfield & 8) != 0) {
            updatedChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            updatedChanged |= composer2.j(iconResId1) ? 2048 : 1024;
        }

        if ((defaultValueBitfield & 16) != 0) {
            updatedChanged |= 24576;
        } else if ((changed & 57344) == 0) {
            updatedChanged |= composer2.j(iconResId2) ? 16384 : 8192;
        }

        if ((defaultValueBitfield & 32) != 0) {
            updatedChanged |= 196608;
        } else if ((changed & 458752) == 0) {
            updatedChanged |= composer2.c(isOn) ? 131072 : 65536;
        }

        // 374491 and 74898 are the six-slot forms of the skip mask and value.
        if ((updatedChanged & 374491) == 74898 && composer2.t()) {
            composer2.B();
        } else {

            if (modifierDefaultMask != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.I()) {
                ComposerKt.T(1100520258, updatedChanged, -1,
                    "telvirix.hello.ui.thread.ImmutablePrivacySettingsItem (PrivacySettings.kt:247)");
            }

            // Same outer chain and 24 dp value as the switch row, so both kinds of item align in a
            // section.
            Modifier modifier3 = PaddingKt.k(SizeKt.h(modifier2, 0.0f, 1, null), androidx.compose.ui.unit.Dp.h(24), 0.0f, 2, null);

            androidx.compose.ui.Alignment.a_2 alignments = androidx.compose.ui.Alignment.a;

            androidx.compose.ui.Alignment.c_2 alignment = alignments.h();
            composer2.e(693286680);

            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;

            // Row policy and node setup follow the same steps, in the same order, as in
            // PrivacySettingsAnnotatedRowContent.
            androidx.compose.ui.layout.MeasurePolicy policy = RowKt.a(arrangement.g(), alignment, composer2, 48);
            composer2.e(-1323940314);

            int compositeKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap = composer2.F();
            androidx.compose.ui.node.ComposeUiNode.a_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.g_4;
            Function0 constructor = nodeFactory.a();

            Function3 materialize = androidx.compose.ui.layout.LayoutKt.c(modifier3);

            if (!(composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer2.s();

            if (composer2.n()) {
                composer2.f(constructor);
            } else {
                composer2.H();
            }

            Composer rowUpdater = Updater.a(composer2);

            Updater.c(rowUpdater, policy, nodeFactory.e());
            Updater.c(rowUpdater, localMap, nodeFactory.g());

            Function2 setCompositeKeyHash = nodeFactory.b();

            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), compositeKeyHash)) {
                rowUpdater.J(compositeKeyHash);
                rowUpdater.u(compositeKeyHash, setCompositeKeyHash);
            }

            materialize.P(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

            composer2.e(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.a;

            Modifier.Companion start = Modifier.Companion;
            Modifier modifier4 = RowScope.b(rowScope, start, 1.0f, false, 2, null);

            composer2.e(-483455358);

            // Column node set up the same way, using the column modifier from RowScope.b.
            androidx.compose.ui.layout.MeasurePolicy policy2 = androidx.compose.foundation.layout.ColumnKt.a(arrangement.h(), alignments.j(), composer2, 0);
            composer2.e(-1323940314);

            int compositeKeyHash2 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap2 = composer2.F();
            Function0 constructor2 = nodeFactory.a();

            Function3 materialize2 = androidx.compose.ui.layout.LayoutKt.c(modifier4);

            if (!(composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer2.s();

            if (composer2.n()) {
                composer2.f(constructor2);
            } else {
                composer2.H();
            }

            Composer columnUpdater = Updater.a(composer2);

            Updater.c(columnUpdater, policy2, nodeFactory.e());
            Updater.c(columnUpdater, localMap2, nodeFactory.g());

            Function2 setCompositeKeyHash2 = nodeFactory.b();

            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), compositeKeyHash2)) {
                columnUpdater.J(compositeKeyHash2);
                columnUpdater.u(compositeKeyHash2, setCompositeKeyHash2);
            }

            materialize2.P(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

            composer2.e(2058660585);

            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;

            androidx.compose.ui.text.font.FontWeight.a_2 fontWeights = androidx.compose.ui.text.font.FontWeight.o;

            final int flags = updatedChanged;

            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.a();

            // Title text with the same size, weight and flag pattern as the switch row.
            TextKt.b(title, null, 0L, TextUnitKt.e(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    (flags >> 3) & 14 | 199680, 0, 131030);

            // Subtitle uses the plain-String TextKt.b with the theme's subtitle color and
            // fontWeights.c(); its slot (bits 7-9) is shifted into the text's first slot.
            TextKt.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    TextStyle.e(
                            AppTheme.INSTANCE.getColors(composer2, AppTheme.$stable).getSubtitleColor(),
                            0L, 0L, fontWeights.c(),
                            null, null, null, null, 0L,
                            null, null, null, 0L,
                            null, null, null, null, null,
                            0L, null, null, null, null,
                            null, null,
                            16777211,
                            null),
                    composer2,
                    (flags >> 6) & 14,
                    0,
                    65534);

            // Mirrors the column's opening calls in reverse before the image, so the image sits
            // beside the column inside the row.
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();

            // Icon modifier built from a 32 dp value on Modifier.Companion; with no spacer, the
            // image follows the column directly.
            Modifier modifier5 = SizeKt.n(start, androidx.compose.ui.unit.Dp.h(32));

            ((androidx.compose.foundation.ImageKt) null).a(androidx.compose.ui.res.PainterResources_androidKt.d(isOn ? iconResId2 : iconResId1, composer2, 0), null, modifier5, null, androidx.compose.ui.layout.ContentScale.a.a(), 0.0f, null, composer2, 25016, 104);

            // Mirrors the row's opening calls in reverse, ending the row after the image.
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();

            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }

        ScopeUpdateScope endRestartGroup = composer2.y();

        if (endRestartGroup != null) {
            final Modifier capturedModifier = modifier2;

            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Restarts through ImmutablePrivacySettingsItem, which forwards back here
                    // unchanged.
                    ImmutablePrivacySettingsItem(
                        capturedModifier,
                        title,
                        subtitle,
                        iconResId1,
                        iconResId2,
                        isOn,
                        restartComposer,
                        RecomposeScopeImplKt.a(changed | 1),
                        defaultValueBitfield);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.a(new Restart());
        }
    }

    /**
     * A read-only list item for a privacy setting. Includes a title with a subtitle, and an icon
     * for the current state.
     *
     * @param modifier The modifier to be applied to the layout.
     * @param title The title of this item.
     * @param subtitle The subtitle of this item.
     * @param resId1 The resource ID for the off state icon.
     * @param resId2 The resource ID for the on state icon.
     * @param isOn The boolean flag that determines the icon state.
     */
    public static final void ImmutablePrivacySettingsItem(
        Modifier modifier,
        String title,
        String subtitle,
        int resId1,
        int resId2,
        boolean isOn,
        Composer composer,
        int changed,
        int defaultValueBitfield
    ) {
        // Forwards every argument, including the change and default bits, unchanged, so callers'
        // slot layout must match the content method's parameter order.
        ImmutablePrivacySettingsItemContent(
            modifier, title, subtitle, resId1, resId2, isOn, composer, changed, defaultValueBitfield);
    }

    /**
     * Public entry for a plain-text switch row; the row lambdas in PrivacySettings call it with
     * null and default bits 1, so the modifier falls back to Modifier.Companion.
     */
    public static final void PrivacySettingsRow(
    	Modifier modifier,
    	String title,
    	String subtitle,
    	int resId1,
    	int resId2,
    	boolean isOn,
    	Function1 onIconClicked,
    	Composer composer,
    	int changed,
    	int defaultValueBitfield
    ) {

    	// Forwards unchanged, so the change bits the caller built for this signature are read by
    	// PrivacySettingsRowContent in the same slots.
    	PrivacySettingsRowContent(
    		modifier, title, subtitle, resId1, resId2, isOn, onIconClicked, composer, changed, defaultValueBitfield);
    }

    /**
     * Public entry for a switch row with a styled subtitle; in this class the explorable row is
     * its only caller.
     */
    public static final void PrivacySettingsAnnotatedRow(
    	Modifier modifier,
    	String title,
    	androidx.compose.ui.text.AnnotatedString subtitle,
    	int resId1,
    	int resId2,
    	boolean isOn,
    	Function1 onIconClicked,
    	Composer composer,
    	int changed,
    	int defaultValueBitfield
    ) {

    	// Forwards unchanged, so slot positions the caller built line up with
    	// PrivacySettingsAnnotatedRowContent's parameters.
    	PrivacySettingsAnnotatedRowContent(
    		modifier, title, subtitle, resId1, resId2, isOn, onIconClicked, composer, changed, defaultValueBitfield);
    }
}
