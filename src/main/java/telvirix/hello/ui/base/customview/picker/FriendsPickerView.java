/*
 * Draws one picker tab: a cover image behind a selected and an unselected image, plus a name
 * label, each taken from styled attributes with fallback drawables. setSelected either animates
 * over 250 ms, cross-fading the two images, animating the label color and running a circular
 * reveal or hide of the cover from its center, or snaps to the final state when animate is false.
 * The running hide reveal is kept in hideReveal so the next selection change can cancel it, and
 * HideAfterAnimationListener makes the cover invisible when that reveal ends.
 */
package telvirix.hello.ui.base.customview.picker;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.locale.AnimationHelper;

import app.ui.binding2.ViewFriendsPickerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.RoundedPathOutline;

import app.di3.ResourceIds;
import app.di3.ResourceIds2;
import app.di3.StringIds;
import app.di3.StyleableIds;

import app.ui.base2.ViewExtensionsKt;

public final class FriendsPickerView extends FrameLayout {
    private final Lazy bindingLazy;
    private boolean animate;
    /**
     * Holds the running hide reveal, or null; only this animation is kept for cancelling.
     */
    private Animator hideReveal;

    public FriendsPickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FriendsPickerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(new Function0<ViewFriendsPickerBinding>() {
            @Override
            public final ViewFriendsPickerBinding invoke() {
                return ViewFriendsPickerBinding.bind(FriendsPickerView.this);
            }
        });
        // Animation is on by default, so setSelected animates unless setAnimate(false) was called.
        this.animate = true;
        // The layout must be inflated before getBinding is first called just below, since the lazy
        // binding binds to this view's children.
        inflate(context, ResourceIds2.viewFriendsPicker, this);
        ViewFriendsPickerBinding binding = getBinding();

        // Read styled attributes
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.FriendsPickerView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes,
                "obtainStyledAttributes(...)");
        // Each image falls back to its picker default when the attribute is absent; a missing
        // tabName leaves the label text null.
        binding.coverImage.setImageResource(obtainStyledAttributes.getResourceId(StyleableIds.FriendsPickerView_selectedBackground, ResourceIds.pickerSelectedBackground));
        binding.selectedImageView.setImageResource(obtainStyledAttributes.getResourceId(StyleableIds.FriendsPickerView_selectedImage, ResourceIds.pickerSelectedImage));
        binding.unselectedImageView.setImageResource(obtainStyledAttributes.getResourceId(StyleableIds.FriendsPickerView_unselectedImage, ResourceIds.pickerUnselectedImage));
        binding.tabNameTextView.setText(obtainStyledAttributes.getString(StyleableIds.FriendsPickerView_tabName));
        obtainStyledAttributes.recycle();

        // Set up outline providers for rounded corners
        FriendsPickerView mainFrameLayout = this;
        // This view and both images get rounded outlines of 2 dp, converted to pixels and
        // truncated to an int.
        mainFrameLayout.setOutlineProvider(new RoundedPathOutline((int) ViewExtensionsKt.dpToPxFloat(mainFrameLayout, 2.0f)));
        binding.unselectedImageView.setOutlineProvider(new RoundedPathOutline((int) ViewExtensionsKt.dpToPxFloat(mainFrameLayout, 2.0f)));
        binding.selectedImageView.setOutlineProvider(new RoundedPathOutline((int) ViewExtensionsKt.dpToPxFloat(mainFrameLayout, 2.0f)));
    }

    public FriendsPickerView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 replaces attributeSet with null and bit 4 replaces the style attribute with
        // 0; the two-argument constructor passes 4.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final ViewFriendsPickerBinding getBinding() {
        return (ViewFriendsPickerBinding) this.bindingLazy.getValue();
    }

    public final boolean getAnimate() {
        return this.animate;
    }

    public final void setAnimate(boolean z) {
        this.animate = z;
    }

    @Override
    public void setSelected(boolean z) {
        // Super runs first so isSelected already reports z while the images change.
        super.setSelected(z);
        ViewFriendsPickerBinding binding = getBinding();
        // An unfinished hide reveal is cancelled and dropped before anything else, so the cover's
        // final visibility is the one this call sets.
        if (this.hideReveal != null) {
            this.hideReveal.cancel();
            this.hideReveal = null;
        }

        if (this.animate) {
            // Center and radius come from the cover's size: a 100 by 60 cover gives center (50,
            // 30) and radius hypot(50, 30), about 58.3, which reaches the corners.
            int width = binding.coverImage.getWidth() / 2;
            int height = binding.coverImage.getHeight() / 2;
            float hypot = (float) Math.hypot(width, height);
            
            if (z) {
                // Selected state with animation
                ImageView imageView = binding.selectedImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectedImageView");
                // The two images cross-fade in opposite directions over 250 ms.
                AnimationHelper.fadeIn(imageView, 250L);
                
                ImageView imageView2 = binding.unselectedImageView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "unselectedImageView");
                AnimationHelper.fadeOut(imageView2, 250L);
                
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(binding.coverImage, width, height, 0.0f, hypot);
                createCircularReveal.setDuration(250L);
                // The cover is made visible before the reveal starts so the growing circle can be
                // drawn.
                binding.coverImage.setVisibility(View.VISIBLE);
                createCircularReveal.start();
                
                TextView textView = binding.tabNameTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "tabNameTextView");
                // The label color animates from the inactive color to white.
                AnimationHelper.animateTextColor(textView, ViewExtensionsKt.getColorCompat(this, StringIds.inactiveTabText), ViewExtensionsKt.getColorCompat(this, android.R.color.white), 250L);
            } else {
                // Deselected state with animation
                ImageView imageView3 = binding.selectedImageView;
                Intrinsics.checkNotNullExpressionValue(imageView3, "selectedImageView");
                AnimationHelper.fadeOut(imageView3, 250L);
                
                ImageView imageView4 = binding.unselectedImageView;
                Intrinsics.checkNotNullExpressionValue(imageView4, "unselectedImageView");
                AnimationHelper.fadeIn(imageView4, 250L);
                
                TextView textView2 = binding.tabNameTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "tabNameTextView");
                AnimationHelper.animateTextColor(textView2, ViewExtensionsKt.getColorCompat(this, android.R.color.white), ViewExtensionsKt.getColorCompat(this, StringIds.inactiveTabText), 250L);
                
                // The circle shrinks from the full radius to 0; the cover stays visible until the
                // listener hides it at the end.
                Animator createCircularReveal2 = ViewAnimationUtils.createCircularReveal(binding.coverImage, width, height, hypot, 0.0f);
                createCircularReveal2.setDuration(250L);
                Intrinsics.checkNotNull(createCircularReveal2);
                createCircularReveal2.addListener(new HideAfterAnimationListener(binding));
                createCircularReveal2.start();
                // Kept so the next setSelected call can cancel it.
                this.hideReveal = createCircularReveal2;
            }
        } else {
            // No animation instant state change
            if (z) {
                // Without animation, alphas, cover visibility and label color jump to their final
                // values.
                binding.selectedImageView.setAlpha(1.0f);
                binding.unselectedImageView.setAlpha(0.0f);
                binding.coverImage.setVisibility(View.VISIBLE);
                binding.tabNameTextView.setTextColor(ViewExtensionsKt.getColorCompat(this, android.R.color.white));
            } else {
                binding.selectedImageView.setAlpha(0.0f);
                binding.unselectedImageView.setAlpha(1.0f);
                // INVISIBLE matches the state the hide listener leaves after an animated deselect.
                binding.coverImage.setVisibility(View.INVISIBLE);
                binding.tabNameTextView.setTextColor(ViewExtensionsKt.getColorCompat(this, StringIds.inactiveTabText));
            }
        }
    }

    /**
     * Changes only the label text; a null string is rejected by the check.
     */
    public final void setText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        getBinding().tabNameTextView.setText(string);
    }
}
