/*
 * Clickable span that marks one mention in the text and holds the item it refers to. A click
 * toggles a selected flag, which switches the span's text and background colours. The flag is read
 * in updateDrawState, so after it changes the owning view must redraw the span; onClick does this
 * through refreshSpan.
 */
package app.mention;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import telvirix.hello.core.ui.base.customview.mention.MentionEditText;
import kotlin.jvm.internal.Intrinsics;

public final class MentionSpan extends ClickableSpan {
    private final Mentionable mention;
    /**
     * Set by onClick or setSelected, and chooses the colour pair used when drawing.
     */
    private boolean selected;
    private MentionColors style;

    public MentionSpan(Mentionable mention, MentionColors config) {
        Intrinsics.checkNotNullParameter(mention, "mention");
        Intrinsics.checkNotNullParameter(config, "config");
        this.mention = mention;
        this.style = config;
    }

    public final String getLabel() {
        return this.mention.getDisplayName();
    }

    public final Mentionable getMention() {
        return this.mention;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        if (!(widget instanceof MentionEditText)) {
            return;
        }
        MentionEditText mentionEditText = (MentionEditText) widget;
        Spanned mentionText = mentionEditText.getText();
        if (mentionText == null) {
            return;
        }
        mentionEditText.setSelection(mentionText.getSpanEnd(this));
        if (!this.selected) {
            mentionEditText.refreshAllSpans();
        }
        this.selected = !this.selected;
        mentionEditText.refreshSpan(this);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        if (this.selected) {
            textPaint.setColor(this.style.getSelectedTextColor());
            textPaint.bgColor = this.style.getSelectedBackgroundColor();
        } else {
            textPaint.setColor(this.style.getTextColor());
            textPaint.bgColor = this.style.getBackgroundColor();
        }
        textPaint.setUnderlineText(false);
    }
}
