/*
 * Collects eleven required views of the fragment_notifications layout into public final fields,
 * among them a toolbar, a progress bar and six NotificationView instances. Callers go through one
 * of the inflate overloads, which inflate the layout and hand the root to bind, or call bind
 * directly on a root they already have. bind looks up each view by id in a fixed order and throws
 * on the first one it cannot find. The constructor is private and only bind calls it, so every
 * view field of a constructed binding is non-null.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.groups.NotificationView;

/** Binding for layout fragment_notifications. */
public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * Returned by getRoot, and bind casts it to ConstraintLayout before storing it.
     */
    private final ConstraintLayout rootView;

    public final View scrollView;
    public final ProgressBar progressBar;
    public final View emailBackgroundView;
    public final TextView emailHeaderTextView;
    public final NotificationView emailFriendRequestsNotificationView;
    public final NotificationView emailAddedToThreadNotificationView;
    public final TrueToolbarView toolbarView;
    public final NotificationView fourthNotification;
    public final NotificationView firstNotification;
    public final NotificationView fifthNotification;
    public final NotificationView sixthNotification;

    /**
     * Parameters are positional and several share the NotificationView type, so reordering them or
     * the arguments in bind still compiles while putting the wrong view into a field.
     */
    private FragmentNotificationsBinding(ConstraintLayout rootView, View scrollView, ProgressBar progressBar, View emailBackgroundView, TextView emailHeaderTextView, NotificationView emailFriendRequestsNotificationView, NotificationView emailAddedToThreadNotificationView, TrueToolbarView toolbarView, NotificationView fourthNotification, NotificationView firstNotification, NotificationView fifthNotification, NotificationView sixthNotification) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.emailBackgroundView = emailBackgroundView;
        this.emailHeaderTextView = emailHeaderTextView;
        this.emailFriendRequestsNotificationView = emailFriendRequestsNotificationView;
        this.emailAddedToThreadNotificationView = emailAddedToThreadNotificationView;
        this.toolbarView = toolbarView;
        this.fourthNotification = fourthNotification;
        this.firstNotification = firstNotification;
        this.fifthNotification = fifthNotification;
        this.sixthNotification = sixthNotification;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but never attaches the root, so attaching happens only through
        // the explicit addView below; attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationsBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception can name the view that failed, e.g.
        // a layout that has scrollView but lacks progressBar yields a message naming the
        // progressBar id.
        int id;
        id = R.id.scrollView;
        View scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            // getResourceName turns the int id into its package:type/entry form for the message,
            // and the throw stops binding at the first absent view, so later ids are never
            // checked.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        // findChildViewById is generic and casts to the declared type at this assignment, so a
        // non-ProgressBar view under this id throws ClassCastException instead of reaching the
        // missing-view path.
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.emailBackgroundView;
        View emailBackgroundView = ViewBindings.findChildViewById(rootView, id);
        if (emailBackgroundView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.emailHeaderTextView;
        TextView emailHeaderTextView = ViewBindings.findChildViewById(rootView, id);
        if (emailHeaderTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.emailFriendRequestsNotificationView;
        // The two email notification views and the four numbered ones below share one type, so
        // only the id used for each lookup decides which view lands in which field.
        NotificationView emailFriendRequestsNotificationView = ViewBindings.findChildViewById(rootView, id);
        if (emailFriendRequestsNotificationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.emailAddedToThreadNotificationView;
        NotificationView emailAddedToThreadNotificationView = ViewBindings.findChildViewById(rootView, id);
        if (emailAddedToThreadNotificationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbarView;
        TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Lookups run in the order fourth, first, fifth, sixth, matching the constructor
        // parameters; when several are absent, this order decides which id is reported.
        id = R.id.fourthNotification;
        NotificationView fourthNotification = ViewBindings.findChildViewById(rootView, id);
        if (fourthNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.firstNotification;
        NotificationView firstNotification = ViewBindings.findChildViewById(rootView, id);
        if (firstNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.fifthNotification;
        NotificationView fifthNotification = ViewBindings.findChildViewById(rootView, id);
        if (fifthNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sixthNotification;
        NotificationView sixthNotification = ViewBindings.findChildViewById(rootView, id);
        if (sixthNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting the root throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new FragmentNotificationsBinding((ConstraintLayout) rootView, scrollView, progressBar, emailBackgroundView, emailHeaderTextView, emailFriendRequestsNotificationView, emailAddedToThreadNotificationView, toolbarView, fourthNotification, firstNotification, fifthNotification, sixthNotification);
    }
}
