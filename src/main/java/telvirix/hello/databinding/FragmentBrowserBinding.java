/*
 * Turns the fragment_browser layout into views and keeps its WebView, four buttons, frame
 * container and caption text. inflate builds the tree, and bind looks up all seven ids under the
 * root in a fixed order. The binding exists only if every one was found, so its fields can be used
 * without null checks.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_browser. */
public final class FragmentBrowserBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final WebView webView;
    public final Button closeButton;
    public final Button backButton;
    public final Button forwardButton;
    public final Button refreshButton;
    public final FrameLayout frameContainer;
    public final TextView captionText;

    /**
     * Takes the views in the order bind finds them; it is private, so the only way in is inflate
     * or bind.
     */
    private FragmentBrowserBinding(ConstraintLayout rootView, WebView webView, Button closeButton, Button backButton, Button forwardButton, Button refreshButton, FrameLayout frameContainer, TextView captionText) {
        this.rootView = rootView;
        this.webView = webView;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
        this.frameContainer = frameContainer;
        this.captionText = captionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root has no parent and no layout params taken from one.
     */
    public static FragmentBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the layout root instead of parent, so bind
        // gets the right view; parent only lends its layout params here.
        View root = inflater.inflate(R.layout.fragment_browser, parent, false);
        // Attaching by hand afterwards means parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrowserBinding bind(View rootView) {
        int id;
        // The seven lookups run from webView first to captionText last; id holds the current one
        // so the exception names the resource that was missing, and later views are not checked.
        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.backButton;
        Button backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.forwardButton;
        Button forwardButton = ViewBindings.findChildViewById(rootView, id);
        if (forwardButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.refreshButton;
        Button refreshButton = ViewBindings.findChildViewById(rootView, id);
        if (refreshButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.frameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.captionText;
        TextView captionText = ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs a ConstraintLayout root, else it throws ClassCastException.
        return new FragmentBrowserBinding((ConstraintLayout) rootView, webView, closeButton, backButton, forwardButton, refreshButton, frameContainer, captionText);
    }
}
