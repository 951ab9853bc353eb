/*
 * Walks a view hierarchy depth-first and, at each Compose root (RootForTest), descends into its
 * unmerged semantics tree, so one traversal serves dumping, text gathering, forced layout and
 * clicks. collect is shared by dump and composeTexts: with a StringBuilder it writes one indented
 * line per view and per Compose text, and without one it only gathers Compose texts into the list.
 * frame lays out Compose content that nothing draws, so reads that follow it see current nodes.
 * clickCompose searches children before parents, so the innermost clickable match wins.
 */
package telvirix.hello;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

/** Dumps the texts on screen: Android views and Compose semantics. */
public final class ViewTree {
    /**
     * Only Compose semantics texts land here, because no StringBuilder is passed; TextView texts
     * are not included.
     */
    public static List<String> composeTexts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out, null, 0);
        return out;
    }

    /** Every fragment under a manager, each followed by those nested in it. */
    public static List<Fragment> fragments(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        // Pre-order: each fragment comes right before its nested ones, found recursively through
        // its child manager.
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(fragments(f.getChildFragmentManager()));
        }
        return out;
    }

    public static void dump(View v, StringBuilder sb) { collect(v, new ArrayList<>(), sb, 0); }

    private static void collect(View v, List<String> out, StringBuilder sb, int depth) {
        // Two spaces per level, e.g. depth 2 gives four spaces.
        String pad = "  ".repeat(depth);
        if (sb != null) {
            sb.append(pad).append(v.getClass().getSimpleName());
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            sb.append('\n');
        }
        // A view can be both a Compose root and a ViewGroup; its semantics texts are written
        // first, one level deeper, then its child views.
        if (v instanceof RootForTest) {
            semantics(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out, sb, depth + 1);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, sb, depth + 1);
        }
    }

    /**
     * Lays out the Compose content under {@code v} as a drawn frame would: under Robolectric nothing
     * draws, so a change that only invalidates (a lazy list's new items) is never measured otherwise.
     */
    public static void frame(View v) {
        if (v instanceof RootForTest) ((RootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) frame(g.getChildAt(i));
        }
    }

    /** Clicks the Compose node (e.g. a Button) whose subtree shows {@code text}. */
    public static boolean clickCompose(View v, String text) {
        // Tries the view's own semantics tree before its child views, stopping at the first node
        // clicked.
        if (v instanceof RootForTest) {
            if (click(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickCompose(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean click(SemanticsNode n, String text) {
        // Children first, so when a clickable node and a clickable descendant both show the text,
        // the descendant is clicked.
        for (SemanticsNode c : n.getChildren()) if (click(c, text)) return true;
        Object action = n.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null);
        // A node with no onClick action is passed over even if it shows the text.
        if (action == null) return false;
        List<String> texts = new ArrayList<>();
        // Gathers the texts of the node's whole subtree; the match is whole-string equality, so
        // "Send" does not match "Send now".
        semantics(n, texts, null, 0);
        if (!texts.contains(text)) return false;
        // The click lambda is invoked directly, without any touch event.
        Object f = ((androidx.compose.ui.semantics.AccessibilityAction<?>) action).getAction();
        ((kotlin.jvm.functions.Function0<?>) f).invoke();
        return true;
    }

    private static void semantics(SemanticsNode n, List<String> out, StringBuilder sb, int depth) {
        // The Text property is a list of strings; nodes without it give null and add nothing.
        Object t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t instanceof List) {
            for (Object s : (List<?>) t) {
                // AnnotatedString contributes its plain text, without styling.
                String str = s instanceof AnnotatedString ? ((AnnotatedString) s).getText() : String.valueOf(s);
                out.add(str);
                if (sb != null) sb.append("  ".repeat(depth)).append("[compose] \"").append(str).append("\"\n");
            }
        }
        for (SemanticsNode c : n.getChildren()) semantics(c, out, sb, depth + 1);
    }
}
