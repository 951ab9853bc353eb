/*
 * Builds a toolbar from an inflated layout with a back button, a title view, a text action button
 * and an image menu button, set up from styled attributes at construction. Back and option
 * callbacks are wrapped first in the Kotlin-function adapters and then in a DebouncedClickListener
 * given 300 ms. Every public listener-setting method is an alias that routes to one of those two
 * setters. The fields optionEnabled, optionImage, shadow and title record values passed to their
 * setters so the getters can report them, while the official mark is read straight from the title
 * view.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ToolbarActionsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.di3.DimenIds;
import app.di3.ResourceIds;
import app.di3.StringResourceIds;
import app.di3.StyleableIds;

import app.ui.base2.DebouncedClickListener;

public final class TrueToolbarView extends ConstraintLayout {
    private final ToolbarActionsBinding binding;

    private boolean optionEnabled;
    private int optionImage;
    private boolean shadow;
    private String title;

    public TrueToolbarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is assigned before the attributes are read because setOptionEnabled, called
        // below, goes through this.binding.
        ToolbarActionsBinding inflate = ToolbarActionsBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;

        // Read styled attributes
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.TrueToolbarView, 0, StringResourceIds.TrueToolbarViewStyle);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes,
                "obtainStyledAttributes(...)");
        // With no backIcon attribute the back button is hidden; when it is declared,
        // ResourceIds.backIcon is used only if the attribute does not resolve to a resource id.
        if (obtainStyledAttributes.hasValue(StyleableIds.TrueToolbarView_backIcon)) {
            inflate.backButton.setImageResource(obtainStyledAttributes.getResourceId(StyleableIds.TrueToolbarView_backIcon, ResourceIds.backIcon));
        } else {
            inflate.backButton.setVisibility(View.GONE);
        }
        // A missing title attribute gives null from getString and clears the text; this bypasses
        // setTitle, so getTitle stays null until setTitle is called.
        inflate.titleView.setText(obtainStyledAttributes.getString(StyleableIds.TrueToolbarView_title));
     
        // The text action button is shown only when optionText is declared; it is enabled unless
        // optionEnabled is false, and going through setOptionEnabled keeps getOptionEnabled in
        // step.
        if (obtainStyledAttributes.hasValue(StyleableIds.TrueToolbarView_optionText)) {
            inflate.actionButton.setVisibility(View.VISIBLE);
            inflate.actionButton.setText(obtainStyledAttributes.getString(StyleableIds.TrueToolbarView_optionText));
            setOptionEnabled(obtainStyledAttributes.getBoolean(StyleableIds.TrueToolbarView_optionEnabled, true));
        }
        // The image menu button is likewise shown only when optionImage is declared; its image is
        // set directly, so getOptionImage still returns 0 here.
        if (obtainStyledAttributes.hasValue(StyleableIds.TrueToolbarView_optionImage)) {
            inflate.menuButton.setVisibility(View.VISIBLE);
            inflate.menuButton.setImageResource(obtainStyledAttributes.getResourceId(StyleableIds.TrueToolbarView_optionImage, 0));
        }
        // Shadow defaults to off, which gives an elevation of 0.
        setShadow(obtainStyledAttributes.getBoolean(StyleableIds.TrueToolbarView_shadow, false));
        // Recycled after the last read; the TypedArray must not be used after this.
        obtainStyledAttributes.recycle();
    }

    public final void setBackClickListener(final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        // setOnClickListener replaces any earlier listener, so only the latest back callback runs.
        this.binding.backButton.setOnClickListener(new DebouncedClickListener(300L, new BackClickListener(function0)));
    }

    public final void setOptionClickListener(final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        // One callback serves both option buttons, each with its own debounced wrapper, so
        // whichever of the text or image button is shown triggers the same action.
        this.binding.actionButton.setOnClickListener(new DebouncedClickListener(300L, new OptionClickListener(function0)));
        this.binding.menuButton.setOnClickListener(new DebouncedClickListener(300L, new OptionImageClickListener(function0)));
    }

    // The names the profile name screen sets the two listeners by.
    public final void onBackClick(Function0<Unit> function0) {
        setBackClickListener(function0);
    }

    public final void onDoneClick(Function0<Unit> function0) {
        setOptionClickListener(function0);
    }

    // The names other screens use: the back listener, and the official mark read back.
    public final void setOnBackClickListener(Function0<Unit> function0) {
        setBackClickListener(function0);
    }

    // The name the conversations list sets its new-chat action by.
    public final void setActionClickListener(Function0<Unit> function0) {
        setOptionClickListener(function0);
    }

    public final void setOnBackClick(Function0<Unit> function0) {
        setBackClickListener(function0);
    }

    public final void setNavigationClickListener(Function0<Unit> function0) {
        setBackClickListener(function0);
    }

    public final void setOnActionClick(Function0<Unit> function0) {
        setOptionClickListener(function0);
    }

    /**
     * The official mark lives only in the title view's icon flag, with no field here, so
     * isOfficial always reports what the title view holds.
     */
    public final boolean isOfficial() {
        return this.binding.titleView.isIconEnabled();
    }

    public final boolean getOptionEnabled() {
        return this.optionEnabled;
    }

    public final int getOptionImage() {
        return this.optionImage;
    }

    public final boolean getShadow() {
        return this.shadow;
    }

    /**
     * Returns the value last passed to setTitle, not text taken from the title attribute.
     */
    public final String getTitle() {
        return this.title;
    }

    public final void setOfficial(boolean z) {
        this.binding.titleView.setIconEnabled(z);
    }

    /**
     * The enabled state is stored even while the action button is hidden, since enabling does not
     * change its visibility.
     */
    public final void setOptionEnabled(boolean z) {
        this.binding.actionButton.setEnabled(z);
        this.optionEnabled = z;
    }

    /**
     * Setting an image always makes the menu button visible, even when no optionImage attribute
     * was given.
     */
    public final void setOptionImage(int i) {
        this.binding.menuButton.setVisibility(View.VISIBLE);
        this.binding.menuButton.setImageResource(i);
        this.optionImage = i;
    }

    public final void setShadow(boolean z) {
        // Elevation is either the toolbarElevation dimension in pixels, as getDimension returns
        // it, or zero.
        setElevation(z ? getResources().getDimension(DimenIds.toolbarElevation) : 0.0f);
        this.shadow = z;
    }

    public final void setTitle(String str) {
        this.binding.titleView.setText(str);
        this.title = str;
    }
}
