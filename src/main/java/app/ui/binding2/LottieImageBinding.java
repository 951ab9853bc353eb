/*
 * Wraps a layout whose root is itself the rlottie image view. There are no children to resolve, so
 * bind only checks the root and casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aghajari.rlottie.AXrLottieImageView;

import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class LottieImageBinding implements ViewBinding {
    private final AXrLottieImageView rootView;

    public final AXrLottieImageView lottieImage;

    private LottieImageBinding(AXrLottieImageView rootView, AXrLottieImageView lottieImage) {
        this.rootView = rootView;
        this.lottieImage = lottieImage;
    }

    @Override
    public AXrLottieImageView getRoot() {
        return rootView;
    }

    /**
     * The explicit null check gives a named exception, since casting null would succeed and
     * produce a binding holding nulls. The same cast object fills both rootView and lottieImage.
     */
    public static LottieImageBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LottieImageBinding((AXrLottieImageView) rootView, (AXrLottieImageView) rootView);
    }

    public static LottieImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.lottieImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
