/*
 * Provides two composable text field wrappers that fill omitted arguments with app theme values
 * and pass everything on to other composable calls. Each one opens a restart group and builds two
 * packed flag words, three bits per parameter, from the caller's changed words, the defaults mask
 * and comparisons made through the composer. When those words match fixed patterns it skips its
 * body; otherwise it resolves defaults and emits its content. SimpleTextField hands the resolved
 * arguments to l1_2.a, while SimpleBasicTextField first sets up a layout node and then draws the
 * label only while value is empty. Both register a Restart object that calls the same method again
 * with the resolved arguments.
 */
package app.ui;

import androidx.compose.material3.h1_2;
import androidx.compose.material3.i1_2;
import androidx.compose.material3.l1_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.e_2;

import app.theme.AppTheme;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

public abstract class TextFieldKt {

   /**
    * In defaults, bit i selects the default for the i-th parameter: bit 2 is modifier and bit 18
    * is colors. changed and changed1 carry the caller's three-bit slots for parameters 0–9 and
    * 10–18, and a slot the caller leaves at zero is filled in here. For example, defaults = 4 puts
    * 384 into dirty, and modifier2 later becomes e_2.a_5.
    */
   public static final void SimpleTextField(String value, final Function1 onValueChange, e_2 modifier, boolean enabled, boolean readOnly, TextStyle textStyle, final Function2 label, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, h1_2 colors, androidx.compose.runtime.l_2 composer, final int changed, final int changed1, final int defaults) {
      int dirty;
      int dirty1;
      int styleFlag;
      e_2 modifier2;
      TextStyle textStyle2;
      Function2 label2;
      Function2 placeholder2;
      Function2 leadingIcon2;
      Function2 trailingIcon2;
      VisualTransformation visualTransformation2;
      KeyboardOptions keyboardOptions2;
      KeyboardActions keyboardActions2;
      MutableInteractionSource interactionSource2;
      Shape shape2;
      h1_2 colors2;
      jn.q_2.g(value, "value");
      jn.q_2.g(onValueChange, "onValueChange");
      androidx.compose.runtime.l_2 startRestartGroup = composer.q(-1147167943);
      // A slot gets 6 when its default bit is set and keeps the caller's bits when they are
      // non-zero. Otherwise it gets 4 or 2, depending on whether the comparison made through the
      // composer (Q, m, c or j) returns true.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = changed | (startRestartGroup.Q(value) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= startRestartGroup.m(onValueChange) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= startRestartGroup.Q(modifier) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= startRestartGroup.c(enabled) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= startRestartGroup.c(readOnly) ? 16384 : 8192;
      }
      // textStyle's slot never gets the all-set value. With defaults bit 32 set it gets the lower
      // 65536, as if Q had returned false. keyboardActions, shape and colors are handled the same
      // way, and each of these four slots is cleared again once its default is chosen.
      if ((changed & 458752) == 0) {
         if ((defaults & 32) == 0 && startRestartGroup.Q(textStyle)) {
            styleFlag = 131072;
         } else {
            styleFlag = 65536;
         }
         dirty |= styleFlag;
      }
      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         dirty |= startRestartGroup.m(label) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         dirty |= startRestartGroup.m(placeholder) ? 8388608 : 4194304;
      }
      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         dirty |= startRestartGroup.m(leadingIcon) ? 67108864 : 33554432;
      }
      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 1879048192) == 0) {
         dirty |= startRestartGroup.m(trailingIcon) ? 536870912 : 268435456;
      }
      // dirty1 restarts slot numbering at isError, so mask 14 here means isError and mask
      // 234881024 means colors, in slot 8.
      if ((defaults & 1024) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 14) == 0) {
         dirty1 = changed1 | (startRestartGroup.c(isError) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((defaults & 2048) != 0) {
         dirty1 |= 48;
      } else if ((changed1 & 112) == 0) {
         dirty1 |= startRestartGroup.Q(visualTransformation) ? 32 : 16;
      }
      if ((defaults & 4096) != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 896) == 0) {
         dirty1 |= startRestartGroup.Q(keyboardOptions) ? 256 : 128;
      }
      if ((changed1 & 7168) == 0) {
         // Written as the inverse of the other slots: an omitted keyboardActions, or a false
         // result from Q, gives 1024, and only a true Q gives 2048.
         dirty1 |= (defaults & 8192) != 0 || !startRestartGroup.Q(keyboardActions) ? 1024 : 2048;
      }
      if ((defaults & 16384) != 0) {
         dirty1 |= 24576;
      } else if ((changed1 & 57344) == 0) {
         dirty1 |= startRestartGroup.c(singleLine) ? 16384 : 8192;
      }
      if ((defaults & 32768) != 0) {
         dirty1 |= 196608;
      } else if ((changed1 & 458752) == 0) {
         // maxLines is an int, so it is compared through j rather than the boolean c or the object
         // Q.
         dirty1 |= startRestartGroup.j(maxLines) ? 131072 : 65536;
      }
      if ((defaults & 65536) != 0) {
         dirty1 |= 1572864;
      } else if ((changed1 & 3670016) == 0) {
         dirty1 |= startRestartGroup.Q(interactionSource) ? 1048576 : 524288;
      }
      if ((changed1 & 29360128) == 0) {
         dirty1 |= (defaults & 131072) == 0 && startRestartGroup.Q(shape) ? 8388608 : 4194304;
      }
      if ((changed1 & 234881024) == 0) {
         dirty1 |= (defaults & 262144) == 0 && startRestartGroup.Q(colors) ? 67108864 : 33554432;
      }
      // The body is skipped only when both masked flag words equal their fixed patterns and t()
      // returns true. In that case B() is called, and the arguments exactly as passed become the
      // values the Restart object captures.
      if ((dirty & 1533916891) == 306783378 && (191739611 & dirty1) == 38347922 && startRestartGroup.t()) {
         startRestartGroup.B();
         modifier2 = modifier;
         textStyle2 = textStyle;
         label2 = label;
         placeholder2 = placeholder;
         leadingIcon2 = leadingIcon;
         trailingIcon2 = trailingIcon;
         visualTransformation2 = visualTransformation;
         keyboardOptions2 = keyboardOptions;
         keyboardActions2 = keyboardActions;
         interactionSource2 = interactionSource;
         shape2 = shape;
         colors2 = colors;
      } else {
         startRestartGroup.p();
         // Defaults are resolved when bit 0 of changed is clear or G() returns true. Restart
         // passes changed | 1, so on re-entry the already resolved arguments are kept unless G()
         // returns true.
         if ((changed & 1) == 0 || startRestartGroup.G()) {
            if ((defaults & 4) != 0) {
               modifier2 = e_2.a_5;
            } else {
               modifier2 = modifier;
            }
            if ((defaults & 8) != 0) {
               enabled = true;
            }
            if ((defaults & 16) != 0) {
               readOnly = false;
            }
            if ((defaults & 32) != 0) {
               textStyle2 = (TextStyle) startRestartGroup.C(p1_2.d());
               // -458753 is the complement of 458752, so this zeroes textStyle's slot. The other
               // branch below zeroes the same slot, so both paths leave dirty alike.
               dirty &= -458753;
            } else {
               textStyle2 = textStyle;
            }
            if ((defaults & 64) != 0) {
               label2 = null;
            } else {
               label2 = label;
            }
            if ((defaults & 128) != 0) {
               placeholder2 = null;
            } else {
               placeholder2 = placeholder;
            }
            if ((defaults & 256) != 0) {
               leadingIcon2 = null;
            } else {
               leadingIcon2 = leadingIcon;
            }
            if ((defaults & 512) != 0) {
               trailingIcon2 = null;
            } else {
               trailingIcon2 = trailingIcon;
            }
            if ((defaults & 1024) != 0) {
               isError = false;
            }
            if ((defaults & 2048) != 0) {
               // An omitted visualTransformation and an omitted keyboardOptions both come from
               // static accessors on their own types.
               visualTransformation2 = VisualTransformation.a_5.a();
            } else {
               visualTransformation2 = visualTransformation;
            }
            if ((defaults & 4096) != 0) {
               keyboardOptions2 = KeyboardOptions.e.a();
            } else {
               keyboardOptions2 = keyboardOptions;
            }
            if ((defaults & 8192) != 0) {
               keyboardActions2 = new KeyboardActions(null, null, null, null, null, null, 63, null);
               // -7169 is the complement of 7168, which clears keyboardActions' slot in dirty1
               // after the fresh KeyboardActions instance is built.
               dirty1 &= -7169;
            } else {
               keyboardActions2 = keyboardActions;
            }
            if ((defaults & 16384) != 0) {
               singleLine = false;
            }
            if ((defaults & 32768) != 0) {
               // With no limit given, maxLines becomes Integer.MAX_VALUE, so the value passed on
               // is never below 1 unless the caller supplies one.
               maxLines = Integer.MAX_VALUE;
            }
            if ((defaults & 65536) != 0) {
               startRestartGroup.e(-492369756);
               Object empty = startRestartGroup.g();
               if (empty == androidx.compose.runtime.l_2.a.a()) {
                  empty = ((r.l_2) null).a();
                  startRestartGroup.J(empty);
               }
               startRestartGroup.N();
               interactionSource2 = (MutableInteractionSource) empty;
            } else {
               interactionSource2 = interactionSource;
            }
            if ((defaults & 131072) != 0) {
               shape2 = ((w.a_2) null).d(AppTheme.INSTANCE.getShapes(startRestartGroup, 6).getTextFieldShape(), null, null, ((w.c_2) null).c(), ((w.c_2) null).c(), 3, null);
               // -29360129 is the complement of 29360128, clearing shape's slot once the
               // theme-based shape is chosen.
               dirty1 &= -29360129;
            } else {
               shape2 = shape;
            }
            if ((defaults & 262144) != 0) {
               // The default colors pass the theme's text field color in five argument positions,
               // with getColors called once for each, and 0L or null in the other color positions.
               // -234881025 then clears the colors slot.
               colors2 = i1_2.a.o(0L, 0L, 0L, 0L, AppTheme.INSTANCE.getColors(startRestartGroup, 6).getTextFieldColor(), 0L, 0L, 0L, null, AppTheme.INSTANCE.getColors(startRestartGroup, 6).getTextFieldColor(), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getTextFieldColor(), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getTextFieldColor(), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getTextFieldColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 0, 0, 48, 2147475951, 1023);
               dirty1 &= -234881025;
            } else {
               colors2 = colors;
            }
         } else {
            // On this path the values arrive as passed. The four slots whose defaults would be
            // chosen are still cleared when their default bits are set, so dirty and dirty1 match
            // what the resolving branch leaves.
            startRestartGroup.B();
            if ((defaults & 32) != 0) {
               dirty &= -458753;
            }
            if ((defaults & 8192) != 0) {
               dirty1 &= -7169;
            }
            if ((defaults & 131072) != 0) {
               dirty1 &= -29360129;
            }
            if ((defaults & 262144) != 0) {
               dirty1 &= -234881025;
            }
            modifier2 = modifier;
            textStyle2 = textStyle;
            label2 = label;
            placeholder2 = placeholder;
            leadingIcon2 = leadingIcon;
            trailingIcon2 = trailingIcon;
            visualTransformation2 = visualTransformation;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            interactionSource2 = interactionSource;
            shape2 = shape;
            colors2 = colors;
         }
         startRestartGroup.P();
         // T and S wrap the inner call only when I() returns true. T receives the same key used to
         // open the group with q, plus both flag words.
         if (androidx.compose.runtime.n_2.I()) {
            androidx.compose.runtime.n_2.T(-1147167943, dirty, dirty1, "exampleco.app.core.ui.base.customview.SimpleTextField (TextField.kt:49)");
         }
         // Builds the flags for l1_2.a. The first word is dirty without textStyle's slot (mask
         // 458752), because the style passed is C(p1_2.d()) merged with textStyle2 through K.
         // dirty1 << 9 moves isError through maxLines up three slots, so isError's 14 becomes
         // 7168. dirty1 >> 18 brings interactionSource, shape and colors down to masks 14, 112 and
         // 896.
         l1_2.a(value, onValueChange, modifier2, enabled, readOnly, ((TextStyle) startRestartGroup.C(p1_2.d())).K(textStyle2), label2, placeholder2, leadingIcon2, trailingIcon2, null, null, null, isError, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine, maxLines, 0, interactionSource2, shape2, colors2, startRestartGroup, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 3670016) | (dirty & 29360128) | (234881024 & dirty) | (dirty & 1879048192), (dirty1 << 9) & 7168 | (dirty1 << 9) & 57344 | (dirty1 << 9) & 458752 | (dirty1 << 9) & 3670016 | (dirty1 << 9) & 29360128 | (234881024 & (dirty1 << 9)), ((dirty1 >> 18) & 14) | ((dirty1 >> 18) & 112) | ((dirty1 >> 18) & 896), 531456);
         if (androidx.compose.runtime.n_2.I()) {
            androidx.compose.runtime.n_2.S();
         }
      }
      // y() may return null, and only a non-null result gets a Restart object through a.
      d2_2 endRestartGroup = startRestartGroup.y();
      if (endRestartGroup != null) {
         // The primitive parameters may have been reassigned by the defaults code, so Java's
         // effectively-final rule for captured locals needs these copies. The object values such
         // as modifier2 are each assigned once on every path, so they are captured directly.
         final boolean enabled2 = enabled;
         final boolean readOnly2 = readOnly;
         final boolean isError2 = isError;
         final boolean singleLine2 = singleLine;
         final int maxLines2 = maxLines;
         // Re-invokes this composable when its scope is recomposed.
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void recompose(androidx.compose.runtime.l_2 innerComposer, int force) {
               // Re-enters with the resolved values instead of the originals and with changed | 1,
               // so the defaults branch runs again only if G() returns true. w1_2.a is applied to
               // both changed words, and defaults is passed unchanged.
               TextFieldKt.SimpleTextField(value, onValueChange, modifier2, enabled2, readOnly2, textStyle2, label2, placeholder2, leadingIcon2, trailingIcon2, isError2, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2, shape2, colors2, innerComposer, w1_2.a(changed | 1), w1_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((androidx.compose.runtime.l_2) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }
         // The Restart instance is created once per call that reaches this point and handed to a
         // on the non-null scope.
         endRestartGroup.a(new Restart());
      }
   }

   /**
    * Uses the same slot and defaults scheme as SimpleTextField. changed covers value through
    * singleLine, changed1 covers maxLines through decorationBox, and defaults bit 15 selects
    * decorationBox.
    */
   public static final void SimpleBasicTextField(String value, final Function1 onValueChange, e_2 modifier, boolean enabled, boolean readOnly, TextStyle textStyle, final Function2 label, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, final Function3 decorationBox, androidx.compose.runtime.l_2 composer, final int changed, final int changed1, final int defaults) {
      int dirty;
      int dirty1;
      int styleFlag;
      e_2 modifier2;
      TextStyle textStyle2;
      Function2 label2;
      KeyboardOptions keyboardOptions2;
      KeyboardActions keyboardActions2;
      VisualTransformation visualTransformation2;
      Function1 onTextLayout2;
      MutableInteractionSource interactionSource2;
      Brush cursorBrush2;
      Function3 decorationBox2;
      jn.q_2.g(value, "value");
      jn.q_2.g(onValueChange, "onValueChange");
      androidx.compose.runtime.l_2 startRestartGroup = composer.q(578207773);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = changed | (startRestartGroup.Q(value) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= startRestartGroup.m(onValueChange) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= startRestartGroup.Q(modifier) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= startRestartGroup.c(enabled) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= startRestartGroup.c(readOnly) ? 16384 : 8192;
      }
      if ((changed & 458752) == 0) {
         if ((defaults & 32) == 0 && startRestartGroup.Q(textStyle)) {
            styleFlag = 131072;
         } else {
            styleFlag = 65536;
         }
         dirty |= styleFlag;
      }
      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         dirty |= startRestartGroup.m(label) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         dirty |= startRestartGroup.Q(keyboardOptions) ? 8388608 : 4194304;
      }
      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         dirty |= startRestartGroup.Q(keyboardActions) ? 67108864 : 33554432;
      }
      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 1879048192) == 0) {
         dirty |= startRestartGroup.c(singleLine) ? 536870912 : 268435456;
      }
      if ((defaults & 1024) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 14) == 0) {
         // Here maxLines opens dirty1 at slot 0, unlike SimpleTextField, where maxLines sits at
         // slot 5 of dirty1.
         dirty1 = changed1 | (startRestartGroup.j(maxLines) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((defaults & 2048) != 0) {
         dirty1 |= 48;
      } else if ((changed1 & 112) == 0) {
         dirty1 |= startRestartGroup.Q(visualTransformation) ? 32 : 16;
      }
      if ((defaults & 4096) != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 896) == 0) {
         dirty1 |= startRestartGroup.m(onTextLayout) ? 256 : 128;
      }
      if ((defaults & 8192) != 0) {
         dirty1 |= 3072;
      } else if ((changed1 & 7168) == 0) {
         dirty1 |= !startRestartGroup.Q(interactionSource) ? 1024 : 2048;
      }
      // cursorBrush's default comes from the theme, so like textStyle it never gets the all-set
      // slot value: with defaults bit 16384 set it gets 8192.
      if ((changed1 & 57344) == 0) {
         dirty1 |= (defaults & 16384) == 0 && startRestartGroup.Q(cursorBrush) ? 16384 : 8192;
      }
      if ((defaults & 32768) != 0) {
         dirty1 |= 196608;
      } else if ((changed1 & 458752) == 0) {
         dirty1 |= startRestartGroup.m(decorationBox) ? 131072 : 65536;
      }
      // Skipping works as in SimpleTextField, with its own pattern for dirty1's six slots.
      if ((dirty & 1533916891) == 306783378 && (374491 & dirty1) == 74898 && startRestartGroup.t()) {
         startRestartGroup.B();
         modifier2 = modifier;
         textStyle2 = textStyle;
         label2 = label;
         keyboardOptions2 = keyboardOptions;
         keyboardActions2 = keyboardActions;
         visualTransformation2 = visualTransformation;
         onTextLayout2 = onTextLayout;
         interactionSource2 = interactionSource;
         cursorBrush2 = cursorBrush;
         decorationBox2 = decorationBox;
      } else {
         startRestartGroup.p();
         // Default resolution mirrors SimpleTextField. Only the textStyle and cursorBrush slots
         // are cleared here, because only those two defaults are read through the composer.
         if ((changed & 1) == 0 || startRestartGroup.G()) {
            modifier2 = (defaults & 4) != 0 ? e_2.a_5 : modifier;
            enabled = (defaults & 8) != 0 ? true : enabled;
            readOnly = (defaults & 16) != 0 ? false : readOnly;
            if ((defaults & 32) != 0) {
               textStyle2 = (TextStyle) startRestartGroup.C(p1_2.d());
               dirty &= -458753;
            } else {
               textStyle2 = textStyle;
            }
            label2 = (defaults & 64) != 0 ? null : label;
            keyboardOptions2 = (defaults & 128) != 0 ? KeyboardOptions.e.a() : keyboardOptions;
            if ((defaults & 256) != 0) {
               keyboardActions2 = KeyboardActions.g.a();
            } else {
               keyboardActions2 = keyboardActions;
            }
            if ((defaults & 512) != 0) {
               singleLine = false;
            }
            maxLines = (defaults & 1024) != 0 ? Integer.MAX_VALUE : maxLines;
            visualTransformation2 = (defaults & 2048) != 0 ? VisualTransformation.a_5.a() : visualTransformation;
            // An omitted onTextLayout becomes the shared NoopHandler.INSTANCE, so layout results
            // are dropped unless the caller supplies a handler.
            onTextLayout2 = (defaults & 4096) != 0 ? NoopHandler.INSTANCE : onTextLayout;
            if ((defaults & 8192) != 0) {
               startRestartGroup.e(-492369756);
               Object g = startRestartGroup.g();
               if (g == androidx.compose.runtime.l_2.a.a()) {
                  g = ((r.l_2) null).a();
                  startRestartGroup.J(g);
               }
               startRestartGroup.N();
               interactionSource2 = (MutableInteractionSource) g;
            } else {
               interactionSource2 = interactionSource;
            }
            if ((defaults & 16384) != 0) {
               // The cursor color comes from the theme, wrapped in a SolidColor, and -57345, the
               // complement of 57344, then clears cursorBrush's slot.
               cursorBrush2 = new SolidColor(AppTheme.INSTANCE.getColors(startRestartGroup, 6).getCursorColor(), null);
               dirty1 &= -57345;
            } else {
               cursorBrush2 = cursorBrush;
            }
            if ((defaults & 32768) != 0) {
               // An omitted decorationBox is taken from TextFieldSingletons rather than built
               // here.
               decorationBox2 = TextFieldSingletons.INSTANCE.getTextFieldLambda();
            } else {
               decorationBox2 = decorationBox;
            }
         } else {
            // As in SimpleTextField, the passed values are kept, and only the two composer-derived
            // slots are cleared when their default bits are set.
            startRestartGroup.B();
            if ((defaults & 32) != 0) {
               dirty &= -458753;
            }
            if ((defaults & 16384) != 0) {
               dirty1 &= -57345;
            }
            modifier2 = modifier;
            textStyle2 = textStyle;
            label2 = label;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            visualTransformation2 = visualTransformation;
            onTextLayout2 = onTextLayout;
            interactionSource2 = interactionSource;
            cursorBrush2 = cursorBrush;
            decorationBox2 = decorationBox;
         }
         startRestartGroup.P();
         if (androidx.compose.runtime.n_2.I()) {
            androidx.compose.runtime.n_2.T(578207773, dirty, dirty1, "exampleco.app.core.ui.base.customview.SimpleBasicTextField (TextField.kt:93)");
         }
         // (dirty >> 6) & 14 moves modifier's slot (mask 896) down into slot 0.
         int boxChanged = (dirty >> 6) & 14;
         startRestartGroup.e(733328855);
         p0.b_2 alignment = p0.b_2.a.n();
         // boxChanged is at most 14, so policyChanged is at most 1, and both masks in the next
         // call give 0; the flag passed to d_2.h is 0 for every input.
         int policyChanged = boxChanged >> 3;
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.d_2.h(alignment, false, startRestartGroup, (policyChanged & 112) | (policyChanged & 14));
         startRestartGroup.e(-1323940314);
         // compositeKeyHash from i_2.a and the map from F() are written into the node below,
         // together with measurePolicy.
         int compositeKeyHash = androidx.compose.runtime.i_2.a(startRestartGroup, 0);
         v_2 localMap = startRestartGroup.F();
         ComposeUiNode.a_2 uiNode = ComposeUiNode.g_4;
         in.a_2 constructor = uiNode.a();
         Function3 materializer = h1.v_2.c(modifier2);
         // Traced through: boxChanged << 3 falls in mask 112, << 9 moves that to mask 57344, and &
         // 7168 drops it. So materializerChanged is always 6, and (6 >> 3) & 112 passed to P is 0.
         int materializerChanged = ((((boxChanged << 3) & 112) << 9) & 7168) | 6;
         if (!(startRestartGroup.w() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
         }
         startRestartGroup.s();
         // When n() returns true the node is created through f with the constructor from
         // uiNode.a(); otherwise H() is called.
         if (startRestartGroup.n()) {
            startRestartGroup.f(constructor);
         } else {
            startRestartGroup.H();
         }
         androidx.compose.runtime.l_2 updater = i3_2.a(startRestartGroup);
         i3_2.c(updater, measurePolicy, uiNode.e());
         i3_2.c(updater, localMap, uiNode.g());
         Function2 setHash = uiNode.b();
         // The hash is stored and applied through u only when n() returns true or the value read
         // by g() differs from compositeKeyHash.
         if (updater.n() || !jn.q_2.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.u(Integer.valueOf(compositeKeyHash), setHash);
         }
         materializer.P(f2_2.a(f2_2.b(startRestartGroup)), startRestartGroup, (materializerChanged >> 3) & 112);
         startRestartGroup.e(2058660585);
         androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
         // Same merge as SimpleTextField: the style from C(p1_2.d()) is combined with textStyle2
         // through K, so a defaulted textStyle2 is merged onto itself.
         TextStyle mergedStyle = ((TextStyle) startRestartGroup.C(p1_2.d())).K(textStyle2);
         ((x.c_2) null)
               .a(value, onValueChange, modifier2, enabled, readOnly, mergedStyle, keyboardOptions2, keyboardActions2, singleLine, maxLines, 0, visualTransformation2, onTextLayout2, interactionSource2, cursorBrush2, decorationBox2, startRestartGroup, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | ((dirty >> 3) & 3670016) | ((dirty >> 3) & 29360128) | ((dirty >> 3) & 234881024) | ((dirty1 << 27) & 1879048192), (dirty1 & 112) | (dirty1 & 896) | (dirty1 & 7168) | (dirty1 & 57344) | (dirty1 & 458752), 1024);
         startRestartGroup.e(-129419385);
         // The placeholder content is only drawn while the field is empty.
         if ((value.length() == 0) && label2 != null) {
            // (dirty >> 18) & 14 moves label's slot (mask 3670016) down to slot 0 for the label's
            // own call.
            label2.invoke(startRestartGroup, Integer.valueOf((dirty >> 18) & 14));
            Unit unit = Unit.INSTANCE;
         }
         // These four N calls and one O close, innermost first, the groups opened by the four e
         // calls and the s call above. A group added on one side needs its match on the other.
         startRestartGroup.N();
         startRestartGroup.N();
         startRestartGroup.O();
         startRestartGroup.N();
         startRestartGroup.N();
         if (androidx.compose.runtime.n_2.I()) {
            androidx.compose.runtime.n_2.S();
         }
      }
      d2_2 endRestartGroup = startRestartGroup.y();
      if (endRestartGroup != null) {
         // As in SimpleTextField, the reassigned primitives get final copies for capture, and
         // re-entry passes changed | 1 with defaults unchanged.
         final boolean enabled2 = enabled;
         final boolean readOnly2 = readOnly;
         final boolean singleLine2 = singleLine;
         final int maxLines2 = maxLines;
         // Re-invokes this composable when its scope is recomposed.
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void recompose(androidx.compose.runtime.l_2 innerComposer, int force) {
               TextFieldKt.SimpleBasicTextField(value, onValueChange, modifier2, enabled2, readOnly2, textStyle2, label2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, visualTransformation2, onTextLayout2, interactionSource2, cursorBrush2, decorationBox2, innerComposer, w1_2.a(changed | 1), w1_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((androidx.compose.runtime.l_2) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }
         // The Restart instance is registered only when y() returned a non-null scope.
         endRestartGroup.a(new Restart());
      }
   }
}
