/*
 * Image button showing either a fallback icon or the sticker icon for the user's own reaction. The
 * fallback is the reaction icon from construction, switched to the like icon once applyLikeStyle
 * runs. The stickers repository is fetched from the app component only the first time a lookup
 * needs it.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.navigation.LayoutParamsFactory;

import app.di3.ResourceIds;

import app.sticker.StickerModel;
import app.sticker.StickersRepository;

public final class ReactionButton extends AppCompatImageView {
    private final Lazy<StickersRepository> stickersRepository;
    /**
     * Set only by the constructor and applyLikeStyle, never by showReactionImage, so a shown
     * sticker never becomes the fallback.
     */
    private int currentImageResource;

    public ReactionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.stickersRepository = LazyKt.lazy(StickersRepositoryProvider.INSTANCE);
        this.currentImageResource = ResourceIds.icReaction;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageResource(currentImageResource);
    }

    // Default-argument form: bit 2 of the mask drops the given attributes
    public ReactionButton(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private StickersRepository getStickersRepository() {
        return this.stickersRepository.getValue();
    }

    /**
     * Returns this so the factory can chain it straight after construction.
     */
    public final ReactionButton applyLikeStyle() {
        LayoutParamsFactory layoutParamsFactory = LayoutParamsFactory.INSTANCE;
        Context context = getContext();
        // mask 176 leaves the start, top and bottom margins at their defaults
        setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, 48, 48, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 12, 0));
        int likeIcon = ResourceIds.icLike;
        currentImageResource = likeIcon;
        setImageResource(likeIcon);
        setBackgroundResource(ResourceIds.buttonBackground);
        return this;
    }

    /**
     * Only the first key counts, in the map's own iteration order, and the values are ignored. For
     * example, a one-key map whose sticker has an icon shows that icon. A null or empty map, a key
     * with no sticker, or a sticker with a null icon id all show currentImageResource.
     */
    public final void showReactionImage(Map<String, ?> map) {
        String reactionId;
        Set<String> keys;
        List<String> keyList;

        if (map != null && (keys = map.keySet()) != null && (keyList = CollectionsKt.toList(keys)) != null) {
            reactionId = CollectionsKt.firstOrNull(keyList);
        } else {
            reactionId = null;
        }

        int resourceIdToApply;
        if (reactionId != null) {
            StickerModel stickerModel = getStickersRepository().findByEmoji(reactionId);
            Integer iconId = stickerModel != null ? stickerModel.getIconId() : null;
            resourceIdToApply = iconId != null ? iconId : currentImageResource;
        } else {
            resourceIdToApply = currentImageResource;
        }
        setImageResource(resourceIdToApply);
    }
}
