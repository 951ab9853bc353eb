/*
 * Binds twenty required views of the fragment_people_picker layout, among them an app bar, a
 * ViewPager2, a ComposeView, a search view, two tab views and several RecyclerView lists. Callers
 * use inflate, which inflates the layout and passes the root to bind, or call bind on a root they
 * already have. bind resolves each view by id in the order of the fields and throws a
 * NullPointerException naming the first id it cannot find, so every view field of a constructed
 * binding is non-null. Field types come from the declarations here, e.g. constraintLayout is held
 * as a FrameLayout and coordinator as a plain View.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.SearchView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import telvirix.hello.ui.base.customview.picker.FriendsPickerTabsView;

/** Binding for layout fragment_people_picker. */
public final class FragmentPeoplePickerBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot after bind casts it to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView tipTextView;
    public final AppBarLayout appBar;
    public final RecyclerView listContainer;
    /**
     * Typed as FrameLayout whatever its name says, so code using this field gets only FrameLayout
     * methods without a cast of its own.
     */
    public final FrameLayout constraintLayout;
    public final TextView titleText;
    public final ImageView headerImage;
    public final RecyclerView pickedRecyclerView;
    public final RecyclerView pickedOverlayRecyclerView;
    public final ViewPager2 pager;
    public final FriendsPickerTabsView secondTabs;
    public final FriendsPickerTabsView friendsTabs;
    public final Button pinButton;
    public final View separator;
    public final ImageView settingsImageView;
    public final SearchView searchView;
    /**
     * Held as a plain View, so any layout-specific method needs a cast by the caller.
     */
    public final View coordinator;
    public final ComposeView composeView;
    public final FrameLayout overlayHeaderLayout;
    public final RecyclerView pickerList;
    public final RecyclerView secondPickerList;

    /**
     * Twenty-one positional parameters with runs of one type, such as pickerList and
     * secondPickerList or secondTabs and friendsTabs, so swapping arguments in bind compiles and
     * quietly crosses the fields.
     */
    private FragmentPeoplePickerBinding(ConstraintLayout rootView, TextView tipTextView, AppBarLayout appBar, RecyclerView listContainer, FrameLayout constraintLayout, TextView titleText, ImageView headerImage, RecyclerView pickedRecyclerView, RecyclerView pickedOverlayRecyclerView, ViewPager2 pager, FriendsPickerTabsView secondTabs, FriendsPickerTabsView friendsTabs, Button pinButton, View separator, ImageView settingsImageView, SearchView searchView, View coordinator, ComposeView composeView, FrameLayout overlayHeaderLayout, RecyclerView pickerList, RecyclerView secondPickerList) {
        this.rootView = rootView;
        this.tipTextView = tipTextView;
        this.appBar = appBar;
        this.listContainer = listContainer;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.pickedRecyclerView = pickedRecyclerView;
        this.pickedOverlayRecyclerView = pickedOverlayRecyclerView;
        this.pager = pager;
        this.secondTabs = secondTabs;
        this.friendsTabs = friendsTabs;
        this.pinButton = pinButton;
        this.separator = separator;
        this.settingsImageView = settingsImageView;
        this.searchView = searchView;
        this.coordinator = coordinator;
        this.composeView = composeView;
        this.overlayHeaderLayout = overlayHeaderLayout;
        this.pickerList = pickerList;
        this.secondPickerList = secondPickerList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPeoplePickerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentPeoplePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches the root; attaching is
        // done only by addView below when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_people_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPeoplePickerBinding bind(View rootView) {
        // id tracks the lookup in progress so each throw below can name the view that failed, e.g.
        // with tipTextView and appBar present but listContainer absent, the message names the
        // listContainer id.
        int id;
        id = R.id.tipTextView;
        // The first lookup that fails ends bind, so for a layout lacking several ids only the
        // earliest in this order is reported.
        TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
        if (tipTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.listContainer;
        RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
        if (listContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.constraintLayout;
        // The generic lookup casts at this assignment, so a view that is not a FrameLayout under
        // this id makes bind throw ClassCastException rather than the missing-view message.
        FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.headerImage;
        ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
        if (headerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pickedRecyclerView;
        RecyclerView pickedRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (pickedRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pickedOverlayRecyclerView;
        RecyclerView pickedOverlayRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (pickedOverlayRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.secondTabs;
        // The two FriendsPickerTabsView lookups differ only by id, so the layout's ids alone
        // decide which tab view becomes secondTabs and which becomes friendsTabs.
        FriendsPickerTabsView secondTabs = ViewBindings.findChildViewById(rootView, id);
        if (secondTabs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.friendsTabs;
        FriendsPickerTabsView friendsTabs = ViewBindings.findChildViewById(rootView, id);
        if (friendsTabs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pinButton;
        Button pinButton = ViewBindings.findChildViewById(rootView, id);
        if (pinButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.settingsImageView;
        ImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
        if (settingsImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.coordinator;
        View coordinator = ViewBindings.findChildViewById(rootView, id);
        if (coordinator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.composeView;
        // The ComposeView is found like any other child; this binding sets no content on it.
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.overlayHeaderLayout;
        FrameLayout overlayHeaderLayout = ViewBindings.findChildViewById(rootView, id);
        if (overlayHeaderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pickerList;
        // pickerList and secondPickerList are both RecyclerView, as are listContainer and the two
        // picked lists above, so a mistaken id here still type-checks and binds the wrong list.
        RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
        if (pickerList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.secondPickerList;
        RecyclerView secondPickerList = ViewBindings.findChildViewById(rootView, id);
        if (secondPickerList == null) {
            // getResourceName expands the int id to its package:type/entry name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Argument order must match the constructor parameters exactly, and the root cast throws
        // ClassCastException if the layout's top view is not a ConstraintLayout.
        return new FragmentPeoplePickerBinding((ConstraintLayout) rootView, tipTextView, appBar, listContainer, constraintLayout, titleText, headerImage, pickedRecyclerView, pickedOverlayRecyclerView, pager, secondTabs, friendsTabs, pinButton, separator, settingsImageView, searchView, coordinator, composeView, overlayHeaderLayout, pickerList, secondPickerList);
    }
}
