/*
 * Stand-in for the rlottie library (io.github.aghajari:AXrLottie), which Maven Central doesn't serve.
 * An ImageView that holds an AXrLottieDrawable and starts/stops it; only the members the app calls.
 */
package com.aghajari.rlottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps the last AXrLottieDrawable set on it, hands it the stored auto-repeat flag, and forwards
 * play and stop to it; setAutoRepeat reaches only drawables set afterwards.
 */
public class AXrLottieImageView extends AppCompatImageView {

    private AXrLottieDrawable drawable;
    private boolean autoRepeat = true;
    private boolean playing;

    public AXrLottieImageView(Context context) {
        super(context);
    }

    public AXrLottieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AXrLottieImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean setLottieDrawable(AXrLottieDrawable lottieDrawable) {
        if (drawable == lottieDrawable) {
            return false;
        }
        setImageDrawable(lottieDrawable);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable newDrawable) {
        if (newDrawable instanceof AXrLottieDrawable) {
            drawable = (AXrLottieDrawable) newDrawable;
            drawable.setAutoRepeat(autoRepeat);
            playing = drawable.isRunning();
        }
        super.setImageDrawable(newDrawable);
    }

    public void setAutoRepeat(boolean repeat) {
        autoRepeat = repeat;
    }

    public boolean isPlaying() {
        return drawable != null && drawable.isRunning();
    }

    public void playAnimation() {
        playing = true;
        if (drawable != null) {
            drawable.start();
        }
    }

    public void stopAnimation() {
        playing = false;
        if (drawable != null) {
            drawable.stop();
        }
    }

    public AXrLottieDrawable getLottieDrawable() {
        return drawable;
    }
}
