/*
 * Binds an already inflated phone verification tree with seventeen required children. They include
 * an avatar, a nested ConstraintLayout, a PhoneInputView, several buttons and texts, and a
 * ConstraintLayout Group. There is no inflate, so callers pass the root in. bind resolves every
 * child by ID in a fixed order and throws at the first missing one. Several fields take their view
 * from an ID whose name differs from the field's, so the mapping in bind, not the field names,
 * decides which view each field holds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.PhoneInputView;
import app.di3.ViewIds;

public final class PhoneVerificationBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AvatarView avatar;

    /**
     * A ConstraintLayout nested under the root, looked up by ViewIds.content_layout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Filled from ViewIds.heading_text.
     */
    public final TextView titleText;

    public final ImageView iconImage;

    public final View dividerView;

    /**
     * Filled from ViewIds.title_text, so it holds whatever view that ID names.
     */
    public final TextView subtitleText;

    public final Button primaryButton;

    public final TextView errorText;

    public final TextView hintText;

    public final Button secondaryButton;

    public final ImageView flagImage;

    public final PhoneInputView phoneInput;

    public final Button submitButton;

    public final View spacerView;

    public final TextView countryCodeText;

    /**
     * Filled from ViewIds.subtitle_text.
     */
    public final TextView captionText;

    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references.
     */
    public final Group optionsGroup;

    private PhoneVerificationBinding(ConstraintLayout root, AvatarView avatar,
            ConstraintLayout contentLayout, TextView titleText, ImageView iconImage,
            View dividerView, TextView subtitleText, Button primaryButton, TextView errorText,
            TextView hintText, Button secondaryButton, ImageView flagImage,
            PhoneInputView phoneInput, Button submitButton, View spacerView,
            TextView countryCodeText, TextView captionText, Group optionsGroup) {
        this.root = root;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.errorText = errorText;
        this.hintText = hintText;
        this.secondaryButton = secondaryButton;
        this.flagImage = flagImage;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.spacerView = spacerView;
        this.countryCodeText = countryCodeText;
        this.captionText = captionText;
        this.optionsGroup = optionsGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneVerificationBinding bind(@NonNull View view) {
        int id;
        // Seventeen lookups in order, avatar first and options_group last. id always holds the one
        // being tried, so any failure reports exactly that ID.
        missingId: {
            id = ViewIds.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            // titleText is taken from heading_text, while title_text is used further down for
            // subtitleText.
            id = ViewIds.heading_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.divider_view;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            // subtitleText reads title_text; captionText further down reads subtitle_text.
            id = ViewIds.title_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.error_text;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }

            id = ViewIds.hint_text;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.flag_image;
            ImageView flagImage = ViewBindings.findChildViewById(view, id);
            if (flagImage == null) {
                break missingId;
            }

            // The lookup's generic type is taken from this declaration. A view of another class
            // under phone_input therefore fails here with ClassCastException rather than with the
            // missing-view error. The same holds for every typed lookup in bind.
            id = ViewIds.phone_input;
            PhoneInputView phoneInput = ViewBindings.findChildViewById(view, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ViewIds.submit_button;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds.spacer_view;
            View spacerView = ViewBindings.findChildViewById(view, id);
            if (spacerView == null) {
                break missingId;
            }

            id = ViewIds.country_code_text;
            TextView countryCodeText = ViewBindings.findChildViewById(view, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = ViewIds.subtitle_text;
            TextView captionText = ViewBindings.findChildViewById(view, id);
            if (captionText == null) {
                break missingId;
            }

            // The Group is required just like the visible children; without it, binding fails.
            id = ViewIds.options_group;
            Group optionsGroup = ViewBindings.findChildViewById(view, id);
            if (optionsGroup == null) {
                break missingId;
            }

            // Every lookup succeeded. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new PhoneVerificationBinding((ConstraintLayout) view, avatar, contentLayout,
                    titleText, iconImage, dividerView, subtitleText, primaryButton, errorText,
                    hintText, secondaryButton, flagImage, phoneInput, submitButton, spacerView,
                    countryCodeText, captionText, optionsGroup);
        }
        // Converts the failed ID to its resource name. Resources.NotFoundException is thrown
        // instead if the ID is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
