/*
 * Binds a nickname screen laid out in a ConstraintLayout: a toolbar, a nickname input, a
 * suggestion list with its title, an error text, a content Group and one more text view. bind
 * looks up seven children in a fixed order and throws with the resource name of the first one
 * missing. Both inflate overloads end in bind; the one-argument form passes no parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.NicknameInputView;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class NicknameScreenBinding implements androidx.viewbinding.ViewBinding {

    /**
     * A ConstraintLayout Group sets the visibility of the views it references; it is looked up
     * here like any other child.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView errorText;

    /**
     * Holds the TextView found under the dateText id.
     */
    @NonNull
    public final TextView inputText;

    @NonNull
    public final NicknameInputView nicknameInput;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final TextView suggestionTitle;

    @NonNull
    public final TrueToolbarView toolbar;

    /**
     * Parameter order is root, the dateText view, suggestion title, nickname input, group,
     * suggestion list, error text, toolbar. The leading TextView parameters share a type, so
     * swapped arguments in bind would still compile.
     */
    private NicknameScreenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull NicknameInputView nicknameInputView, @NonNull Group group, @NonNull RecyclerView recyclerView, @NonNull TextView textView3, @NonNull TrueToolbarView trueToolbarView) {
        this.rootView = constraintLayout;
        this.inputText = textView;
        this.nicknameInput = nicknameInputView;
        this.suggestionList = recyclerView;
        this.suggestionTitle = textView2;
        this.contentGroup = group;
        this.errorText = textView3;
        this.toolbar = trueToolbarView;
    }

    @NonNull
    public static NicknameScreenBinding bind(@NonNull View view) {
        // Lookups run in the constructor's parameter order, and id tracks the current one so the
        // exception names it.
        int id = ViewIds.dateText;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.suggestionTitle;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = ViewIds.nicknameInput;
                NicknameInputView nicknameInputView = (NicknameInputView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (nicknameInputView != null) {
                    id = ViewIds.contentGroup;
                    Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (group != null) {
                        id = ViewIds.suggestionList;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ViewIds.errorText;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = ViewIds.toolbar;
                                TrueToolbarView trueToolbarView = (TrueToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (trueToolbarView != null) {
                                    // All seven children are non-null here; the root cast is the
                                    // last check.
                                    return new NicknameScreenBinding((ConstraintLayout) view, textView, textView2, nicknameInputView, group, recyclerView, textView3, trueToolbarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NicknameScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root element's layout_ attributes are not resolved against any
        // container, and the view is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NicknameScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, because addView is called on it.
        View inflate = layoutInflater.inflate(ResourceIds2.nicknameScreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
