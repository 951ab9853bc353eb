/*
 * Binds a web preview block under a ConstraintLayout root: four image views, a plain view, a text
 * view, a FrameLayout and a WebView. bind looks up all eight children by id in a fixed order and
 * throws a NullPointerException naming the first one that is missing. Both inflate overloads build
 * the block from the webPreview layout and then call bind. No field has a second name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class WebPreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The four images are checked in order, first to fourth, and each one must be present for bind
     * to succeed.
     */
    public final ImageView webPreviewFirstImage;

    public final ImageView webPreviewSecondImage;

    public final ImageView webPreviewThirdImage;

    public final ImageView webPreviewFourthImage;

    public final View webPreviewView;

    public final TextView webPreviewText;

    /**
     * webContainer and webView are each found by id under the root on their own, so bind does not
     * check how they are nested relative to each other.
     */
    public final FrameLayout webContainer;

    public final WebView webView;

    private WebPreviewBinding(ConstraintLayout rootView, ImageView webPreviewFirstImage, ImageView webPreviewSecondImage, ImageView webPreviewThirdImage, ImageView webPreviewFourthImage, View webPreviewView, TextView webPreviewText, FrameLayout webContainer, WebView webView) {
        this.rootView = rootView;
        this.webPreviewFirstImage = webPreviewFirstImage;
        this.webPreviewSecondImage = webPreviewSecondImage;
        this.webPreviewThirdImage = webPreviewThirdImage;
        this.webPreviewFourthImage = webPreviewFourthImage;
        this.webPreviewView = webPreviewView;
        this.webPreviewText = webPreviewText;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    public static WebPreviewBinding bind(View v) {
        // id is updated before each lookup so the exception below names the first missing view;
        // for example, if the third image is absent, the message carries the webPreviewThirdImage
        // resource name and the later lookups never run.
        int id = ViewIds.webPreviewFirstImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, id);
        if (imageView != null) {
            id = ViewIds.webPreviewSecondImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(v, id);
            if (imageView2 != null) {
                id = ViewIds.webPreviewThirdImage;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(v, id);
                if (imageView3 != null) {
                    id = ViewIds.webPreviewFourthImage;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(v, id);
                    if (imageView4 != null) {
                        id = ViewIds.webPreviewView;
                        View webPreviewView = ViewBindings.findChildViewById(v, id);
                        if (webPreviewView != null) {
                            id = ViewIds.webPreviewText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
                            if (textView != null) {
                                id = ViewIds.webContainer;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(v, id);
                                if (frameLayout != null) {
                                    id = ViewIds.webView;
                                    // The cast requires this child to be a WebView or a subclass
                                    // of it, and any other view type throws a ClassCastException.
                                    WebView webView = (WebView) ViewBindings.findChildViewById(v, id);
                                    if (webView != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight children are found.
                                        return new WebPreviewBinding((ConstraintLayout) v, imageView, imageView2, imageView3, imageView4, webPreviewView, textView, frameLayout, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, no parent layout params are applied and the block is not attached.
     */
    public static WebPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is added by hand when attachToRoot is true, so root must be non-null in that
        // case.
        View inflate = inflater.inflate(ResourceIds2.webPreview, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
