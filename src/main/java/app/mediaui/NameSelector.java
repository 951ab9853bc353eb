/*
 * Identity transform handed to joinToString by TextFormatter: each name comes back unchanged as a
 * CharSequence, and a non-String element fails the cast in invoke.
 */
package app.mediaui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NameSelector extends Lambda implements Function1 {
    public static final NameSelector instance = new NameSelector();

    NameSelector() {
        super(1);
    }

    public final CharSequence toCharSequence(String it) {
        return it;
    }

    @Override
    public Object invoke(Object obj) {
        return toCharSequence((String) obj);
    }
}
