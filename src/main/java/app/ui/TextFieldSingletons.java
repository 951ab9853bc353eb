/*
 * Holds the shared text field Function3, built once at class load by k0.c_2.c from
 * TextFieldLambda.INSTANCE, key 1980731607 and false.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class TextFieldSingletons {

    public static Function3 textFieldLambda = k0.c_2.c(1980731607, false, TextFieldLambda.INSTANCE);

    public static final TextFieldSingletons INSTANCE = new TextFieldSingletons();

    public final Function3 getTextFieldLambda() {
        return textFieldLambda;
    }
}
