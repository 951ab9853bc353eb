/*
 * Custom LinearLayout that inflates an image-and-text row into itself and shows a ShareModel's
 * icon and title through bind.
 */
package app.invite3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.sharing.ShareModel;

import app.ui.binding2.FrameImageTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.di3.ResourceIds;
import app.di3.ResourceIds2;

public final class ModelRowView extends LinearLayout {
    private final FrameImageTextBinding binding;

    public ModelRowView(Context context) {
        this(context, null, 0);
    }

    public ModelRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated views to this layout, so the binding can
        // then find them on this.
        View.inflate(context, ResourceIds2.frameImageText, this);
        this.binding = FrameImageTextBinding.bind(this);
        setOrientation(VERTICAL);
        setBackgroundResource(ResourceIds.rowBackground);
    }

    public ModelRowView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-arguments constructor: mask bit 2 sets attrs to null and bit 4 sets
        // defStyleAttr to 0, so a mask of 6 gives (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void bind(ShareModel shareModel) {
        Intrinsics.checkNotNullParameter(shareModel, "model");
        this.binding.imageView.setImageDrawable(shareModel.getIcon());
        this.binding.textView.setText(shareModel.getTitle());
    }
}
