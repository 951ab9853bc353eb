/*
 * Builds a clickable styled text from a plain string and passes it to x.e_2.a. The segment list
 * comes from SplitLinks and is stored through the composer. Each TEXT or URL segment is appended
 * to one builder. URL segments, and email-shaped words when detectEmails is set, get a "url" or
 * "email" annotation plus a matching span. A remembered ClickHandler maps a clicked offset back to
 * those annotations. Change flags are packed into dirty and dirty1 first; they decide whether the
 * body runs and are forwarded to the inner call and to Restart.
 */
package customview;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public abstract class LinkedTextKt {
    private static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+");

    /**
     * text and onUrlClick must be non-null. Bit values 1 through 1024 of defaults stand for text
     * through onClick in parameter order; a set bit means the passed value is ignored and a
     * default is used. changed carries 3-bit slots for text through onText, and changed1 carries
     * onClick.
     */
    public static final void LinkedText(
            final String text,
            e_2 modifier, TextStyle style, boolean softWrap, boolean detectEmails, int minLines, int maxLines,
            Function1 onTextLayout,
            final Function1 onUrlClick,
            Function1 onText,
            Function0 onClick,
            androidx.compose.runtime.l_2 outerComposer, final int changed, final int changed1, final int defaults) {
        int dirty;
        int dirty1;
        final e_2 modifier2;
        final TextStyle style2;
        final boolean softWrap2;
        final boolean detectEmails2;
        final int minLines2;
        final int maxLines2;
        final Function1 onTextLayout2;
        final Function1 onUrlClick2;
        final Function1 onText2;
        final Function0 onClick2;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onUrlClick, "onUrlClick");
        androidx.compose.runtime.l_2 composer = outerComposer.q(663645146);
        // Each parameter owns a 3-bit slot: text at mask 14, modifier at 112, each next one eight
        // times higher. A defaulted parameter gets 6 in its slot, and a slot the caller left zero
        // gets 4 or 2 from the composer check. For example, modifier gets 32 when
        // composer.Q(modifier) is true. A non-zero slot is kept as the caller sent it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.Q(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.Q(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.c(softWrap) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.c(detectEmails) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.j(minLines) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.j(maxLines) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.m(onTextLayout) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer.m(onUrlClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.m(onText) ? 536870912 : 268435456;
        }
        // dirty's ten slots end at onText (mask 1879048192), so onClick uses the lowest slot of
        // dirty1 with the same 6, 4 or 2 scheme.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.m(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Recompose unless every argument is unchanged and the composer allows skipping.
        if ((dirty & 1533916891) != 306783378 || (dirty1 & 11) != 2 || !composer.t()) {
            // Resolves each defaulted argument: softWrap becomes true, detectEmails false and
            // maxLines Integer.MAX_VALUE. onTextLayout, onText and onClick fall back to the shared
            // do-nothing singletons, so the click handler and inner call never get a null default.
            e_2 initialModifier = (defaults & 2) != 0 ? e_2.a_5 : modifier;
            TextStyle initialStyle = (defaults & 4) != 0 ? TextStyle.d.a() : style;
            boolean initialSoftWrap = (defaults & 8) != 0 ? true : softWrap;
            boolean initialDetectEmails = (defaults & 16) != 0 ? false : detectEmails;
            int initialMinLines = (defaults & 32) != 0 ? TextOverflow.a.a() : minLines;
            int initialMaxLines = (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines;
            Function1 initialOnTextLayout = (defaults & 128) != 0 ? TextLayoutSink.INSTANCE : onTextLayout;
            Function1 initialOnText = (defaults & 512) != 0 ? StringSink.INSTANCE : onText;
            Function0 initialOnClick = (defaults & 1024) != 0 ? NoOpAction.INSTANCE : onClick;
            if (n_2.I()) {
                n_2.T(663645146, dirty, dirty1, "acmeapp.app.ui.base.customview.LinkedText (LinkedText.kt:35)");
            }
            composer.e(1157296644);
            boolean textChanged = composer.Q(text);
            Object remembered = composer.g();
            // The holder is rebuilt only when composer.Q(text) is true or the stored value equals
            // l_2.a.a(). Otherwise the holder stored on the previous run is reused, and SplitLinks
            // is not run again.
            if (textChanged || remembered == androidx.compose.runtime.l_2.a.a()) {
                final class SplitLinks extends Lambda implements Function0 {
                    SplitLinks() {
                        super(0);
                    }

                    @Override
                    public final List invoke() {
                        return ef.l_2.b(text, ef.n_2.c(ef.n_2.a, text, null, null, null, 14, null));
                    }
                }
                remembered = v2_2.e(new SplitLinks());
                composer.J(remembered);
            }
            composer.N();
            d3_2 linksHolder = (d3_2) remembered;

            // Every segment is appended in list order to this one builder, so ranges taken from
            // builder.j() refer to the complete text.
            AnnotatedString.a_2 builder = new AnnotatedString.a_2(0, 1, null);
            java.util.Iterator<ef.e_2> iterator = ((Iterable<ef.e_2>) linksHolder.getValue()).iterator();
            while (iterator.hasNext()) {
                ef.e_2 segment = iterator.next();
                ef.b0_2 kind = segment.b();
                switch (kind) {
                    case TEXT:
                        if (initialDetectEmails) {
                            Iterable<String> words = (Iterable<String>) sn.g_2.u0(segment.c(), new String[]{" "}, false, 0, 6, null);
                            // Annotation ranges are positions in the whole built text, not in this segment.
                            int segmentStart = builder.j();
                            java.util.Iterator<String> iterator2 = words.iterator();
                            int index = 0;
                            while (iterator2.hasNext()) {
                                String wordText = iterator2.next();
                                int wordIndex = index + 1;
                                if (index < 0) {
                                    xm.r_2.s();
                                }
                                String word = wordText;
                                // A single space is put back before every word after the first, so
                                // index words earlier in the segment account for exactly index
                                // spaces.
                                if (index > 0) {
                                    builder.g(" ");
                                }
                                Pattern EMAIL = EMAIL_PATTERN;
                                boolean isEmail = EMAIL.matcher(word).matches();
                                if (isEmail) {
                                    String str = word;
                                    builder.g(str);
                                    int offset = 0;
                                    java.util.Iterator<String> iterator3 = ((List<String>) xm.r_2.s0(words, index)).iterator();
                                    while (iterator3.hasNext()) {
                                        String previous = iterator3.next();
                                        offset += previous.length();
                                    }
                                    int start = segmentStart + offset + index;
                                    int end = start + str.length();
                                    // The span and the "email" annotation use the same start and
                                    // end, so the styled part and the clickable part coincide.
                                    builder.c(new SpanStyle(ColorKt.d(4278797695L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.b.d(), null, null, null, 61438, null), start, end);
                                    builder.a("email", str, start, end);
                                } else {
                                    builder.g(word);
                                }
                                index = wordIndex;
                            }
                        } else {
                            builder.g(segment.c());
                        }
                        Unit unit = Unit.INSTANCE;
                        continue;
                    case URL:
                        builder.g(segment.c());
                        // The range is taken after appending, so it ends at builder.j() and starts
                        // the segment's length earlier, covering just this URL text.
                        builder.c(new SpanStyle(ColorKt.d(4278797695L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.b.d(), null, null, null, 61438, null), builder.j() - segment.c().length(), builder.j());
                        String anotation = segment.a();
                        // A segment with a null annotation is still tagged, with "", and a click
                        // on it passes "" to onUrlClick.
                        String tag = anotation == null ? "" : anotation;
                        builder.a("url", tag, builder.j() - segment.c().length(), builder.j());
                        Unit unit2 = Unit.INSTANCE;
                        continue;
                    // Only TEXT and URL are handled; any other ef.b0_2 value throws
                    // NoWhenBranchMatchedException and aborts building the text.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            final AnnotatedString annotated = builder.n();
            // These five keys are exactly the values ClickHandler captures. The handler is rebuilt
            // when composer.Q reports true for any key, or when nothing is stored yet. A newly
            // captured value left out of keys would keep an old handler with stale captures.
            Object[] keys = {annotated, onUrlClick, Boolean.valueOf(initialDetectEmails), initialOnText, initialOnClick};
            composer.e(-568225417);
            boolean invalid = false;
            for (int k = 0; k < 5; k++) {
                invalid |= composer.Q(keys[k]);
            }
            Object rememberedClick = composer.g();
            if (invalid || rememberedClick == androidx.compose.runtime.l_2.a.a()) {
                final boolean isDetectEmails = initialDetectEmails;
                final Function0 currentOnClick = initialOnClick;
                final Function1 currentOnText = initialOnText;
                final class ClickHandler extends Lambda implements Function1 {
                    ClickHandler() {
                        super(1);
                    }

                    public final void handleClick(int offset) {
                        // The "url" lookup runs first, and a hit passes the annotation's value
                        // from e() to onUrlClick.
                        AnnotatedString.b_2 urlHit = (AnnotatedString.b_2)
                                xm.r_2.Y(annotated.h("url", offset, offset));

                        Unit unit = null;
                        if (urlHit != null) {
                            onUrlClick.invoke(urlHit.e());
                            unit = Unit.INSTANCE;
                        }

                        boolean urlHandled = unit != null;
                        boolean emailHandled = false;
                        // Email lookup only happens with detectEmails set. A url hit does not stop
                        // it, so both callbacks could fire for one offset if both kinds of
                        // annotation covered it.
                        if (isDetectEmails) {
                            AnnotatedString.b_2 emailHit = (AnnotatedString.b_2) xm.r_2.Y(annotated.h("email", offset, offset));
                            if (emailHit != null) {
                                currentOnText.invoke(emailHit.e());
                                unit = Unit.INSTANCE;
                            }
                            emailHandled = unit != null;
                        }

                        if (emailHandled || urlHandled) {
                            return;
                        }

                        // onClick is the fallback, reached only when neither a url nor an email
                        // annotation matched the offset.
                        currentOnClick.invoke();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handleClick(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }

                rememberedClick = new ClickHandler();
                composer.J(rememberedClick);
            }
            composer.N();
            Function1 onClickHandler = (Function1) rememberedClick;

            e_2 currentModifier = initialModifier;
            int currentMaxLines = initialMaxLines;
            Function1 currentOnTextLayout = initialOnTextLayout;
            TextStyle currentStyle = initialStyle;
            // Flags are forwarded to match the arguments' positions. The modifier, style and
            // softWrap slots stay in place. minLines, maxLines and onTextLayout move down three
            // bits, since detectEmails is not passed. The text slot is dropped because annotated
            // takes text's place.
            x.e_2.a(annotated, currentModifier, currentStyle, initialSoftWrap, initialMinLines, currentMaxLines, currentOnTextLayout, onClickHandler, composer, (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty >> 3 & 57344) | (dirty >> 3 & 458752) | (dirty >> 3 & 3670016), 0);
            if (n_2.I()) {
                n_2.S();
            }
            // The resolved values, not the raw arguments, are kept for Restart; defaults is passed
            // on unchanged there.
            modifier2 = currentModifier;
            style2 = currentStyle;
            softWrap2 = initialSoftWrap;
            detectEmails2 = initialDetectEmails;
            minLines2 = initialMinLines;
            maxLines2 = currentMaxLines;
            onTextLayout2 = currentOnTextLayout;
            onUrlClick2 = onUrlClick;
            onText2 = initialOnText;
            onClick2 = initialOnClick;
        } else {
            // When skipping, the arguments are kept exactly as received, so Restart re-passes them
            // with the same defaults mask to be resolved again on a later run.
            composer.B();
            Function0 currentOnClick2 = onClick;
            Function1 currentOnText2 = onText;
            Function1 currentOnTextLayout2 = onTextLayout;
            int currentMaxLines2 = maxLines;
            int currentMinLines = minLines;
            boolean currentDetectEmails = detectEmails;
            boolean currentSoftWrap = softWrap;
            TextStyle currentStyle2 = style;
            e_2 currentModifier2 = modifier;
            modifier2 = currentModifier2;
            style2 = currentStyle2;
            softWrap2 = currentSoftWrap;
            detectEmails2 = currentDetectEmails;
            minLines2 = currentMinLines;
            maxLines2 = currentMaxLines2;
            onTextLayout2 = currentOnTextLayout2;
            onUrlClick2 = onUrlClick;
            onText2 = currentOnText2;
            onClick2 = currentOnClick2;
        }
        d2_2 scope = composer.y();
        if (scope != null) {
            // Lets the runtime call this function again with the same arguments.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.l_2 nextComposer, int force) {
                    // Reuses the caller's changed with its lowest bit set, plus changed1 and
                    // defaults, each after passing through w1_2.a where shown, so the repeated
                    // call sees the same slot layout as the first.
                    LinkedText(text, modifier2, style2, softWrap2, detectEmails2, minLines2, maxLines2, onTextLayout2, onUrlClick2, onText2, onClick2, nextComposer, w1_2.a(changed | 1), w1_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
