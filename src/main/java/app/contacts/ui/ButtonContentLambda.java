/*
 * Renders the content of a button inside a RowScope as one layout node that holds two strings,
 * StringRes.peoplePickerButtonTitle and then StringRes.peoplePickerButtonSubtitle. The class is a
 * three-argument function. PeoplePickerComposables.buttonContent wraps its singleton under key
 * -2092212122, which is the same key render passes to the trace start. invoke unboxes its
 * arguments and hands them to render. render then either skips the whole body, or opens groups and
 * a node, emits both strings and closes everything in reverse order.
 */
package app.contacts.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.di3.StringRes;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

/**
 * Takes three arguments. P casts them, so changed must be a Number and composer an Composer.
 */
final class ButtonContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Shared stateless instance; PeoplePickerComposables wraps this object rather than creating
     * new ones.
     */
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda();

    ButtonContentLambda() {
        // The 3 is the arity reported to Lambda and matches the three parameters invoke takes.
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object changed) {
        // A null third argument throws NullPointerException when unboxed, and a non-Number one
        // throws ClassCastException.
        render((RowScope) button, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope button, Composer composer, int changed) {
        // A null receiver throws before any group is opened, so the composer's group stack is left
        // untouched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$Button");
        // 0x51 covers bits 0, 4 and 6, and the test holds only with bit 4 set and the other two
        // clear. For example, 16 passes, but 17 or 80 does not. Only then, and when composer.getSkipping()
        // is true, is the body skipped.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ComposerKt.T here and ComposerKt.S at the end sit under the same ComposerKt.isTraceInProgress() check, so change both
            // together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092212122, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-1.<anonymous> (PeoplePickerComponents.kt:45)");
            }
            androidx.compose.ui.Alignment.b_3 vertical = androidx.compose.ui.Alignment.a.f();
            // This is the outermost of three replaceable groups. The three endReplaceableGroup
            // calls after endNode close them innermost first, and dropping any start or end leaves
            // the composer's group stack unbalanced.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.a_2 modifier = androidx.compose.ui.Modifier.a_5;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.h(), vertical, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.a_2 nodeCompanion = androidx.compose.ui.node.ComposeUiNode.g_4;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.LayoutKt.c(modifier);
            // The instanceof test fails only when getApplier() returns something that is not an
            // Applier, null included.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.c();
            }
            composer.startReusableNode();
            // getInserting() is true when this content first enters the composition, so a node is
            // built from factory. On later recompositions the existing node is reused through
            // useNode().
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer innerComposer = Updater.a(composer);
            Updater.c(innerComposer, measurePolicy, nodeCompanion.e());
            Updater.c(innerComposer, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setHash = nodeCompanion.b();
            // The hash is stored and setHash applied only when inserting or when the hash differs
            // from the remembered one. For example, if 12345 was remembered and 12345 comes again,
            // nothing is reapplied.
            if (innerComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                innerComposer.updateRememberedValue(compositeKeyHash);
                innerComposer.apply(compositeKeyHash, setHash);
            }
            // materialized, obtained from LayoutKt.c for modifier, is invoked with the composer
            // before any child is emitted.
            materialized.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance scope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
            String subtitleText = androidx.compose.ui.res.StringResources_androidKt.a(StringRes.peoplePickerButtonTitle, composer, 0);
            long fontSize = TextUnitKt.e(16);
            // The title call passes TextUnitKt.e(16) and TextUnitKt.e(20). The subtitle call below
            // passes 12 and 24 through the same method, plus a color from ColorKt.d.
            TextKt.b(subtitleText, null, 0L, fontSize, null, FontWeight.o.a(), null, 0L, null, null, TextUnitKt.e(20), 0, false, 0, 0, null, null, composer, 199680, 6, 130006);
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(StringRes.peoplePickerButtonSubtitle, composer, 0), null, ColorKt.d(4292401368L), TextUnitKt.e(12), null, null, null, 0L, null, null, TextUnitKt.e(24), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
