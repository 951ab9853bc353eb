/*
 * Shows a profile row with an icon and two texts, inflating its layout into itself. The row is
 * filled from XML attributes: icon, title in the second text, and subtitle and hint in the first
 * text. The first text is limited to one line by default. The subtitle accessors read and write
 * that first text.
 */
package telvirix.hello.ui.profile.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ImageWithTwoTextsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di3.ResourceIds2;
import app.di3.StyleableIds;

public final class ProfileEditItemView extends ConstraintLayout {
    private final Lazy<ImageWithTwoTextsBinding> bindingLazy;

    public ProfileEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding is resolved only on first use, which comes after the inflate below. The bind
        // therefore finds the inflated children; resolving it earlier would look up views that do
        // not exist yet.
        bindingLazy = LazyKt.lazy(() -> ImageWithTwoTextsBinding.bind(this));

        View.inflate(context, ResourceIds2.profileEditItemLayout, this);

        ImageWithTwoTextsBinding binding = getBinding();
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ProfileEditItemView, 0, 0);
        // A missing icon attribute gives resource id 0.
        binding.imageView.setImageResource(array.getResourceId(StyleableIds.ProfileEditItemView_icon, 0));
        binding.secondText.setText(array.getString(StyleableIds.ProfileEditItemView_title));
        binding.firstText.setText(array.getString(StyleableIds.ProfileEditItemView_subtitle));
        binding.firstText.setHint(array.getString(StyleableIds.ProfileEditItemView_hint));
        // The row is single line unless the attribute is set to false; long text then ends with an
        // ellipsis.
        if (array.getBoolean(StyleableIds.ProfileEditItemView_singleLine, true)) {
            binding.firstText.setLines(1);
            binding.firstText.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        array.recycle();
    }

    private ImageWithTwoTextsBinding getBinding() {
        return bindingLazy.getValue();
    }

    public final String getSubtitle() {
        CharSequence text = getBinding().firstText.getText();
        // The text is turned into a String, with a null check on the way.
        return text == null ? null : text.toString();
    }

    public final void setSubtitle(String value) {
        getBinding().firstText.setText(value);
    }
}
