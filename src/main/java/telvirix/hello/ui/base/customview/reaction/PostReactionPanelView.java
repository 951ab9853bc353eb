/*
 * Lays out a post's reaction row in a FrameLayout: a bottom divider made at construction, plus a
 * reaction counter, a like button and a share button, each made only when its lazy holder is first
 * read. Each factory adds its view to this panel as it is made, so children stack in order of
 * first access and later ones draw on top. Four optional callbacks are stored here and read by the
 * handler classes through the static getters when a tap arrives. Because of that, setters may be
 * called before or after the views exist.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import telvirix.hello.core.model.feed.ReactionSummaryModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.LayoutParamsFactory;

import res.ColorIds;

public final class PostReactionPanelView extends FrameLayout {

    /**
     * Each uses Kotlin's default synchronized lazy, so its factory runs at most once and never
     * adds a view twice.
     */
    private final Lazy<ReactionCounterView> reactionsContainer;
    private final Lazy<ReactionButton> likeButton;
    private final Lazy<ImageView> shareButton;
    /**
     * Null until set; a null callback turns the matching tap into a no-op.
     */
    private Function0<Unit> reactionsClickListener;
    private Function0<Unit> likeClickListener;
    private Function0<Unit> shareClickListener;
    private Function0<Unit> emojiMenuClickListener;

    public PostReactionPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.reactionsContainer = LazyKt.lazy(new ReactionCounterFactory(context, this));
        this.likeButton = LazyKt.lazy(new LikeButtonFactory(context, this));
        this.shareButton = LazyKt.lazy(new ShareButtonFactory(context, this));
        setClickable(true);
        setFocusable(true);
        // Only the divider is made eagerly, so it is the first child and sits under every lazily
        // added view.
        addDivider();
    }

    /**
     * These static accessors let the handler classes reach the private callbacks at click time.
     */
    public static final Function0<Unit> getEmojiMenuClickListener(PostReactionPanelView view) {
        return view.emojiMenuClickListener;
    }

    public static final Function0<Unit> getLikeClickListener(PostReactionPanelView view) {
        return view.likeClickListener;
    }

    public static final Function0<Unit> getReactionsClickListener(PostReactionPanelView view) {
        return view.reactionsClickListener;
    }

    public static final Function0<Unit> getShareClickListener(PostReactionPanelView view) {
        return view.shareClickListener;
    }

    private ReactionCounterView getExistentReactionsContainer() {
        return this.reactionsContainer.getValue();
    }

    private ReactionButton getLikeButton() {
        return this.likeButton.getValue();
    }

    private ImageView getShareButton() {
        return this.shareButton.getValue();
    }

    private void addDivider() {
        View divider = new View(getContext());
        LayoutParamsFactory factory = LayoutParamsFactory.INSTANCE;
        Context context = divider.getContext();
        // mask 160 leaves the top and bottom margins at their defaults
        divider.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, -1, 1, Gravity.BOTTOM, 16, 0, 16, 0));
        divider.setBackgroundResource(ColorIds.divider);
        addView(divider);
    }

    public final void resetReactions() {
        getExistentReactionsContainer().reset();
    }

    /**
     * The first key of body.getMine() picks the like button's icon. If neither view exists yet,
     * the like button is created and added before the counter.
     */
    public final void bindReactions(ReactionSummaryModel body, Object obj) {
        getLikeButton().showReactionImage(body.getMine());
        getExistentReactionsContainer().bind(body, obj);
    }

    /**
     * Creates both buttons if needed, dims them to 40% opacity, removes their background and turns
     * off taps, plus long presses on the like button; the stored callbacks are left as they are.
     */
    public final void disableActions() {
        getShareButton().setAlpha(0.4f);
        getShareButton().setBackgroundResource(0);
        getShareButton().setClickable(false);
        getLikeButton().setAlpha(0.4f);
        getLikeButton().setBackgroundResource(0);
        getLikeButton().setClickable(false);
        getLikeButton().setLongClickable(false);
    }

    public final void setEmojiMenuClickListener(Function0<Unit> function0) {
        this.emojiMenuClickListener = function0;
    }

    public final void setLikeClickListener(Function0<Unit> function0) {
        this.likeClickListener = function0;
    }

    public final void setReactionsClickListener(Function0<Unit> function0) {
        this.reactionsClickListener = function0;
    }

    /**
     * True shows the share button and false hides it with GONE, taking it out of layout; either
     * way the button is created first.
     */
    public final void setRestrictions(boolean z) {
        getShareButton().setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setShareClickListener(Function0<Unit> function0) {
        this.shareClickListener = function0;
    }
}
