/*
 * Binds the feed screen's coordinator layout to typed fields: an app bar, three header images, a
 * multi-colored title, two compose hosts, two recycler lists, a rounded frame, an action button,
 * an overlay view, a swipe-to-refresh container and a toolbar. Construction goes only through
 * bind, so callers inflate the layout themselves and pass its root. bind walks sixteen required
 * children in a fixed order, keeps the id under test in one variable for error reporting, and
 * constructs the binding only when every child is present. The root is held twice, as the private
 * root and as the public coordinator field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import telvirix.hello.core.ui.base.customview.MixColoredTextView;
import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class FeedScreenBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    /**
     * Same object as the root. bind casts the root view itself into this field rather than looking
     * up a child, so it is reachable as a public field as well as through getRoot.
     */
    public final CoordinatorLayout coordinator;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final MixColoredTextView mixColoredText;

    public final ImageView imageView4;

    public final ComposeView composeView1;

    public final ImageView imageView5;

    public final RoundedFrameLayout roundedFrame;

    public final RecyclerView recyclerView1;

    public final Button actionButton;

    public final RecyclerView recyclerView2;

    public final View overlayView;

    public final SwipeRefreshLayout refreshLayout;

    public final ComposeView composeView2;

    public final Toolbar toolbar;

    /**
     * The argument order must match the call in bind exactly. Several parameters share a type
     * (five ImageViews, two RecyclerViews, two ComposeViews), so a swap would still compile and
     * bind the wrong views.
     */
    private FeedScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            CoordinatorLayout coordinator, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, MixColoredTextView mixColoredText, ImageView imageView4,
            ComposeView composeView1, ImageView imageView5, RoundedFrameLayout roundedFrame,
            RecyclerView recyclerView1, Button actionButton, RecyclerView recyclerView2,
            View overlayView, SwipeRefreshLayout refreshLayout, ComposeView composeView2,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.mixColoredText = mixColoredText;
        this.imageView4 = imageView4;
        this.composeView1 = composeView1;
        this.imageView5 = imageView5;
        this.roundedFrame = roundedFrame;
        this.recyclerView1 = recyclerView1;
        this.actionButton = actionButton;
        this.recyclerView2 = recyclerView2;
        this.overlayView = overlayView;
        this.refreshLayout = refreshLayout;
        this.composeView2 = composeView2;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The sixteen lookups are nested so each runs only after the previous one succeeds, and i is
     * reassigned just before each one, so the exception names the first id not found. For example,
     * if every view through the feed button exists but the main list does not, i holds
     * ViewIds.mainList when control falls through to the throw. Adding a view means adding a level
     * here, a field, a constructor parameter and an argument in the same position.
     */
    public static FeedScreenBinding bind(View rootView) {
        int i = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            // The root is cast here, after the app bar is found. A root that is not a
            // CoordinatorLayout fails with a ClassCastException rather than the missing-view
            // exception.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            i = ViewIds.firstHeaderImage;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, i);
            if (imageView1 != null) {
                i = ViewIds.secondHeaderImage;
                ImageView imageView2 = ViewBindings.findChildViewById(rootView, i);
                if (imageView2 != null) {
                    i = ViewIds.thirdHeaderImage;
                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, i);
                    if (imageView3 != null) {
                        i = ViewIds.headerTitle;
                        MixColoredTextView mixColoredText = ViewBindings.findChildViewById(rootView, i);
                        if (mixColoredText != null) {
                            i = ViewIds.feedImage;
                            ImageView imageView4 = ViewBindings.findChildViewById(rootView, i);
                            if (imageView4 != null) {
                                // The two ComposeView hosts are resolved separately,
                                // topComposeView here and bottomComposeView near the end. Their
                                // positions in the constructor call decide which one lands in
                                // composeView1 and which in composeView2.
                                i = ViewIds.topComposeView;
                                ComposeView composeView1 = ViewBindings.findChildViewById(rootView, i);
                                if (composeView1 != null) {
                                    i = ViewIds.footerImage;
                                    ImageView imageView5 = ViewBindings.findChildViewById(rootView, i);
                                    if (imageView5 != null) {
                                        i = ViewIds.roundedFrame;
                                        RoundedFrameLayout roundedFrame = ViewBindings.findChildViewById(rootView, i);
                                        if (roundedFrame != null) {
                                            i = ViewIds.topList;
                                            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, i);
                                            if (recyclerView1 != null) {
                                                i = ViewIds.feedButton;
                                                Button actionButton = ViewBindings.findChildViewById(rootView, i);
                                                if (actionButton != null) {
                                                    i = ViewIds.mainList;
                                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, i);
                                                    if (recyclerView2 != null) {
                                                        i = ViewIds.overlay;
                                                        View overlayView = ViewBindings.findChildViewById(rootView, i);
                                                        if (overlayView != null) {
                                                            i = ViewIds.swipeRefresh;
                                                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, i);
                                                            if (refreshLayout != null) {
                                                                i = ViewIds.bottomComposeView;
                                                                ComposeView composeView2 = ViewBindings.findChildViewById(rootView, i);
                                                                if (composeView2 != null) {
                                                                    i = ViewIds.toolbar;
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, i);
                                                                    if (toolbar != null) {
                                                                        // Reached only when all sixteen children are
                                                                        // non-null, so every public field of the result is
                                                                        // set. The root is passed both as rootView and,
                                                                        // through coordinator, as a public field.
                                                                        return new FeedScreenBinding((CoordinatorLayout) rootView, appBar, coordinator, imageView1, imageView2, imageView3, mixColoredText, imageView4, composeView1, imageView5, roundedFrame, recyclerView1, actionButton, recyclerView2, overlayView, refreshLayout, composeView2, toolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the readable resource name for the id held in i. getResourceName throws
        // Resources.NotFoundException itself if that id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
