/*
 * Stand-in for the rlottie library (io.github.aghajari:AXrLottie), which Maven Central doesn't serve.
 * Only the members the app calls: AXrLottieDrawable.fromRes(context, rawRes, cacheName).setSize(w, h).build().
 * The drawable keeps its size and play state and draws nothing (no native rlottie renderer here).
 */
package com.aghajari.rlottie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class AXrLottieDrawable extends Drawable implements Animatable {

    private final int width;
    private final int height;
    private boolean autoRepeat = true;
    private boolean running;

    private AXrLottieDrawable(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    /**
     * Ignores the context and never reads the resource, whereas rlottie loads the animation from
     * it.
     */
    public static Builder fromRes(Context context, int res, String cacheName) {
        return new Builder(res, cacheName);
    }

    /**
     * Stored but never read here; in rlottie it decides whether playback loops.
     */
    public void setAutoRepeat(boolean repeat) {
        autoRepeat = repeat;
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private final int rawRes;
        private final String cacheName;
        private int width = 200;
        private int height = 200;

        Builder(int rawRes, String cacheName) {
            this.rawRes = rawRes;
            this.cacheName = cacheName;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AXrLottieDrawable build() {
            return new AXrLottieDrawable(this);
        }
    }
}
