/*
 * Binds a picker screen under a ConstraintLayout root: a Compose host, two UpdatableRecyclerView
 * lists, a barrier, two buttons, a plain view, a search view and a title. bind looks up these nine
 * children in a fixed order and throws a NullPointerException naming the first one absent. The
 * one-argument inflate passes a null parent to the three-argument form, which builds the screen
 * from the searchPicker layout and then calls bind. Four public fields repeat four of the views
 * under other names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.SearchView;
import telvirix.hello.ui.base.customview.picker.UpdatableRecyclerView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class SearchPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found by id like any other child; the binding only supplies the reference.
     */
    public final ComposeView composeView;

    public final UpdatableRecyclerView pickerList;

    /**
     * A ConstraintLayout helper that is looked up like a child, so the layout must give it the
     * pickerBarrier id.
     */
    public final Barrier pickerBarrier;

    public final Button pickerButton;

    /**
     * This is the second of the two lists, and resultsList aliases this one, not pickerList.
     */
    public final UpdatableRecyclerView pickerResultList;

    public final View pickerView;

    public final SearchView searchView;

    public final Button pickerActionButton;

    public final TextView title;

    /** The names the onboarding people picker reads the same views by. */
    public final Button skipButton;
    public final Button nextButton;
    public final UpdatableRecyclerView resultsList;
    public final View pickedShadow;

    /**
     * Aliases: skipButton is pickerButton, nextButton is pickerActionButton, resultsList is
     * pickerResultList and pickedShadow is pickerView; composeView, pickerList, pickerBarrier,
     * searchView and title have no second name.
     */
    private SearchPickerBinding(ConstraintLayout rootView, ComposeView composeView, UpdatableRecyclerView pickerList, Barrier pickerBarrier, Button pickerButton, UpdatableRecyclerView pickerResultList, View pickerView, SearchView searchView, Button pickerActionButton, TextView title) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.pickerList = pickerList;
        this.pickerBarrier = pickerBarrier;
        this.pickerButton = pickerButton;
        this.pickerResultList = pickerResultList;
        this.pickerView = pickerView;
        this.searchView = searchView;
        this.pickerActionButton = pickerActionButton;
        this.title = title;
        this.skipButton = pickerButton;
        this.nextButton = pickerActionButton;
        this.resultsList = pickerResultList;
        this.pickedShadow = pickerView;
    }

    public static SearchPickerBinding bind(View v) {
        // id is updated before each lookup so the exception below names the first missing view;
        // for example, if searchView is absent, the six lookups before it succeed and the message
        // carries the searchView resource name.
        int id = ViewIds.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(v, id);
        if (composeView != null) {
            id = ViewIds.pickerList;
            UpdatableRecyclerView updatableRecyclerView = (UpdatableRecyclerView) ViewBindings.findChildViewById(v, id);
            if (updatableRecyclerView != null) {
                id = ViewIds.pickerBarrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(v, id);
                if (barrier != null) {
                    id = ViewIds.pickerButton;
                    Button button = (Button) ViewBindings.findChildViewById(v, id);
                    if (button != null) {
                        id = ViewIds.pickerResultList;
                        UpdatableRecyclerView updatableRecyclerView2 = (UpdatableRecyclerView) ViewBindings.findChildViewById(v, id);
                        if (updatableRecyclerView2 != null) {
                            id = ViewIds.pickerView;
                            View pickerView = ViewBindings.findChildViewById(v, id);
                            if (pickerView != null) {
                                id = ViewIds.searchView;
                                SearchView searchView = (SearchView) ViewBindings.findChildViewById(v, id);
                                if (searchView != null) {
                                    id = ViewIds.pickerActionButton;
                                    Button button2 = (Button) ViewBindings.findChildViewById(v, id);
                                    if (button2 != null) {
                                        id = ViewIds.title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
                                        if (textView != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine children are found, so a wrong root type
                                            // surfaces as a ClassCastException here.
                                            return new SearchPickerBinding((ConstraintLayout) v, composeView, updatableRecyclerView, barrier, button, updatableRecyclerView2, pickerView, searchView, button2, textView);
                                        }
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
     * With a null parent, no parent layout params are applied and the screen is not attached; the
     * caller adds getRoot to a parent itself.
     */
    public static SearchPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand when attachToRoot is true, so root
        // must be non-null in that case.
        View inflate = inflater.inflate(ResourceIds2.searchPicker, root, false);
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
