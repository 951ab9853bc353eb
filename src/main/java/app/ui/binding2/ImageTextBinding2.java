/*
 * Binds a ConstraintLayout holding an image and two text views. bind finds the image under the
 * avatar id, then range, then title, and throws with the name of the first id missing. inflate
 * creates the layout and calls bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ImageTextBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * Found under the avatar id; the view there must be an ImageView or a subclass for the cast in
     * bind to work.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView range;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the TextView found under the title id.
     */
    @NonNull
    public final TextView subtitle;

    private ImageTextBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.range = textView;
        this.subtitle = textView2;
    }

    @NonNull
    public static ImageTextBinding2 bind(@NonNull View view) {
        int id = ViewIds.avatar;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.range;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.title;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root cast comes after all three lookups, so a missing child is reported
                    // before a wrong root type.
                    return new ImageTextBinding2((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false gives the new view the parent's layout parameters and
        // leaves attachment to the addView call below.
        View inflate = layoutInflater.inflate(ResourceIds2.imageText, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
