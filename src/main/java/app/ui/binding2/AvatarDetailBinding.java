/*
 * Binds a LinearLayout-rooted layout that holds one AvatarView and two TextViews, and exposes each
 * child under two names. inflate builds the layout and passes it to bind. bind looks up the three
 * children in a fixed order and throws, naming the first one it cannot find. The binding only
 * holds references and sets nothing on the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.AvatarView;

public final class AvatarDetailBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView btnForceUpdate;

    @NonNull
    public final TextView btnOpenWeb;

    @NonNull
    private final LinearLayout rootView;

    /** The mention row's avatar, name and nickname, under the names the mention list reads them by. */
    @NonNull
    public final AvatarView avatarView;

    /**
     * Same TextView object as btnForceUpdate, so text set through either name changes the one
     * view.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Same TextView object as btnOpenWeb.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Each child is stored twice, so the six public fields point at only three distinct views.
     */
    private AvatarDetailBinding(@NonNull LinearLayout linearLayout, @NonNull AvatarView avatarView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.avatar = avatarView;
        this.btnForceUpdate = textView;
        this.btnOpenWeb = textView2;
        this.avatarView = avatarView;
        this.nameText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static AvatarDetailBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so a null result makes the exception below
        // report that child's resource name.
        int id = ViewIds.avatar;
        AvatarView avatarView = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = ViewIds.forceUpdateButton;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.openWebButton;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The cast needs the layout's root to be a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new AvatarDetailBinding((LinearLayout) view, avatarView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AvatarDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false gives the view the parent's layout parameters without
        // adding it; if attachToParent is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(ResourceIds2.avatarDetail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
