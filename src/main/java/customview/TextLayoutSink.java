package customview;

import in.l_2;

import jn.q_2;
import jn.r_2;

import p1.f0_2;

import wm.b0_2;

/**
 * Default onTextLayout. It ignores the layout result.
 */
final class TextLayoutSink extends r_2 implements l_2 {
    public static final TextLayoutSink INSTANCE = new TextLayoutSink();

    TextLayoutSink() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onTextLayout((f0_2) obj);
        return b0_2.a;
    }

    public final void onTextLayout(f0_2 it) {
        q_2.g(it, "it");
    }
}
