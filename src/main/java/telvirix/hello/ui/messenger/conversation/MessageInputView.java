/*
 * Builds a message composer view whose look and side buttons depend on an InputMode read once from
 * the XML mode attribute. The constructor inflates the layout and fixes the mode. applyStyle then
 * sets the text style, hint, sizes and margins from the mode's values and puts the buttons in
 * their starting state. After that, text changes run updateButtonVisibility through the watchers
 * that addTextListener adds, and callers drive the send control with setSendEnabled and the whole
 * row with setConversationEnabled. In CONVERSATION mode both the text watcher and setSendEnabled
 * set the sticker button's visibility, so whichever runs last decides it.
 */
package telvirix.hello.ui.messenger.conversation;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.binding2.CommentInputBinding;

import app.ui.base2.ViewExtensionsKt;

import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.ColorIds;
import res.LayoutIds;
import app.di3.StringIds;
import res.StyleIds;
import app.di3.StyleableIds;

import app.core.AnalyticsLogger;

import kotlin.collections.CollectionsKt;

public final class MessageInputView extends ConstraintLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int MAX_LINES = 8;
    private final CommentInputBinding binding;
    /**
     * Fixed at construction; every styling and visibility branch below switches on it.
     */
    private final InputMode mode;

    public MessageInputView(Context context, AttributeSet attrs) {
        // Goes through the marker constructor with mask 4, which replaces defStyle with 0 and
        // keeps attrs because bit 2 is clear.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public MessageInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, LayoutIds.view_message_input, this);
        this.binding = CommentInputBinding.bind(this);
        TypedArray attrsArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.MessageInputView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attrsArray, "obtainStyledAttributes(...)");
        InputMode[] values = InputMode.values();
        // The stored attribute is used as an ordinal: 0 selects COMMENT and 1 selects
        // CONVERSATION. If the attribute is absent, it falls back to COMMENT's ordinal. Any other
        // number makes the array lookup below throw ArrayIndexOutOfBoundsException.
        int modeIndex = attrsArray.getInt(StyleableIds.MessageInputView_mode, InputMode.COMMENT.ordinal());
        this.mode = values[modeIndex];
        attrsArray.recycle();
        // Must run after mode is assigned, because applyStyle reads mode throughout.
        applyStyle();
    }

    public MessageInputView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    private final void updateButtonVisibility() {
        CommentInputBinding commentInputBinding = this.binding;
        // CONVERSATION picks side buttons from the current text, while COMMENT uses a fixed set.
        // The default branch cannot be reached while the enum has only these two constants.
        switch (this.mode) {
            case CONVERSATION: {
                boolean hasText = false;
                CharSequence charSequence = this.binding.inputEditText.getText();
                // Null and zero-length text both count as empty, so the three media buttons stay
                // visible until the first character is typed; typing "a" hides all three.
                if (charSequence != null && charSequence.length() != 0) {
                    hasText = true;
                }
                View cameraImageView = commentInputBinding.cameraImageView;
                Intrinsics.checkNotNullExpressionValue(cameraImageView, "cameraImageView");
                cameraImageView.setVisibility(hasText ? View.GONE : View.VISIBLE);
                View gifImageView = commentInputBinding.gifImageView;
                Intrinsics.checkNotNullExpressionValue(gifImageView, "gifImageView");
                gifImageView.setVisibility(hasText ? View.GONE : View.VISIBLE);
                View stickerImageView = commentInputBinding.stickerImageView;
                Intrinsics.checkNotNullExpressionValue(stickerImageView, "stickerImageView");
                stickerImageView.setVisibility(hasText ? View.GONE : View.VISIBLE);
                return;
            }
            // COMMENT shows only the GIF button, whatever the text is.
            case COMMENT: {
                View cameraImageView = commentInputBinding.cameraImageView;
                Intrinsics.checkNotNullExpressionValue(cameraImageView, "cameraImageView");
                cameraImageView.setVisibility(View.GONE);
                View gifImageView = commentInputBinding.gifImageView;
                Intrinsics.checkNotNullExpressionValue(gifImageView, "gifImageView");
                gifImageView.setVisibility(View.VISIBLE);
                View stickerImageView = commentInputBinding.stickerImageView;
                Intrinsics.checkNotNullExpressionValue(stickerImageView, "stickerImageView");
                stickerImageView.setVisibility(View.GONE);
                return;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void applyStyle() {
        final CommentInputBinding commentInputBinding = this.binding;
        // Every value below comes from the mode's constructor arguments, and dp values are turned
        // into pixels with dpToPx before use.
        commentInputBinding.inputEditText.setTextAppearance(this.mode.getTextAppearance());
        commentInputBinding.inputEditText.setLinkTextColor(ContextCompat.getColor(getContext(), ColorIds.link_text));
        commentInputBinding.inputEditText.setHint(this.mode.getHintRes());
        float minHeight = this.mode.getMinHeight();
        commentInputBinding.inputEditText.setMinHeight((int) ViewExtensionsKt.dpToPx(this, minHeight));
        float lineSpacing = this.mode.getLineSpacing();
        // Extra spacing is given in pixels with a multiplier of 1.0, so only the mode's dp gap is
        // added between lines.
        commentInputBinding.inputEditText.setLineSpacing(ViewExtensionsKt.dpToPx(this, lineSpacing), 1.0f);
        // Gravity 80 is Gravity.BOTTOM for COMMENT, and 16 is Gravity.CENTER_VERTICAL for
        // CONVERSATION.
        commentInputBinding.inputEditText.setGravity(this.mode.getTextGravity());
        SafeMentionEditText safeMentionEditText = commentInputBinding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(safeMentionEditText, "inputEditText");
        float textPaddingBottom = this.mode.getTextPaddingBottom();
        // Only the bottom padding is set; null is passed for the other three sides.
        ViewExtensionsKt.setPaddings(safeMentionEditText, null, null, null, Integer.valueOf((int) ViewExtensionsKt.dpToPx(this, textPaddingBottom)));
        // Bottom margin that keeps the 40dp buttons centred within the input's minimum height
        float buttonMarginDp = (this.mode.getMinHeight() - 40.0f) / 2.0f;
        // Both modes have a 64dp minimum height, so the margin is (64 - 40) / 2 = 12dp. It is
        // converted to pixels here and truncated to int below.
        float buttonMargin = ViewExtensionsKt.dpToPx(this, buttonMarginDp);
        // The same bottom margin is applied to all four buttons, send included.
        for (final View view : CollectionsKt.listOf(new View[]{commentInputBinding.cameraImageView, commentInputBinding.gifImageView, commentInputBinding.sendButton, commentInputBinding.stickerImageView})) {
            ViewExtensionsKt.setMargins(view, null, null, null, Integer.valueOf((int) buttonMargin));
        }
        // Sets the starting visibility for the empty field, then disables send. In CONVERSATION
        // that second call hides send and shows the sticker button again; in COMMENT it greys the
        // send text.
        updateButtonVisibility();
        setSendEnabled(false);
    }

    public final void addTextListener(final Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SafeMentionEditText safeMentionEditText = this.binding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(safeMentionEditText, "inputEditText");
        // Each call registers a new watcher, so calling addTextListener twice runs the visibility
        // update and both listeners on every edit.
        safeMentionEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Visibility is refreshed before the listener runs, so a listener that calls
                // setSendEnabled has the final say on the sticker button.
                MessageInputView.this.updateButtonVisibility();
                listener.invoke(s);
                if (s != null) {
                    // Flag 1 is Linkify.WEB_URLS. Links are added after the listener runs, so the
                    // listener sees the text before these spans exist.
                    Linkify.addLinks(s, 1);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    public final void focusInput() {
        this.binding.inputEditText.requestFocus();
        AnalyticsLogger.showKeyboard(this.binding.inputEditText);
    }

    public final CommentInputBinding getBinding() {
        return this.binding;
    }

    public final String getText() {
        return this.binding.inputEditText.getText().toString();
    }

    public final void setConversationEnabled(boolean enabled) {
        // A disabled row is dimmed to half opacity. Button visibility stays as it is; only the
        // enabled flags change.
        setAlpha(enabled ? 1.0f : 0.5f);
        CommentInputBinding commentInputBinding = this.binding;
        commentInputBinding.inputEditText.setEnabled(enabled);
        commentInputBinding.sendButton.setEnabled(enabled);
        commentInputBinding.cameraImageView.setEnabled(enabled);
        commentInputBinding.gifImageView.setEnabled(enabled);
        commentInputBinding.stickerImageView.setEnabled(enabled);
    }

    /** Whether send is on: in COMMENT mode the button's enabled flag, in CONVERSATION whether it shows. */
    public final boolean isSendEnabled() {
        // Visibility 0 is View.VISIBLE, so an INVISIBLE send button counts as off in CONVERSATION
        // mode.
        return this.mode == InputMode.CONVERSATION ? this.binding.sendButton.getVisibility() == 0 : this.binding.sendButton.isEnabled();
    }

    public final void setSendEnabled(boolean enabled) {
        CommentInputBinding commentInputBinding = this.binding;
        // COMMENT keeps the send button in view and toggles its enabled flag and text color.
        // CONVERSATION swaps the send and sticker buttons instead.
        switch (this.mode) {
            case COMMENT:
                commentInputBinding.sendButton.setEnabled(enabled);
                Button button = commentInputBinding.sendButton;
                Intrinsics.checkNotNullExpressionValue(button, "sendButton");
                int colorRes = ColorIds.send_disabled;
                if (enabled) {
                    // White text marks an enabled send button; otherwise the send_disabled color
                    // is used.
                    colorRes = android.R.color.white;
                }
                ViewExtensionsKt.setTextColorRes(button, colorRes);
                return;
            case CONVERSATION:
                // INVISIBLE, rather than GONE, keeps each button's space in the layout, so
                // swapping send and sticker does not shift the row.
                commentInputBinding.sendButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
                commentInputBinding.stickerImageView.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void setText(String text) {
        // Replacing the text fires any watchers added by addTextListener, so button visibility and
        // listeners update just as they do on typing.
        this.binding.inputEditText.setText(text);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public enum InputMode {
        /**
         * The arguments are, in order: text appearance, hint, minimum height in dp, line spacing
         * in dp, gravity, and bottom padding in dp. The declaration order also sets the ordinals
         * that the mode attribute maps to.
         */
        COMMENT(StyleIds.comment_input_text, StringIds.comment_hint, 64.0f, 4.0f, 80, 24.0f),
        CONVERSATION(StyleIds.conversation_input_text, StringIds.message_hint, 64.0f, 2.0f, 16, 8.0f);
        
        /**
         * A cached entries list is built from values() when the class loads and is returned by
         * getEntries.
         */
        private static final EnumEntries<InputMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int hintRes;
        private final float lineSpacing;
        private final float minHeight;
        private final int textAppearance;
        private final int textGravity;
        private final float textPaddingBottom;

        private InputMode(int textAppearance, int hintRes, float minHeight, float lineSpacing, int textGravity, float textPaddingBottom) {
            this.textAppearance = textAppearance;
            this.hintRes = hintRes;
            this.minHeight = minHeight;
            this.lineSpacing = lineSpacing;
            this.textGravity = textGravity;
            this.textPaddingBottom = textPaddingBottom;
        }

        public static EnumEntries<InputMode> getEntries() {
            return $ENTRIES;
        }

        public final int getHintRes() {
            return this.hintRes;
        }

        public final float getLineSpacing() {
            return this.lineSpacing;
        }

        public final float getMinHeight() {
            return this.minHeight;
        }

        public final int getTextAppearance() {
            return this.textAppearance;
        }

        public final int getTextGravity() {
            return this.textGravity;
        }

        public final float getTextPaddingBottom() {
            return this.textPaddingBottom;
        }
    }
}
