/*
 * Holds references to an AvatarView and a chat-name TextView in a LinearLayout row. bind finds the
 * avatar, then the name, and throws naming the first absent one. inflate builds the row from its
 * layout resource and passes it to bind.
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

public final class AvatarRowBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView chatName;

    @NonNull
    private final LinearLayout rootView;

    private AvatarRowBinding3(@NonNull LinearLayout linearLayout, @NonNull AvatarView avatarView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.avatar = avatarView;
        this.chatName = textView;
    }

    @NonNull
    public static AvatarRowBinding3 bind(@NonNull View view) {
        // The avatar is looked up under the iconImage id, so the layout must use that id for it.
        int id = ViewIds.iconImage;
        AvatarView avatarView = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = ViewIds.chatName;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // Reached only when both lookups succeed, so neither field is ever null.
                return new AvatarRowBinding3((LinearLayout) view, avatarView, textView);
            }
        }
        // id still holds the failed lookup's id here; for example it is chatName when the avatar
        // was found but the name was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AvatarRowBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false leaves the explicit addView below as the only step that attaches
        // the row to the parent.
        View inflate = layoutInflater.inflate(ResourceIds2.avatarRow3, viewGroup, false);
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
