package telvirix.hello.databinding;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_lite_profile. */
public final class FragmentLiteProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button backButton;
    public final TextView topBarUserNameTextView;
    public final OfficialTitleView titleBar;
    public final TextView nicknameTextView;
    public final TextView cityTextView;
    public final ImageView actionImageView;
    public final FrameLayout bioContainer;
    public final TextView titleText;
    public final ImageView logoImage;
    public final View scrollView;
    public final View separatorView;
    public final FrameLayout contentLayout;

    private FragmentLiteProfileBinding(ConstraintLayout rootView, Button backButton, TextView topBarUserNameTextView, OfficialTitleView titleBar, TextView nicknameTextView, TextView cityTextView, ImageView actionImageView, FrameLayout bioContainer, TextView titleText, ImageView logoImage, View scrollView, View separatorView, FrameLayout contentLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.topBarUserNameTextView = topBarUserNameTextView;
        this.titleBar = titleBar;
        this.nicknameTextView = nicknameTextView;
        this.cityTextView = cityTextView;
        this.actionImageView = actionImageView;
        this.bioContainer = bioContainer;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.separatorView = separatorView;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLiteProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLiteProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lite_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLiteProfileBinding bind(View rootView) {
        int id;
        id = R.id.backButton;
        Button backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.topBarUserNameTextView;
        TextView topBarUserNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (topBarUserNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleBar;
        OfficialTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nicknameTextView;
        TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
        if (nicknameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cityTextView;
        TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
        if (cityTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.actionImageView;
        ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
        if (actionImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bioContainer;
        FrameLayout bioContainer = ViewBindings.findChildViewById(rootView, id);
        if (bioContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.logoImage;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.scrollView;
        View scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.separatorView;
        View separatorView = ViewBindings.findChildViewById(rootView, id);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contentLayout;
        FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentLiteProfileBinding((ConstraintLayout) rootView, backButton, topBarUserNameTextView, titleBar, nicknameTextView, cityTextView, actionImageView, bioContainer, titleText, logoImage, scrollView, separatorView, contentLayout);
    }
}
