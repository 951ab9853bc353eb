/*
 * Builds the panel's share button on first access of its lazy holder. It is a plain ImageView with
 * the share icon centred unscaled and the shared button background, wired through
 * DebouncedClickListener with 300L to the panel's share listener, then added to the panel.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.LayoutParamsFactory;

import app.di3.ResourceIds;

import app.ui.base2.DebouncedClickListener;

final class ShareButtonFactory extends Lambda<ImageView> implements Function0<ImageView> {
    final Context context;
    final PostReactionPanelView panelView;

    ShareButtonFactory(Context context, PostReactionPanelView view) {
        super(0);
        this.context = context;
        this.panelView = view;
    }

    @Override
    public final ImageView invoke() {
        ImageView imageView = new ImageView(this.context);
        final PostReactionPanelView view = this.panelView;
        // mask 176 leaves the start, top and bottom margins at their defaults
        imageView.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(this.context, 48, 48, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 64, 0));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(ResourceIds.icShare);
        imageView.setBackgroundResource(ResourceIds.buttonBackground);
        imageView.setOnClickListener(new DebouncedClickListener(300L, ShareClickHandler.create(view)));
        this.panelView.addView(imageView);
        return imageView;
    }
}
