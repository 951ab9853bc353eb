package customview;

import in.l_2;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

/**
 * Default onText, called on an email tap. It ignores the address.
 */
final class StringSink extends r_2 implements l_2 {
    public static final StringSink INSTANCE = new StringSink();

    StringSink() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onText((String) obj);
        return b0_2.a;
    }

    public final void onText(String it) {
        q_2.g(it, "it");
    }
}
