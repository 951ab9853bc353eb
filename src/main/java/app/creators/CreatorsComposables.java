/*
 * Holds the shared composable-lambda wrappers for the creators screen. Each wrapper is built once
 * during static initialization by ComposableLambdaKt.composableLambdaInstance, with tracking off
 * and with the same key that its content class passes to traceEventStart. Function2 fields take a
 * composer and change flags, and Function3 fields also take a receiver scope first. The title
 * content reaches screenContent through getScreenContent, and the switch content reaches
 * emptyListContent the same way.
 */
package app.creators;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CreatorsComposables {
    public static final CreatorsComposables instance = new CreatorsComposables();

    //@formatter:off
    public static Function2 screenContent = ComposableLambdaKt.composableLambdaInstance(-2132397609, false, CreatorsScreenContent.instance);
    /**
     * Its key, 1484171592, matches the traceEventStart key inside CreatorsTitleContent; each field
     * pairs with its class in the same way.
     */
    public static Function2 titleContent = ComposableLambdaKt.composableLambdaInstance(1484171592, false, CreatorsTitleContent.instance);

    /**
     * The two item wrappers take a LazyItemScope receiver, while the four button wrappers below
     * take a RowScope.
     */
    public static Function3 spacerItem = ComposableLambdaKt.composableLambdaInstance(-839202822, false, SpacerItemContent.instance);
    public static Function3 iconItem = ComposableLambdaKt.composableLambdaInstance(-1227037277, false, IconItemContent.instance);

    public static Function3 buttonLabel = ComposableLambdaKt.composableLambdaInstance(-1644085597, false, ButtonLabelContent.instance);
    public static Function3 buttonText = ComposableLambdaKt.composableLambdaInstance(-1628753921, false, ButtonTextContent.instance);
    public static Function3 textButtonLabel = ComposableLambdaKt.composableLambdaInstance(1374807436, false, TextButtonLabelContent.instance);
    public static Function3 textButtonText = ComposableLambdaKt.composableLambdaInstance(1218826894, false, TextButtonTextContent.instance);
    /**
     * This is a Function2, because its content takes no receiver scope.
     */
    public static Function2 dialogConfirm = ComposableLambdaKt.composableLambdaInstance(-986165357, false, DialogConfirmContent.instance);

    public static Function2 emptyListContent = ComposableLambdaKt.composableLambdaInstance(-1379039040, false, EmptyCreatorsListContent.instance);
    /**
     * switchContent is the only field here without a getter.
     */
    public static Function2 switchContent = ComposableLambdaKt.composableLambdaInstance(-785164549, false, CreatorsSwitchContent.instance);

    /**
     * The getters read the static fields, so the singleton instance only serves as a handle for
     * reaching them.
     */
    public final Function2 getScreenContent() { return screenContent; }
    public final Function2 getEmptyListContent() { return emptyListContent; }

    public final Function2 getTitleContent() { return titleContent; }
    public final Function3 getSpacerItem() { return spacerItem; }
    public final Function3 getIconItem() { return iconItem; }
    public final Function3 getButtonLabel() { return buttonLabel; }
    public final Function3 getButtonText() { return buttonText; }
    public final Function3 getTextButtonLabel() { return textButtonLabel; }
    public final Function3 getTextButtonText() { return textButtonText; }
    public final Function2 getDialogConfirm() { return dialogConfirm; }
    //@formatter:on
}
