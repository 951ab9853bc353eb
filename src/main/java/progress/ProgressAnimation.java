/*
 * Animation that moves a ProgressBar from one progress value to another over a fixed duration
 * instead of transforming the view. On each frame the framework calls applyTransformation, which
 * interpolates linearly between the two values and writes the result truncated to an int.
 */
package progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimation extends Animation {
    private final ProgressBar progressBar;
    private final float startProgress;
    private final float endProgress;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");
        super.applyTransformation(interpolatedTime, t);
        // Example: a start of 20, an end of 80 and an interpolated time of 0.5 give 50; a time of
        // 0.49 gives 49.4, which is set as 49.
        float progress = this.startProgress + (this.endProgress - this.startProgress) * interpolatedTime;
        this.progressBar.setProgress((int)progress);
    }

    public ProgressAnimation(ProgressBar progressBar, float startProgress, float endProgress, long duration) {
        super();
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        this.progressBar = progressBar;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.setDuration(duration);
    }
}
