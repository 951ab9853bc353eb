package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.core.ui.base.customview.TrimmedTextView;
import telvirix.hello.ui.feed.newfeed.common.ThreadMembersAvatarsView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the thread item layout providing typed access to UI elements. */
public final class ThreadItemBinding implements ViewBinding {

    /** Root view of the inflated layout. */
    private final LinearLayout root;

    /** Simple ThreadMembersAvatarsView widget bound from layout. */
    public final ThreadMembersAvatarsView membersAvatars;

    /** Simple TextView widget bound from layout. */
    public final TextView title;

    /** Simple TextView widget bound from layout. */
    public final TextView subtitle;

    /** Simple ImageView widget bound from layout. */
    public final ImageView icon;

    /** Simple TrimmedTextView widget bound from layout. */
    public final TrimmedTextView bodyText;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param title title
     * @param membersAvatars members avatars
     * @param subtitle subtitle
     * @param icon icon
     * @param bodyText body text
     */
    private ThreadItemBinding(LinearLayout root, TextView title, ThreadMembersAvatarsView membersAvatars, TextView subtitle, ImageView icon, TrimmedTextView bodyText) {
        // Parameter order differs from field declaration order; bind must pass arguments in this
        // order.
        this.root = root;
        this.title = title;
        this.membersAvatars = membersAvatars;
        this.subtitle = subtitle;
        this.icon = icon;
        this.bodyText = bodyText;
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static ThreadItemBinding bind(View rootView) {
        // id tracks the lookup in progress so the exception names the first missing view; the
        // checks run in this fixed order and stop at the first null.
        int id;
        id = ViewIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ViewIds.membersAvatars;
            ThreadMembersAvatarsView membersAvatars = ViewBindings.findChildViewById(rootView, id);
            if (membersAvatars != null) {
                id = ViewIds.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // Field names differ from the ids used: icon is looked up by threadIcon and
                    // bodyText by detailText.
                    id = ViewIds.threadIcon;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ViewIds.detailText;
                        TrimmedTextView bodyText = ViewBindings.findChildViewById(rootView, id);
                        if (bodyText != null) {
                            // The cast throws ClassCastException unless the layout root is a
                            // LinearLayout. title and subtitle are both TextView, so swapping
                            // their positions would compile silently.
                            return new ThreadItemBinding((LinearLayout) rootView, title, membersAvatars, subtitle, icon, bodyText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout into provided parent, optionally attaching to the parent.
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attachToParent true to attach to parent
     * @return binding instance
     */
    public static ThreadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so parent only supplies LayoutParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.threadItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the binding.
     * @return root view
     */
    public LinearLayout getRoot() {
        return root;
    }
}
