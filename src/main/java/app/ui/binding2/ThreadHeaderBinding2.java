/*
 * Binds a thread header ConstraintLayout with three buttons, date, time and place texts, a
 * divider, an emoji image and a members avatar view. bind runs nine nested lookups, each only if
 * the previous one found its view, and throws naming the first missing id. inflate creates the
 * layout and hands it to bind. Nothing on the views is set here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.feed.newfeed.common.ThreadMembersAvatarsView;

public final class ThreadHeaderBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final Button approveButton;

    /**
     * Found under the changeTimeButton id.
     */
    @NonNull
    public final Button btnChangeTime;

    /**
     * Found under the declineButton id.
     */
    @NonNull
    public final Button btnDecline;

    /**
     * Found under the dateText id.
     */
    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView emoji;

    @NonNull
    public final TextView place;

    /**
     * Found under the participants id.
     */
    @NonNull
    public final ThreadMembersAvatarsView participantsView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView time;

    /**
     * Parameters follow the lookup order in bind: three buttons, date, divider, place, members
     * view, emoji, time. The three Buttons share a type, as do the TextViews, so swapped arguments
     * would still compile.
     */
    private ThreadHeaderBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull TextView textView, @NonNull View view, @NonNull TextView textView2, @NonNull ThreadMembersAvatarsView threadMembersAvatarsView, @NonNull ImageView imageView, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.approveButton = button;
        this.btnChangeTime = button2;
        this.btnDecline = button3;
        this.date = textView;
        this.divider = view;
        this.place = textView2;
        this.participantsView = threadMembersAvatarsView;
        this.emoji = imageView;
        this.time = textView3;
    }

    @NonNull
    public static ThreadHeaderBinding2 bind(@NonNull View view) {
        int id = ViewIds.approveButton;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.changeTimeButton;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = ViewIds.declineButton;
                Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = ViewIds.dateText;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = ViewIds.divider;
                        // No cast is applied, so the divider may be any View type.
                        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (dividerView != null) {
                            id = ViewIds.place;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = ViewIds.participants;
                                ThreadMembersAvatarsView threadMembersAvatarsView = (ThreadMembersAvatarsView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (threadMembersAvatarsView != null) {
                                    id = ViewIds.emoji;
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = ViewIds.time;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            return new ThreadHeaderBinding2((ConstraintLayout) view, button, button2, button3, textView, dividerView, textView2, threadMembersAvatarsView, imageView, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the one step that failed; for example, if the place view is missing, the
        // participants, emoji and time lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThreadHeaderBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true needs a non-null viewGroup, because addView is called on it.
        View inflate = layoutInflater.inflate(ResourceIds2.threadHeader, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
