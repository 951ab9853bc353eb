/*
 * Draws a reaction summary as up to two overlapping sticker icons and a formatted total count. It
 * also plays a pulse or a flying-sticker animation chosen by the adapter payload. Each bind
 * removes every child and builds the views again, placing each one with a ConstraintSet whose
 * margins come from the ReactionStyle preset. The two sticker views and models, the previous
 * bind's own-reactions map, the current AnimatorSet and the last animation time are kept between
 * binds. Both animation methods cancel the running set before starting a new one and record the
 * start time. An 800 ms window measured from that time blocks flying stickers and the
 * canAnimateMine check. reset clears all of this and is called whenever the total drops to zero.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.list.AdapterPayload;
import app.ui.base2.ViewExtensionsKt;
import app.mediaui.TextFormatter;
import app.navigation.LayoutParamsFactory;
import app.sticker.StickerModel;
import app.sticker.StickersRepository;

import telvirix.hello.core.model.feed.ReactionSummaryModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.di3.ResourceIds;
import app.di3.StringIds;
import app.di3.StringResourceIds;
import app.di3.StyleableIds;

/**
 * Shows up to two reaction stickers and the total reactions count, animating reaction changes.
 */
public final class ReactionCounterView extends ConstraintLayout {

    /**
     * Presets are picked by ordinal from the styleable attribute in the constructor, so reordering
     * or inserting constants changes which preset an XML value selects.
     */
    public enum ReactionStyle {

        POST(
                StringResourceIds.postCounterTextAppearance,
                16f,
                48f,
                12f,
                12f),

        COMMENT(
                StringResourceIds.commentCounterTextAppearance,
                12f,
                30f,
                2f,
                6f);

        /**
         * Text appearance resource passed to TextView.setTextAppearance for the counter.
         */
        private final int counterTextAppearance;

        /**
         * Applied after the text appearance, so it overrides any size that appearance sets.
         */
        private final float counterTextSizeSp;

        /**
         * Width and height of each sticker icon, including the flying one.
         */
        private final float emojiSizeDp;

        /**
         * Base start margin; bind adds per-style offsets to it for the stickers and the counter.
         */
        private final float leftDesignMarginDp;

        /**
         * End margin of the counter, and the end margin of the flying sticker.
         */
        private final float rightDesignMarginDp;

        ReactionStyle(
                int counterTextAppearance,
                float counterTextSizeSp,
                float emojiSizeDp,
                float leftDesignMarginDp,
                float rightDesignMarginDp) {

            this.counterTextAppearance = counterTextAppearance;
            this.counterTextSizeSp = counterTextSizeSp;
            this.emojiSizeDp = emojiSizeDp;
            this.leftDesignMarginDp = leftDesignMarginDp;
            this.rightDesignMarginDp = rightDesignMarginDp;
        }

        public final int getCounterTextAppearance() {
            return counterTextAppearance;
        }

        public final float getCounterTextSizeSp() {
            return counterTextSizeSp;
        }

        public final float getEmojiSizeDp() {
            return emojiSizeDp;
        }

        public final float getLeftDesignMarginDp() {
            return leftDesignMarginDp;
        }

        public final float getRightDesignMarginDp() {
            return rightDesignMarginDp;
        }
    }

    /** Stickers repository from the app container. */
    private final Lazy stickersRepository = LazyKt.lazy(StickersRepositoryProvider.INSTANCE);

    /** Style that defines visual parameters of the view. */
    private final ReactionStyle reactionStyle;

    /** View of the current user's sticker. Can be null. */
    @Nullable
    private ImageView mineStickerView;

    /** View of the other shown sticker. Can be null. */
    @Nullable
    private ImageView topStickerView;

    /** Sticker shown in the current user's sticker view. Can be null. */
    @Nullable
    private StickerModel mineSticker;

    /** Sticker shown in the other sticker view. Can be null. */
    @Nullable
    private StickerModel topSticker;

    /** The current user's reactions from the last bind, used to detect newly added ones. */
    @Nullable
    private Map previousMine;

    /** Animation set. */
    @Nullable
    private AnimatorSet animatorSet;

    /** The time the last animation started, in millis. */
    private long lastAnimationTime;

    /**
     * With no attributes the style attribute is absent, so the view falls back to POST.
     */
    public ReactionCounterView(@NotNull final Context context) {
        this(context, null);
    }

    public ReactionCounterView(
            @NotNull final Context context,
            @Nullable final AttributeSet attrs) {

        super(context, attrs);

        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(
                        attrs,
                        StyleableIds.reactionCounterView,
                        0,
                        0);

        // The stored integer is an ordinal of ReactionStyle, defaulting to POST's.
        final int style = typedArray.getInt(
                StyleableIds.reactionCounterViewStyle,
                ReactionStyle.POST.ordinal());
        // Only 0 (POST) and 1 (COMMENT) are valid here; any other value throws
        // ArrayIndexOutOfBoundsException.
        this.reactionStyle = ReactionStyle.values()[style];
        // The TypedArray must not be read after recycling, so the style is resolved first.
        typedArray.recycle();

        // Let animated stickers draw outside of their own bounds.
        this.setClipChildren(false);
    }

    /**
     * Applies wrap-content width and match-parent height with start gravity.
     *
     * @return Instance of the same view.
     */
    @NotNull
    public final ReactionCounterView applyFullWidthLayout() {
        final Context context = this.getContext();
        // Returns this view so the call can be chained after construction.
        this.setLayoutParams(LayoutParamsFactory.INSTANCE.createLinearLayoutParams(
                context,
                -2,
                -1,
                8388611,
                0,
                0,
                0,
                0));

        return this;
    }

    /**
     * Binds model to the view. Uses payload to correctly understand why it's invoked.
     *
     * @param model Reaction summary model of the post.
     * @param payload The payload from the RecyclerView.Adapter.notifyItemChanged call.
     */
    public final void bind(@NotNull final ReactionSummaryModel model, @Nullable final Object payload) {
        // Every bind rebuilds its children, so the previous sticker views, the counter and any
        // flying sticker still on screen are detached here. A flying sticker's later removeView
        // call then finds nothing to remove.
        this.removeAllViews();

        final Map<String, Integer> mine = model.getMine();
        final boolean isMyReactionPresent = mine != null && !mine.isEmpty();

        // The user's own reaction adds one to the model count: a count of 4 plus an own reaction
        // shows 5.
        final int reactionsCount = model.getCount() + (isMyReactionPresent ? 1 : 0);
        // Nothing to show, so the view collapses and reset drops the kept references and cancels
        // any running animation.
        if (reactionsCount == 0) {
            this.setVisibility(View.GONE);
            this.reset();
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }

        // ---------------> Calculate which reactions to show.

        final Map<String, Integer> countsWithMineIncremented =
                this.withMineIncremented(model);

        // The primary key is the descending count. Ties are broken by the entry's index in the
        // repository's local sticker list, where unknown stickers get -1 and so come before known
        // ones. Example: {a=3, b=3}, with b at index 0 and a at index 2, gives keys (-3,2) and
        // (-3,0), so b sorts first.
        final Comparator<Map.Entry<String, Integer>> comparator =
                ComparisonsKt.compareBy(
                        DescendingCountKey.DESCENDING_COUNT,
                        new EntryIndexFunction());

        // Sorts a new list of the entries with the user's own reaction already counted in.
        final List popularReactions = CollectionsKt.sortedWith(
                countsWithMineIncremented.entrySet(),
                comparator);

        // Candidates in priority order: the user's first reaction (the first key of mine in its
        // iteration order), then the two most popular entries. Any missing candidate is dropped,
        // so the list holds zero to three entries.
        final List candidateReactions = CollectionsKt.listOfNotNull(
                mine != null
                        ? CollectionsKt.firstOrNull(CollectionsKt.toList(mine.entrySet()))
                        : null,
                CollectionsKt.getOrNull(popularReactions, 0),
                CollectionsKt.getOrNull(popularReactions, 1));

        // Keep only the first entry for each reaction key.
        final HashSet<String> seenKeys = new HashSet<>();
        final List<Object> distinctReactions = new ArrayList<>();
        // HashSet.add returns false for a repeated key, so only the first occurrence of each key
        // survives. Example: mine x with popular [x, y] gives [x, y].
        for (Object reaction : candidateReactions) {
            if (seenKeys.add((String) ((Map.Entry) reaction).getKey())) {
                distinctReactions.add(reaction);
            }
        }

        // When the user has a reaction, it is the first distinct entry and so goes into the mine
        // slot. Otherwise the most popular entry takes that slot.
        final Map.Entry topReaction = (Map.Entry) CollectionsKt.getOrNull(distinctReactions, 0);
        final Map.Entry nextReaction = (Map.Entry) CollectionsKt.getOrNull(distinctReactions, 1);
        // The second distinct entry fills the other slot; a null lookup leaves that slot empty
        // below.
        final StickerModel topSticker = nextReaction != null
                ? getStickersRepository().findByEmoji((String) nextReaction.getKey()) : null;
        final StickerModel mineSticker =
                topReaction != null
                        ? getStickersRepository().findByEmoji((String) topReaction.getKey()) : null;

        final String myPayloadKey = payload instanceof AdapterPayload
                ? ((AdapterPayload) payload).getKey()
                : null;
        final boolean animateMyReaction;
        // A change to the user's own reaction pulses this sticker only if canAnimateMine allows
        // it. That check reads previousMine before this bind overwrites it.
        if ("payload_my_reaction".equals(myPayloadKey)) {
            animateMyReaction = this.canAnimateMine(mineSticker, model.getMine(), reactionsCount);
        } else if ("payload_notification_reaction".equals(myPayloadKey) && mineSticker != null) {
            final Object value = ((AdapterPayload) payload).getValue();
            animateMyReaction = StringsKt.equals(
                    value != null ? value.toString() : null,
                    mineSticker.getStickerId(),
                    true);
        } else {
            animateMyReaction = false;
        }

        // Same decision as above, made for the other sticker. If both flags come out true, the
        // own-reaction pulse is the one played.
        final String someonePayloadKey = payload instanceof AdapterPayload
                ? ((AdapterPayload) payload).getKey()
                : null;
        final boolean animateSomeoneReaction;
        if ("payload_my_reaction".equals(someonePayloadKey)) {
            animateSomeoneReaction = this.canAnimateMine(topSticker, model.getMine(), reactionsCount);
        } else if ("payload_notification_reaction".equals(someonePayloadKey) && topSticker != null) {
            final Object value = ((AdapterPayload) payload).getValue();
            animateSomeoneReaction = StringsKt.equals(
                    value != null ? value.toString() : null,
                    topSticker.getStickerId(),
                    true);
        } else {
            animateSomeoneReaction = false;
        }

        // For comments only, and only when at least one sticker will be drawn, two views are added
        // before the stickers so they draw beneath them. A background fills the parent (a size of
        // 0 with all four edges constrained), and a 26 dp overlay is inset 9 dp at each side and 8
        // dp from the top.
        if (this.reactionStyle == ReactionStyle.COMMENT
                && (mineSticker != null || topSticker != null)) {
            // Background behind the reactions of a comment.
            final View reactionBackgroundView = new View(this.getContext());
            reactionBackgroundView.setId(View.generateViewId());
            reactionBackgroundView.setLayoutParams(
                    new ConstraintLayout.LayoutParams(
                            0,
                            0));
            reactionBackgroundView.setBackgroundResource(ResourceIds.commentReactionBackground);

            final View overlayView = new View(this.getContext());
            overlayView.setId(View.generateViewId());
            overlayView.setLayoutParams(
                    new ConstraintLayout.LayoutParams(
                            0,
                            (int) ViewExtensionsKt.dpToPxFloat(overlayView, 26f)));
            overlayView.setBackgroundResource(ResourceIds.commentReactionOverlay);

            this.addView(reactionBackgroundView);
            this.addView(overlayView);

            // clone copies the layout params of the children already added, so each new view must
            // be added before cloning. applyTo then writes the connections back. Every block below
            // repeats this add, clone, connect, apply order.
            final ConstraintSet constraints = new ConstraintSet();
            constraints.clone(this);
            constraints.connect(
                    reactionBackgroundView.getId(),
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraints.connect(
                    reactionBackgroundView.getId(),
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraints.connect(
                    reactionBackgroundView.getId(),
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraints.connect(
                    reactionBackgroundView.getId(),
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            constraints.connect(
                    overlayView.getId(),
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START,
                    (int) ViewExtensionsKt.dpToPxFloat(this, 9f));
            constraints.connect(
                    overlayView.getId(),
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END,
                    (int) ViewExtensionsKt.dpToPxFloat(this, 9f));
            constraints.connect(
                    overlayView.getId(),
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    (int) ViewExtensionsKt.dpToPxFloat(this, 8f));
            constraints.applyTo(this);
        }

        final int emojiSizePx = (int) ViewExtensionsKt.dpToPxFloat(this, this.reactionStyle.getEmojiSizeDp());
        // A comment lifts the icons and the counter 4 dp off the bottom; a post keeps them centred
        // between top and bottom.
        final float emojiMarginBottomDp;
        switch (this.reactionStyle) {
            case POST:
                emojiMarginBottomDp = 0f;
                break;
            case COMMENT:
                emojiMarginBottomDp = 4f;
                break;
            default:
                // Thrown only if a ReactionStyle constant is added without a case here.
                throw new NoWhenBranchMatchedException();
        }

        // ---------------> Show top sticker.

        if (topSticker != null) {
            final ImageView topStickerView = new ImageView(this.getContext());
            topStickerView.setId(View.generateViewId());
            topStickerView.setLayoutParams(
                    new ConstraintLayout.LayoutParams(
                            emojiSizePx,
                            emojiSizePx));
            topStickerView.setImageResource(topSticker.getIconId());
            this.addView(topStickerView);

            final ConstraintSet constraints = new ConstraintSet();

            // Both styles start the other sticker at 12 dp: 12 for POST, and 2 + 10 for COMMENT.
            final float leftMarginDp;
            switch (this.reactionStyle) {
                case POST:
                    leftMarginDp = this.reactionStyle.getLeftDesignMarginDp();
                    break;
                case COMMENT:
                    leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 10f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            constraints.clone(this);
            constraints.connect(
                    topStickerView.getId(),
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START,
                    (int) ViewExtensionsKt.dpToPxFloat(this, leftMarginDp));
            constraints.connect(
                    topStickerView.getId(),
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraints.connect(
                    topStickerView.getId(),
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    (int) ViewExtensionsKt.dpToPxFloat(this, emojiMarginBottomDp));
            constraints.applyTo(this);

            // Kept so a later pulse can target this view.
            this.topStickerView = topStickerView;
            this.topSticker = topSticker;
        } else {
            this.topStickerView = null;
            this.topSticker = null;
        }

        // ---------------> Show my sticker.

        if (mineSticker != null) {
            final ImageView mineStickerView = new ImageView(this.getContext());
            mineStickerView.setId(View.generateViewId());
            mineStickerView.setLayoutParams(
                    new ConstraintLayout.LayoutParams(
                            emojiSizePx,
                            emojiSizePx));
            mineStickerView.setImageResource(mineSticker.getIconId());
            this.addView(mineStickerView);

            final ConstraintSet constraints = new ConstraintSet();

            // With the other sticker present, the own sticker is shifted right and partly overlaps
            // it (POST 12 + 16 = 28 dp over a 48 dp icon, COMMENT 2 + 10 + 14 = 26 dp over a 30 dp
            // icon). Being added later, it draws on top. Without the other sticker it starts at 12
            // dp in both styles.
            final float leftMarginDp;
            switch (this.reactionStyle) {
                case POST:
                    if (topSticker != null) {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 16f;
                    } else {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp();
                    }
                    break;
                case COMMENT:
                    if (topSticker != null) {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 10f + 14f;
                    } else {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 10f;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            constraints.clone(this);
            constraints.connect(
                    mineStickerView.getId(),
                    ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                    (int) ViewExtensionsKt.dpToPxFloat(this, leftMarginDp));
            constraints.connect(
                    mineStickerView.getId(),
                    ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraints.connect(
                    mineStickerView.getId(),
                    ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    (int) ViewExtensionsKt.dpToPxFloat(this, emojiMarginBottomDp));
            constraints.applyTo(this);

            // Kept so a later pulse can target this view.
            this.mineStickerView = mineStickerView;
            this.mineSticker = mineSticker;
        } else {
            this.mineStickerView = null;
            this.mineSticker = null;
        }

        // ---------------> Show reactions count.

        if (reactionsCount > 0) {
            final TextView reactionCountText = new TextView(this.getContext());
            reactionCountText.setId(View.generateViewId());
            reactionCountText.setLayoutParams(
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT));
            // The appearance is set first so that the explicit colour and size calls after it take
            // effect over it.
            reactionCountText.setTextAppearance(this.reactionStyle.getCounterTextAppearance());
            ViewExtensionsKt.setTextColorRes(reactionCountText, StringIds.reactionCounterText);
            reactionCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.reactionStyle.getCounterTextSizeSp());

            final TextFormatter textFormatter = TextFormatter.instance;
            final Resources resources = reactionCountText.getResources();
            reactionCountText.setText(textFormatter.formatCount(reactionsCount, resources));

            this.addView(reactionCountText);

            final ConstraintSet constraints = new ConstraintSet();

            // The counter starts where the own sticker ends. POST: 28 + 48 = 76 dp with two
            // stickers, 12 + 48 = 60 dp with one. COMMENT: 26 + 30 = 56 dp with two stickers, 12 +
            // 30 = 42 dp with one.
            final float leftMarginDp;
            switch (this.reactionStyle) {
                case POST:
                    if (topSticker != null) {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 64f;
                    } else {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 48f;
                    }
                    break;
                case COMMENT:
                    if (topSticker != null) {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 44f + 10f;
                    } else {
                        leftMarginDp = this.reactionStyle.getLeftDesignMarginDp() + 10f + 30f;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // End margin: 12 dp for POST, and 6 + 10 = 16 dp for COMMENT.
            final float rightMarginDp;
            switch (this.reactionStyle) {
                case POST:
                    rightMarginDp = this.reactionStyle.getRightDesignMarginDp();
                    break;
                case COMMENT:
                    rightMarginDp = this.reactionStyle.getRightDesignMarginDp() + 10f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            constraints.clone(this);
            constraints.connect(
                    reactionCountText.getId(),
                    ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                    (int) ViewExtensionsKt.dpToPxFloat(this, leftMarginDp));
            constraints.connect(
                    reactionCountText.getId(),
                    ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,
                    (int) ViewExtensionsKt.dpToPxFloat(this, rightMarginDp));
            constraints.connect(
                    reactionCountText.getId(),
                    ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraints.connect(
                    reactionCountText.getId(),
                    ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    (int) ViewExtensionsKt.dpToPxFloat(this, emojiMarginBottomDp));
            constraints.applyTo(this);
        }

        // Stored only after the animation flags are computed, so canAnimateMine compares the new
        // map against the previous bind's map and not against itself.
        this.previousMine = model.getMine();

        // ----------------------------------------------------------------------------------------

        if (animateMyReaction) {
            final ImageView emojiToAnimate = this.mineStickerView;
            if (emojiToAnimate != null) {
                this.playPulseAnimation(emojiToAnimate);
            }
        } else if (animateSomeoneReaction) {
            final ImageView emojiToAnimate = this.topStickerView;
            if (emojiToAnimate != null) {
                this.playPulseAnimation(emojiToAnimate);
            }
        } else if (payload instanceof AdapterPayload) {
            final AdapterPayload adapterPayload = (AdapterPayload) payload;
            switch (adapterPayload.getKey()) {
                // Flies the sticker for the first key of the user's reactions;
                // animateFlyingSticker still skips it inside the 800 ms window.
                case "payload_my_reaction":
                    // Flying sticker animation.
                    final Map<String, Integer> map = model.getMine();
                    if (map != null) {
                        final Set<String> set = map.keySet();
                        if (set != null) {
                            final String myStickerKey = CollectionsKt.firstOrNull(set);
                            if (myStickerKey != null) {
                                final StickerModel myStickerModel =
                                        this.getStickersRepository().findByEmoji(myStickerKey);
                                if (myStickerModel != null) {
                                    this.animateFlyingSticker(myStickerModel);
                                }
                            }
                        }
                    }
                    break;
                // The payload value must be a String naming the reaction; any other type is
                // ignored.
                case "payload_notification_reaction":
                    final Object reactionNameObj = adapterPayload.getValue();
                    final String reactionName = reactionNameObj instanceof String
                            ? (String) reactionNameObj : null;
                    if (reactionName != null) {
                        final StickerModel stickerModel =
                                this.getStickersRepository().findByEmoji(reactionName);
                        if (stickerModel != null) {
                            this.animateFlyingSticker(stickerModel);
                        }
                    }
                    break;
                case "payload_someone_reaction":
                    // Do nothing with someone reaction.
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reset view's state, e.g. cancel animations.
     */
    public final void reset() {
        // With previousMine cleared, the next canAnimateMine call treats the previous size as 0.
        // lastAnimationTime is kept, so the 800 ms window still applies after a reset.
        this.mineStickerView = null;
        this.mineSticker = null;
        this.topStickerView = null;
        this.topSticker = null;
        this.previousMine = null;

        final AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // Cancelling runs the set's listener, which removes a flying sticker or resets a
            // pulsed view's translationZ.
            animatorSet.cancel();
        }
    }

    private final StickersRepository getStickersRepository() {
        // The first call runs StickersRepositoryProvider; later calls return the same repository.
        return (StickersRepository) this.stickersRepository.getValue();
    }

    /**
     * Animates a sticker that pops up at the end of the view, wiggles, then shrinks,
     * fades out and drifts left.
     *
     * @param stickerModel Sticker to animate
     */
    private final void animateFlyingSticker(@NotNull final StickerModel stickerModel) {
        // Throttle: with the last animation at t = 1000 ms, a call at t = 1700 ms is skipped (700
        // < 800).
        if (System.currentTimeMillis() - this.lastAnimationTime < 800L) {
            // Animation has just been executed. Let's skip it.
            return;
        }

        final int emojiSizePx = (int) ViewExtensionsKt.dpToPxFloat(
                this,
                this.reactionStyle.getEmojiSizeDp());

        // Prepare view.
        final ImageView flyingStickerView = new ImageView(this.getContext());
        flyingStickerView.setId(View.generateViewId());
        flyingStickerView.setLayoutParams(
                new ConstraintLayout.LayoutParams(
                        emojiSizePx,
                        emojiSizePx));
        flyingStickerView.setImageResource(stickerModel.getIconId());
        // The sticker starts invisible at zero scale so that phase 1 grows and fades it in.
        flyingStickerView.setScaleX(0f);
        flyingStickerView.setScaleY(0f);
        flyingStickerView.setAlpha(0f);
        this.addView(flyingStickerView);

        final ConstraintSet constraints = new ConstraintSet();
        constraints.clone(this);

        // The sticker has only end, top and bottom connections, so it sits at the end of the view,
        // centred vertically.
        constraints.connect(
                flyingStickerView.getId(),
                ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                (int) ViewExtensionsKt.dpToPxFloat(this, this.reactionStyle.getRightDesignMarginDp()));

        constraints.connect(
                flyingStickerView.getId(),
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraints.connect(
                flyingStickerView.getId(),
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        constraints.applyTo(this);

        final AnimatorSet currentAnimationSet = this.animatorSet;

        if (currentAnimationSet != null) {
            // The previous set is cancelled before this one starts, so only one animation runs at
            // a time. Its listener cleans up its own view.
            currentAnimationSet.cancel();
        }

        // Phase 1. Sticker shows up from scale 0.
        final AnimatorSet showUp = new AnimatorSet();
        // Alpha runs 0 to 200 ms, while the scale waits 100 ms and then grows over 200 ms, so this
        // phase lasts 300 ms.
        final Animator showUpScaleX = ObjectAnimator.ofFloat(flyingStickerView, View.SCALE_X, 1.5f)
                .setDuration(200);
        showUpScaleX.setStartDelay(100);
        final Animator showUpScaleY = ObjectAnimator.ofFloat(flyingStickerView, View.SCALE_Y, 1.5f)
                .setDuration(200);
        showUpScaleY.setStartDelay(100);
        showUp.playTogether(
                ObjectAnimator.ofFloat(flyingStickerView, View.ALPHA, 1f)
                        .setDuration(200),
                showUpScaleX,
                showUpScaleY);

        // Phase 2. Sticker wiggles.
        final AnimatorSet rotateLoop = new AnimatorSet();
        // Four 100 ms steps, so the wiggle lasts 400 ms.
        rotateLoop.playSequentially(
                ObjectAnimator.ofFloat(flyingStickerView, View.ROTATION, 10f)
                        .setDuration(100),
                ObjectAnimator.ofFloat(flyingStickerView, View.ROTATION, 0f)
                        .setDuration(100),
                ObjectAnimator.ofFloat(flyingStickerView, View.ROTATION, 10f)
                        .setDuration(100),
                ObjectAnimator.ofFloat(flyingStickerView, View.ROTATION, 0f)
                        .setDuration(100));

        // Phase 3. Sticker shrinks, fades out and moves left by a third of the view's width.
        final AnimatorSet flyAway = new AnimatorSet();
        final Animator fadeOut = ObjectAnimator.ofFloat(flyingStickerView, View.ALPHA, 0f)
                .setDuration(400);
        fadeOut.setStartDelay(100);
        // The drift is computed from the width at call time: a 300 px wide view moves the sticker
        // 100 px left, and a view not yet laid out (width 0) gives no drift.
        final Animator moveLeft = ObjectAnimator.ofFloat(flyingStickerView, View.TRANSLATION_X, -this.getWidth() / 3f)
                .setDuration(400);
        moveLeft.setStartDelay(100);
        // Scale shrinks over 300 ms, while fade and drift wait 100 ms and run 400 ms, so this
        // phase lasts 500 ms. With the earlier phases the whole flight takes 300 + 400 + 500 =
        // 1200 ms.
        flyAway.playTogether(
                ObjectAnimator.ofFloat(flyingStickerView, View.SCALE_X, 0.80f)
                        .setDuration(300),
                ObjectAnimator.ofFloat(flyingStickerView, View.SCALE_Y, 0.80f)
                        .setDuration(300),
                fadeOut,
                moveLeft);

        // Playing animation!
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(showUp, rotateLoop, flyAway);
        // An interpolator set on the AnimatorSet is passed on to every child animation.
        animatorSet.setInterpolator(new LinearInterpolator());
        // The flying view is removed on both end and cancel. A cancel also fires onAnimationEnd,
        // so removeView runs twice; the second call finds no child to remove.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // do nothing.
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ReactionCounterView.this.removeView(flyingStickerView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ReactionCounterView.this.removeView(flyingStickerView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // do nothing.
            }
        });
        animatorSet.start();
        // Kept for cancellation by the next animation or by reset, and for the 800 ms throttle.
        this.animatorSet = animatorSet;
        this.lastAnimationTime = System.currentTimeMillis();
    }

    /**
     * The pulse has no throttle of its own. The own-reaction path is gated by canAnimateMine, but
     * the notification path is not.
     */
    private final void playPulseAnimation(View view) {
        AnimatorSet animator;
        final AnimatorSet currentAnimationSet = this.animatorSet;

        if (currentAnimationSet != null) {
            currentAnimationSet.cancel();
        }

        animator = new AnimatorSet();

        // Phase 1. Sticker grows to 1.5 scale.
        final AnimatorSet scaleUp = new AnimatorSet();
        // The three phases take 200 + 400 + 200 = 800 ms, the same length as the throttle window.
        scaleUp.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.5f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.5f));
        scaleUp.setDuration(200);

        // Phase 2. Sticker wiggles.
        final AnimatorSet rotateLoop = new AnimatorSet();
        rotateLoop.playSequentially(
                ObjectAnimator.ofFloat(view, View.ROTATION, 10f)
                        .setDuration(100),
                ObjectAnimator.ofFloat(view, View.ROTATION, 0f)
                        .setDuration(100),
                ObjectAnimator.ofFloat(view, View.ROTATION, 10f)
                        .setDuration(100),
                ObjectAnimator.ofFloat(view, View.ROTATION, 0f)
                        .setDuration(100));

        // Phase 3. Sticker returns to its normal scale.
        final AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
        scaleDown.setDuration(200);

        // Playing animation!
        animator.playSequentially(scaleUp, rotateLoop, scaleDown);
        animator.setInterpolator(new LinearInterpolator());
        // The same view is raised on start and lowered on end or cancel. This lets a pulsed
        // sticker draw above the overlapping sibling during the pulse.
        animator.addListener(
                new TranslationZListener(
                        view,
                        view,
                        view));
        animator.start();
        this.animatorSet = animator;
        this.lastAnimationTime = System.currentTimeMillis();
    }

    /**
     * Creates a copy of reaction map from the domain and increments the count of the mine reaction.
     *
     * @param reactionSummaryModel Data from the domain.
     *
     * @return New reaction map where the mine reaction is incremented.
     */
    private final Map<String, Integer> withMineIncremented(
            ReactionSummaryModel reactionSummaryModel) {
        // Only the first key of mine is counted, and its value is ignored. Example: counts {a=2}
        // with mine {b=…} gives {a=2, b=1}, and mine {a=…} gives {a=3}.
        Map<String, Integer> mineReaction = reactionSummaryModel.getMine();
        if (mineReaction != null) {
            final Set<String> keys = mineReaction.keySet();
            if (keys != null) {
                String firstKey = CollectionsKt.firstOrNull(
                        CollectionsKt.toList(keys));
                if (firstKey != null) {
                    // Copied so the increment does not touch the model's own map.
                    Map<String, Integer> countsCopy = MapsKt.toMutableMap(
                            reactionSummaryModel.getCounts());
                    Integer oldValue = reactionSummaryModel.getCounts().get(firstKey);
                    countsCopy.put(firstKey, (oldValue != null ? oldValue : 0) + 1);
                    return countsCopy;
                }
            }
        }
        // When the user has no reaction, the model's own counts map is returned uncopied; bind
        // only reads it.
        return reactionSummaryModel.getCounts();
    }

    /**
     * Checks whether the sticker may be animated when the view lays out again.
     *
     * @param sticker Sticker used in the current layout.
     * @param mine Current user's reaction map.
     * @param reactionsCount Current reactions count.
     *
     * @return {@code true} if animation can be drawn. Otherwise, {@code false}.
     */
    private final boolean canAnimateMine(
            @Nullable final StickerModel sticker,
            @Nullable final Map<String, Integer> mine,
            final int reactionsCount) {

        // Don't animate if an animation has just been executed.
        // Otherwise animate if the sticker is one of my reactions and either my reactions
        // did not shrink since the last bind or it is the only reaction.

        boolean isCurrentReactionMine = false;

        // Inside 800 ms of the last animation the result is always false.
        if (System.currentTimeMillis() - this.lastAnimationTime >= 800L) {
            if (sticker != null && mine != null) {
                final Set<String> set = mine.keySet();
                if (set != null) {
                    for (String reaction : set) {
                        // The user's reaction keys are matched against the sticker id, ignoring
                        // case.
                        if (StringsKt.equals(reaction, sticker.getStickerId(), true)) {
                            isCurrentReactionMine = true;
                            break;
                        }
                    }
                }
            }

            boolean addedNew;
            // Examples: previous size 1 and now 1 gives true. Previous 2 and now 1 gives false
            // unless the total is 1. After reset the previous size counts as 0, so any own
            // reaction passes.
            if (isCurrentReactionMine) {
                final int sizeMine = mine.size();
                final Map prevMap = this.previousMine;
                addedNew = sizeMine >= (prevMap != null ? prevMap.size() : 0)
                        || reactionsCount == 1;
            } else {
                addedNew = false;
            }

            return addedNew;
        }

        return false;
    }

    /**
     * Sort selector: index of the reaction's sticker in the stickers repository, or -1.
     */
    private final class EntryIndexFunction extends Lambda
            implements Function1 {

        EntryIndexFunction() {
            super(1);
        }

        /**
         * Scans the repository's local stickers in order and compares ids ignoring case. The scan
         * runs on every comparison the sort makes, and a key with no match returns -1.
         */
        public final Comparable invoke(Map.Entry it) {
            int index = 0;
            for (Object sticker : ReactionCounterView.this.getStickersRepository().getLocalStickers()) {
                if (StringsKt.equals(((StickerModel) sticker).getStickerId(), (String) it.getKey(), true)) {
                    return index;
                }
                index++;
            }
            return -1;
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Map.Entry) o);
        }
    }

    private static final class Companion {
        private Companion() {
        }
    }
}
