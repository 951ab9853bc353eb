/*
 * Binds the icon_text_row layout to fields for two icon-and-label pairs and a third label. Unlike
 * the attach-flag inflate forms elsewhere, inflate here inflates the layout straight into parent
 * and then binds parent itself, so parent becomes the binding's root. bind looks up the five
 * children in order and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;

public final class IconTextRowBinding implements ViewBinding {
    /**
     * Typed only as View because it is the container the caller supplied, not a root that this
     * layout defines.
     */
    private final View rootView;

    public final ImageView firstIcon;

    public final TextView firstLabel;

    public final ImageView secondIcon;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    private IconTextRowBinding(@NonNull View rootView, @NonNull ImageView firstIcon,
        @NonNull TextView firstLabel, @NonNull ImageView secondIcon, @NonNull TextView secondLabel,
        @NonNull TextView thirdLabel) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Because of this explicit check, a null parent fails with a message naming the argument
        // instead of failing later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the inflated views to parent. Its return value is ignored
        // because bind works on parent directly.
        inflater.inflate(R.layout.icon_text_row, parent);
        // Because parent is bound, the lookups search everything under parent, including children
        // that were there before this inflate.
        return bind(parent);
    }

    @NonNull
    public static IconTextRowBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookup order is firstIconView, firstLabelText, secondIconView, secondLabelText,
        // thirdLabelText, and the first id in this order with no view is the one reported.
        missingId: {
            id = R.id.firstIconView;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.firstLabelText;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.secondIconView;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.secondLabelText;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.thirdLabelText;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            // No cast is applied, so any View may serve as the root here, unlike the bindings that
            // require a specific layout class.
            return new IconTextRowBinding(rootView, firstIcon, firstLabel, secondIcon, secondLabel,
                thirdLabel);
        }
        // Reports the package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
