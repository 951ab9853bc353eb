/*
 * Presents three tabs that each exist in two forms, a picker view and a plain text label, with the
 * textTabs attribute choosing which form is visible. Clicks on either form go through a 300 ms
 * debounced listener to selectTab, which ignores the current index, turns on animation, reports
 * the index to the optional listener and then restyles all three tabs. showTab does the same
 * restyling without animation or callback, for selection set by code. The selected index, null
 * until the first selection, is the shared state both paths check first.
 */
package telvirix.hello.ui.base.customview.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.FriendsPickerBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.di3.ResourceIds;
import app.di3.StringIds;
import app.di3.StringRes;
import app.di3.StyleableIds;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

public final class FriendsPickerTabsView extends ConstraintLayout {
    private final FriendsPickerBinding2 binding;
    /**
     * Optional; while null, tab clicks still change the selection but notify no one.
     */
    private Function1<Integer, Unit> onTabSelectListener;
    /**
     * Null until the first selection, so the first selectTab or showTab call always proceeds, even
     * for index 0.
     */
    private Integer selectedIndex;
    private boolean privateThread;

    public FriendsPickerTabsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        FriendsPickerBinding2 inflate = FriendsPickerBinding2.inflate(ViewExtensionsKt.getLayoutInflater(this), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;

        // Read styled attributes
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.FriendsPickerTabsView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // textTabs false, the default, shows the three picker views and hides the labels; true
        // does the reverse.
        boolean z = obtainStyledAttributes.getBoolean(StyleableIds.FriendsPickerTabsView_textTabs, false);
        obtainStyledAttributes.recycle();

        // Setup initial visibility based on style
        View thirdPicker = inflate.fieldPlace;
        Intrinsics.checkNotNullExpressionValue(thirdPicker, "trueFriendsPickerView");
        thirdPicker.setVisibility(z ? View.GONE : View.VISIBLE);

        View firstPicker = inflate.fieldBirthday;
        Intrinsics.checkNotNullExpressionValue(firstPicker, "contactsFriendsPickerView");
        firstPicker.setVisibility(z ? View.GONE : View.VISIBLE);

        View secondPicker = inflate.fieldName;
        Intrinsics.checkNotNullExpressionValue(secondPicker, "inviteFriendsPickerView");
        secondPicker.setVisibility(z ? View.GONE : View.VISIBLE);

        TextView privateThreadThirdTab = inflate.fieldPlaceLabel;
        Intrinsics.checkNotNullExpressionValue(privateThreadThirdTab, "trueTabTextView");
        privateThreadThirdTab.setVisibility(z ? View.VISIBLE : View.GONE);

        TextView privateThreadFirstTab = inflate.fieldBirthdayLabel;
        Intrinsics.checkNotNullExpressionValue(privateThreadFirstTab, "contactsTabTextView");
        privateThreadFirstTab.setVisibility(z ? View.VISIBLE : View.GONE);

        TextView privateThreadSecondTab = inflate.fieldNameLabel;
        Intrinsics.checkNotNullExpressionValue(privateThreadSecondTab, "inviteTabTextView");
        privateThreadSecondTab.setVisibility(z ? View.VISIBLE : View.GONE);

        // Set up click listeners
        View[] thirdTabViews = {inflate.fieldPlace, inflate.fieldPlaceLabel};
        // Index 0 is the place pair; each of its two views gets its own debounced wrapper around
        // the same index.
        for (View view : thirdTabViews) {
            view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    FriendsPickerTabsView.onTabClicked(FriendsPickerTabsView.this, 0);
                }
            }));
        }

        // Index 1 is the birthday pair.
        View[] firstTabViews = {inflate.fieldBirthday, inflate.fieldBirthdayLabel};
        for (View view : firstTabViews) {
            view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    FriendsPickerTabsView.onTabClicked(FriendsPickerTabsView.this, 1);
                }
            }));
        }

        // Index 2 is the name pair.
        View[] secondTabViews = {inflate.fieldName, inflate.fieldNameLabel};
        for (View view : secondTabViews) {
            view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    FriendsPickerTabsView.onTabClicked(FriendsPickerTabsView.this, 2);
                }
            }));
        }
    }

    /**
     * Bridge the click listeners call; it forwards to selectTab, so clicks always take the
     * animated, notifying path.
     */
    public static final void onTabClicked(FriendsPickerTabsView friendsPickerTabsView, int i) {
        friendsPickerTabsView.selectTab(i);
    }

    /**
     * Called before updateTabSelection in both selectTab and showTab, so the flag is set on the
     * three pickers before their selected state changes.
     */
    private final void setViewsAnimate(boolean z) {
        this.binding.fieldPlace.setAnimate(z);
        this.binding.fieldBirthday.setAnimate(z);
        this.binding.fieldName.setAnimate(z);
    }

    private final void updateTabSelection(int i) {
        // The index is stored first; a value outside 0 to 2 is stored as well and leaves every tab
        // unselected.
        this.selectedIndex = Integer.valueOf(i);
        FriendsPickerBinding2 binding = this.binding;
        // At most one picker is selected: for i = 1 the birthday picker is selected and the place
        // and name pickers are not.
        binding.fieldPlace.setSelected(i == 0);
        binding.fieldBirthday.setSelected(i == 1);
        binding.fieldName.setSelected(i == 2);
        // A label matching i gets the selected background and black text; every other label loses
        // its background and takes the inactive color.
        if (i == 0) {
            binding.fieldPlaceLabel.setBackgroundResource(ResourceIds.selectedTabBackground);
            TextView privateThreadThirdTab = binding.fieldPlaceLabel;
            Intrinsics.checkNotNullExpressionValue(privateThreadThirdTab, "trueTabTextView");
            ViewExtensionsKt.setTextColorRes(privateThreadThirdTab, android.R.color.black);
        } else {
            binding.fieldPlaceLabel.setBackground(null);
            TextView privateThreadThirdTab2 = binding.fieldPlaceLabel;
            Intrinsics.checkNotNullExpressionValue(privateThreadThirdTab2, "trueTabTextView");
            ViewExtensionsKt.setTextColorRes(privateThreadThirdTab2, StringIds.inactiveTabText);
        }
        if (i == 1) {
            binding.fieldBirthdayLabel.setBackgroundResource(ResourceIds.selectedTabBackground);
            TextView privateThreadFirstTab = binding.fieldBirthdayLabel;
            Intrinsics.checkNotNullExpressionValue(privateThreadFirstTab, "contactsTabTextView");
            ViewExtensionsKt.setTextColorRes(privateThreadFirstTab, android.R.color.black);
        } else {
            binding.fieldBirthdayLabel.setBackground(null);
            TextView privateThreadFirstTab2 = binding.fieldBirthdayLabel;
            Intrinsics.checkNotNullExpressionValue(privateThreadFirstTab2, "contactsTabTextView");
            ViewExtensionsKt.setTextColorRes(privateThreadFirstTab2, StringIds.inactiveTabText);
        }
        if (i == 2) {
            binding.fieldNameLabel.setBackgroundResource(ResourceIds.selectedTabBackground);
            TextView privateThreadSecondTab = binding.fieldNameLabel;
            Intrinsics.checkNotNullExpressionValue(privateThreadSecondTab, "inviteTabTextView");
            ViewExtensionsKt.setTextColorRes(privateThreadSecondTab, android.R.color.black);
            // Returns early so the inactive styling below is skipped for the selected name label.
            return;
        }
        binding.fieldNameLabel.setBackground(null);
        TextView privateThreadSecondTab2 = binding.fieldNameLabel;
        Intrinsics.checkNotNullExpressionValue(privateThreadSecondTab2, "inviteTabTextView");
        ViewExtensionsKt.setTextColorRes(privateThreadSecondTab2, StringIds.inactiveTabText);
    }

    private final void selectTab(int i) {
        Integer num = this.selectedIndex;
        // Reselecting the current tab does nothing: no animation change, no callback, no restyle.
        if (num == null || num.intValue() != i) {
            setViewsAnimate(true);
            Function1<Integer, Unit> actionCallback = this.onTabSelectListener;
            if (actionCallback != null) {
                // The listener hears the new index before the tabs are restyled, while
                // selectedIndex still holds the old one.
                actionCallback.invoke(Integer.valueOf(i));
            }
            updateTabSelection(i);
        }
    }

    public final void showTab(int i) {
        Integer num = this.selectedIndex;
        // Same guard as selectTab, but the views switch without animation and the listener is not
        // called.
        if (num == null || num.intValue() != i) {
            setViewsAnimate(false);
            updateTabSelection(i);
        }
    }

    public final Function1<Integer, Unit> getOnTabSelectListener() {
        return this.onTabSelectListener;
    }

    public final void setOnTabSelectListener(Function1<Integer, Unit> actionCallback) {
        this.onTabSelectListener = actionCallback;
    }

    public final void setPrivateThread(boolean z) {
        String string;
        this.privateThread = z;
        // privateThread picks between the private and the regular friends tab strings.
        if (z) {
            string = getResources().getString(StringRes.privateFriendsTab);
        } else {
            string = getResources().getString(StringRes.trueFriendsTab);
        }
        Intrinsics.checkNotNull(string);
        // Only the index 0 pair is relabelled, picker and label alike, so the text shows in either
        // display mode.
        this.binding.fieldPlace.setText(string);
        this.binding.fieldPlaceLabel.setText(string);
    }
}
