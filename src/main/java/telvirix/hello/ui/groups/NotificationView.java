/*
 * Builds a settings row with an icon, title, subtitle and switch, and fills them from XML
 * attributes in the constructor. Tapping anywhere on the row flips the switch and reports the view
 * and its new state to the one Function2 stored by setOnCheckedChangeListener. onCheckedChanged
 * forwards to that same function. setChecked changes the switch from code and can skip its
 * animation.
 */
package telvirix.hello.ui.groups;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.SwitchRowBinding;

import kotlin.jvm.functions.Function2;

import res.LayoutIds;
import app.di3.ResourceIds;
import app.di3.StyleableIds;

import app.ui.base2.DebouncedClickListener;

/** A row widget with an icon, two texts and a switch. */
public final class NotificationView extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener {

    private final SwitchRowBinding binding;
    /**
     * Null until setOnCheckedChangeListener is called; both callback paths check for null, so
     * events before that are dropped.
     */
    private Function2 listener;

    public NotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this view before bind can find its child views.
        inflate(context, LayoutIds.notificationView, this);
        binding = SwitchRowBinding.bind(this);

        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, StyleableIds.notificationView, 0, 0);
        // Falls back to the default icon when the attribute is absent.
        binding.iconView.setImageResource(
                a.getResourceId(StyleableIds.notificationViewIcon, ResourceIds.defaultNotificationIcon));
        binding.subtitleView.setText(a.getString(StyleableIds.notificationViewSubtitle));
        binding.titleView.setText(a.getString(StyleableIds.notificationViewTitle));
        // The initial state is applied without animation so the switch does not slide when the row
        // first appears.
        setChecked(a.getBoolean(StyleableIds.notificationViewChecked, false), false);
        // Every attribute read must happen before recycle.
        a.recycle();

        setOnClickListener(new DebouncedClickListener(
                300L,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The switch flips first, so isChecked below already reports the new
                        // state: a row that was off reports true.
                        binding.toggle.toggle();

                        if (listener != null) {
                            listener.invoke(binding.toggle, binding.toggle.isChecked());
                        }
                    }
                }));
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean animate) {
        binding.toggle.setChecked(checked);

        if (!animate) {
            binding.toggle.jumpDrawablesToCurrentState();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.invoke(buttonView, isChecked);
        }
    }

    public void setOnCheckedChangeListener(@NonNull Function2 listener) {
        this.listener = listener;
    }
}
