/*
 * Binds an already inflated view tree holding a main image and six slot views; with no inflate
 * method, callers must pass in the root themselves. bind looks the seven children up in a fixed
 * order and keeps the root as a plain View. Unlike the other bindings here, it casts nothing and
 * accepts any root type.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class ImageGroupBinding implements ViewBinding {
    private final View root;

    public final ImageView mainImage;

    public final View slotOne;

    public final View slotTwo;

    public final View slotThree;

    public final View slotFour;

    public final View slotFive;

    public final View slotSix;

    private ImageGroupBinding(View root, ImageView mainImage, View slotOne, View slotTwo,
            View slotThree, View slotFour, View slotFive, View slotSix) {
        this.root = root;
        this.mainImage = mainImage;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageGroupBinding bind(@NonNull View view) {
        int id;
        // Lookups run main_image first, then slot_one through slot_six. The first null breaks out
        // with id holding that ID, so a tree missing both slot_two and slot_five reports slot_two.
        missingId: {
            id = ViewIds.main_image;
            ImageView mainImage = ViewBindings.findChildViewById(view, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ViewIds.slot_one;
            // The slots are typed as plain View, so any view with the matching ID is accepted.
            View slotOne = ViewBindings.findChildViewById(view, id);
            if (slotOne == null) {
                break missingId;
            }

            id = ViewIds.slot_two;
            View slotTwo = ViewBindings.findChildViewById(view, id);
            if (slotTwo == null) {
                break missingId;
            }

            id = ViewIds.slot_three;
            View slotThree = ViewBindings.findChildViewById(view, id);
            if (slotThree == null) {
                break missingId;
            }

            id = ViewIds.slot_four;
            View slotFour = ViewBindings.findChildViewById(view, id);
            if (slotFour == null) {
                break missingId;
            }

            id = ViewIds.slot_five;
            View slotFive = ViewBindings.findChildViewById(view, id);
            if (slotFive == null) {
                break missingId;
            }

            id = ViewIds.slot_six;
            View slotSix = ViewBindings.findChildViewById(view, id);
            if (slotSix == null) {
                break missingId;
            }

            // All seven children are non-null here, and the root is stored without a cast.
            return new ImageGroupBinding(view, mainImage, slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
