package app.ui;

import in.q_2;

public final class TextFieldSingletons {

    /**
     * Built once at class load with key 1980731607, the same key TextFieldLambda traces under.
     */
    public static q_2 textFieldLambda = k0.c_2.c(1980731607, false, TextFieldLambda.INSTANCE);

    public static final TextFieldSingletons INSTANCE = new TextFieldSingletons();

    public final q_2 getTextFieldLambda() {
        return textFieldLambda;
    }
}
