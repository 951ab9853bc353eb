/*
 * Binds the notification_list layout, a LinearLayout root holding a scroll view, a toolbar, a
 * progress bar, six NotificationView entries, two RoundedFrameLayout containers and two title
 * texts. A one-argument inflate forwards to the three-argument form with no parent. That form
 * inflates detached, attaches on request and calls bind. bind looks up thirteen children in a
 * fixed order and builds the binding only when all are found; otherwise it throws with the first
 * missing id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import telvirix.hello.ui.groups.NotificationView;

public final class NotificationListBinding implements ViewBinding {
    /**
     * The cast in bind requires the inflated root to be a LinearLayout, which lets getRoot return
     * that type.
     */
    private final LinearLayout rootView;

    /**
     * Many fields below take their view from an id whose name differs from the field name. Those
     * pairings are set only in bind, so renaming an id in the layout means changing bind too.
     */
    public final NotificationView firstNotification;

    public final RoundedFrameLayout firstContainer;

    public final NotificationView secondNotification;

    public final RoundedFrameLayout secondContainer;

    public final NotificationView thirdNotification;

    public final TextView firstTitle;

    public final NotificationView fourthNotification;

    public final TextView secondTitle;

    public final NotificationView fifthNotification;

    public final NotificationView sixthNotification;

    public final ProgressBar loadingBar;

    public final ScrollView scrollView;

    public final TrueToolbarView toolbarView;

    private NotificationListBinding(@NonNull LinearLayout rootView,
        @NonNull NotificationView firstNotification, @NonNull RoundedFrameLayout firstContainer,
        @NonNull NotificationView secondNotification, @NonNull RoundedFrameLayout secondContainer,
        @NonNull NotificationView thirdNotification, @NonNull TextView firstTitle,
        @NonNull NotificationView fourthNotification, @NonNull TextView secondTitle,
        @NonNull NotificationView fifthNotification, @NonNull NotificationView sixthNotification,
        @NonNull ProgressBar loadingBar, @NonNull ScrollView scrollView,
        @NonNull TrueToolbarView toolbarView) {
        this.rootView = rootView;
        this.firstNotification = firstNotification;
        this.firstContainer = firstContainer;
        this.secondNotification = secondNotification;
        this.secondContainer = secondContainer;
        this.thirdNotification = thirdNotification;
        this.firstTitle = firstTitle;
        this.fourthNotification = fourthNotification;
        this.secondTitle = secondTitle;
        this.fifthNotification = fifthNotification;
        this.sixthNotification = sixthNotification;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach flag, so the root has no parent layout parameters and the
     * caller must place it.
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout parameters; attaching is decided separately by
        // the flag.
        View root = inflater.inflate(R.layout.notification_list, parent, false);
        // addView is called on parent here, so true is only usable with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Thirteen lookups run in field order, and each one stops the block at the first absent
        // view. With is_read and back both missing, only is_read is named.
        missingId: {
            // firstNotification is taken from R.id.bodyText, and the lookup casts it to
            // NotificationView.
            id = R.id.bodyText;
            NotificationView firstNotification = ViewBindings.findChildViewById(rootView, id);
            if (firstNotification == null) {
                break missingId;
            }

            id = R.id.iconView;
            // The two RoundedFrameLayout fields come from R.id.iconView here and from R.id.layout
            // below, so both ids must be on RoundedFrameLayout views.
            RoundedFrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.is_read;
            NotificationView secondNotification = ViewBindings.findChildViewById(rootView, id);
            if (secondNotification == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundedFrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.main_action_button;
            // thirdNotification is read from R.id.main_action_button, and firstTitle, next, is
            // read from R.id.main_action_text.
            NotificationView thirdNotification = ViewBindings.findChildViewById(rootView, id);
            if (thirdNotification == null) {
                break missingId;
            }

            id = R.id.main_action_text;
            TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.fourthNotification;
            NotificationView fourthNotification = ViewBindings.findChildViewById(rootView, id);
            if (fourthNotification == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.fifthNotification;
            NotificationView fifthNotification = ViewBindings.findChildViewById(rootView, id);
            if (fifthNotification == null) {
                break missingId;
            }

            id = R.id.back;
            // sixthNotification is resolved from R.id.back, and loadingBar, after it, from
            // R.id.progressBar.
            NotificationView sixthNotification = ViewBindings.findChildViewById(rootView, id);
            if (sixthNotification == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // Reached only when all thirteen children are non-null. A root that is not a
            // LinearLayout still fails here with ClassCastException.
            return new NotificationListBinding((LinearLayout) rootView, firstNotification,
                firstContainer, secondNotification, secondContainer, thirdNotification, firstTitle,
                fourthNotification, secondTitle, fifthNotification, sixthNotification, loadingBar,
                scrollView, toolbarView);
        }
        // Gives the package:type/entry name of the id stored before the break, for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
