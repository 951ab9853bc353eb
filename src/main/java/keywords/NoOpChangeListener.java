package keywords;

import in.p_2;

import jn.q_2;
import jn.r_2;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;

import wm.b0_2;

/**
 * Two-argument change listener that ignores both the group and the keyword. It fills the callback
 * slot of KeywordSelectorContent.
 */
final class NoOpChangeListener extends r_2 implements p_2 {
    public static final NoOpChangeListener INSTANCE = new NoOpChangeListener();

    NoOpChangeListener() {
        super(2);
    }

    public final void handleChange(KeywordGroupItem listeningForChanges, KeywordItem keyword) {
        q_2.g(listeningForChanges, "<unused var>");
        q_2.g(keyword, "<unused var>");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.handleChange((KeywordGroupItem) p1, (KeywordItem) p2);
        return b0_2.a;
    }
}
