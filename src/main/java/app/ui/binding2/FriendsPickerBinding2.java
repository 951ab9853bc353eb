/*
 * Binds three picker fields, each with its own label, from a layout merged into a caller-supplied
 * parent. inflate adds the layout's content to the parent and then runs bind on the parent itself,
 * so lookups search the parent and the parent becomes the root. bind checks each picker before its
 * label, in the order birthday, name, place, and throws naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.picker.FriendsPickerView;

public final class FriendsPickerBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FriendsPickerView fieldBirthday;

    @NonNull
    public final TextView fieldBirthdayLabel;

    @NonNull
    public final FriendsPickerView fieldName;

    @NonNull
    public final TextView fieldNameLabel;

    @NonNull
    public final FriendsPickerView fieldPlace;

    @NonNull
    public final TextView fieldPlaceLabel;

    @NonNull
    private final View rootView;

    /**
     * Pickers and labels arrive interleaved, picker first, to match the lookup order in bind.
     */
    private FriendsPickerBinding2(@NonNull View view, @NonNull FriendsPickerView friendsPickerView, @NonNull TextView textView, @NonNull FriendsPickerView friendsPickerView2, @NonNull TextView textView2, @NonNull FriendsPickerView friendsPickerView3, @NonNull TextView textView3) {
        this.rootView = view;
        this.fieldBirthday = friendsPickerView;
        this.fieldBirthdayLabel = textView;
        this.fieldName = friendsPickerView2;
        this.fieldNameLabel = textView2;
        this.fieldPlace = friendsPickerView3;
        this.fieldPlaceLabel = textView3;
    }

    @NonNull
    public static FriendsPickerBinding2 bind(@NonNull View view) {
        // The six lookups are nested, so the first null one ends the chain with id still set to
        // it; only when all six are found is the binding built.
        int id = ViewIds.fieldBirthday;
        FriendsPickerView friendsPickerView = (FriendsPickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (friendsPickerView != null) {
            id = ViewIds.fieldBirthdayLabel;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.fieldName;
                FriendsPickerView friendsPickerView2 = (FriendsPickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (friendsPickerView2 != null) {
                    id = ViewIds.fieldNameLabel;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = ViewIds.fieldPlace;
                        FriendsPickerView friendsPickerView3 = (FriendsPickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (friendsPickerView3 != null) {
                            id = ViewIds.fieldPlaceLabel;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                return new FriendsPickerBinding2(view, friendsPickerView, textView, friendsPickerView2, textView2, friendsPickerView3, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The layout is merged into the given parent, which then serves as the root.
    @NonNull
    public static FriendsPickerBinding2 inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent, because merged
        // content has nowhere to go without one.
        if (viewGroup != null) {
            // The two-argument inflate attaches the content to viewGroup; its return value is not
            // used because bind is handed the parent directly.
            layoutInflater.inflate(ResourceIds2.friendsPicker, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * When the binding comes from inflate, this is the parent that was passed in, not a view the
     * binding created.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
