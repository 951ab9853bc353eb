/*
 * Holds typed references to the child views of an avatar row whose root is a ConstraintLayout, so
 * callers can reach them without repeated id lookups. inflate builds the row from the avatarRow
 * layout and passes the new root to bind. bind looks up six child views in a fixed order and
 * either builds the binding or throws on the first one that is absent. Six public fields are
 * second names for those same six view objects, so a change made through either name shows on the
 * same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.AvatarView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class AvatarRowBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AvatarView avatar;

    public final TextView bodyText;

    public final ImageView avatarRowImage;

    public final ImageView avatarRowExtraImage;

    public final TextView subtitle;

    public final TextView title;

    /** The names the notifications list reads the same views by. */
    public final AvatarView avatarView;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final ImageView previewImageView;
    public final ImageView statusImage;

    /**
     * Each alias is assigned from the same argument as its primary field: avatarView from avatar,
     * nameText from title, subtitleText from subtitle, timeText from bodyText, previewImageView
     * from avatarRowImage and statusImage from avatarRowExtraImage.
     */
    private AvatarRowBinding2(ConstraintLayout rootView, AvatarView avatar, TextView bodyText, ImageView avatarRowImage, ImageView avatarRowExtraImage, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bodyText = bodyText;
        this.avatarRowImage = avatarRowImage;
        this.avatarRowExtraImage = avatarRowExtraImage;
        this.subtitle = subtitle;
        this.title = title;
        this.avatarView = avatar;
        this.nameText = title;
        this.subtitleText = subtitle;
        this.timeText = bodyText;
        this.previewImageView = avatarRowImage;
        this.statusImage = avatarRowExtraImage;
    }

    public static AvatarRowBinding2 bind(View v) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // that view's id and the exception below names the first missing view; for example, if
        // bodyText is absent, the lookups stop there and the message carries the bodyText resource
        // name.
        int id = ViewIds.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(v, id);
        if (avatarView != null) {
            id = ViewIds.bodyText;
            TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
            if (textView != null) {
                id = ViewIds.avatarRowImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, id);
                if (imageView != null) {
                    id = ViewIds.avatarRowExtraImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(v, id);
                    if (imageView2 != null) {
                        id = ViewIds.subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(v, id);
                        if (textView2 != null) {
                            id = ViewIds.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(v, id);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout here, so a layout with
                                // another root type fails with a ClassCastException rather than
                                // with the message below.
                                return new AvatarRowBinding2((ConstraintLayout) v, avatarView, textView, imageView, imageView2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry, and in
        // that case the missing-view message is never built.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AvatarRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets root supply layout params, and the view is
        // then added by hand; passing true with a null root therefore fails at addView.
        View inflate = inflater.inflate(ResourceIds2.avatarRow, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
