/*
 * Shows upload progress in a ProgressBar inflated from a layout, with the bar's drawable chosen by
 * an UploadState that maps each state to a drawable resource. A progress update either sets the
 * bar directly or starts a 500 ms ProgressAnimation from the stored progress, and the stored value
 * becomes the start point of the next animation. The binding is bound lazily on first use, after
 * the constructor has inflated the layout into this view.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding2.ProgressFrameBinding2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import progress.ProgressAnimation;

import app.di3.ResourceIds;
import app.di3.ResourceIds2;

public final class UploadProgressView extends FrameLayout {
    private final Lazy binding$delegate;
    private int progress;

    /**
     * Each state carries the drawable resource that setType puts on the progress bar.
     */
    public enum UploadState {
        FRIENDS(ResourceIds.uploadProgressFriends),
        PRIVATE(ResourceIds.uploadProgressPrivate),
        ERROR(ResourceIds.uploadProgressError);

        private static final EnumEntries<UploadState> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int progressDrawableRes;

        public static EnumEntries<UploadState> getEntries() {
            return $ENTRIES;
        }

        UploadState(int i) {
            this.progressDrawableRes = i;
        }

        public final int getProgressDrawableRes() {
            return this.progressDrawableRes;
        }
    }

    public UploadProgressView(Context context, AttributeSet attributeSet) {
        // Delegates with mask 4, so attributeSet is passed through and the style attribute becomes
        // 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public UploadProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Binding is deferred to the first getBinding call because the layout is inflated only on
        // the line below.
        this.binding$delegate = LazyKt.lazy(new Function0<ProgressFrameBinding2>() {
            @Override
            public final ProgressFrameBinding2 invoke() {
                return ProgressFrameBinding2.bind(UploadProgressView.this);
            }
        });
        inflate(context, ResourceIds2.viewUploadProgress, this);
    }

    public UploadProgressView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final ProgressFrameBinding2 getBinding() {
        return (ProgressFrameBinding2) this.binding$delegate.getValue();
    }

    public final void setProgressAnimated(int i, boolean z) {
        
        ProgressFrameBinding2 binding = getBinding();
        // Any running animation is cleared first so a new one does not overlap it.
        binding.progressBar.clearAnimation();
        // Progress is floored at 8: a request of 3 becomes 8, while 40 stays 40.
        int max = Math.max(8, i);
        if (z) {
            ProgressBar progressBar = binding.progressBar;
            ProgressBar progressBar2 = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
            // Animates from the stored progress to the new value over 500 ms; with z false the bar
            // jumps there at once.
            progressBar.startAnimation(new ProgressAnimation(progressBar2, this.progress, max, 500L));
        } else {
            binding.progressBar.setProgress(max);
        }
        // Stored right after starting, so the next call animates from this target even if the
        // current animation has not finished.
        this.progress = max;
    }

    public static void setProgressAnimatedDefault(UploadProgressView view, int i, boolean z, int i2, Object obj) {
        
        // Kotlin-style default argument: bit 2 of the mask forces z to true, so callers that omit
        // z get an animated change.
        if ((i2 & 2) != 0) {
            z = true;
        }
        view.setProgressAnimated(i, z);
    }

    public final void setProgress(int i) {
        // Mask 2 overrides the false passed here with true, so setProgress animates.
        setProgressAnimatedDefault(this, i, false, 2, null);
    }

    public final void setType(UploadState type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The drawable is loaded with the current theme so themed attributes in it resolve; the
        // stored progress is not touched.
        getBinding().progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), type.getProgressDrawableRes(), getContext().getTheme()));
    }
}
