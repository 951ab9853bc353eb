/*
 * Keeps mentions in an EditText whole while the text is edited. Init reads mention colors from the
 * theme and installs a factory so the text is a MentionEditableText. MentionWatcher is the only
 * watcher the framework calls: it does the mention bookkeeping first, then forwards each event to
 * the other registered watchers. mentionPositions maps start offsets to mentionables. It is
 * shifted on every edit and used to re-add lost spans, while deletedMentions queues mentions whose
 * remaining text is removed once a change ends. The suppressChanges flag is set around the view's
 * own edits so the watcher ignores them. Selection and touch overrides keep the cursor out of
 * mentions, widen ranges to whole mentions, send taps to the mention and select a mention on long
 * press.
 */
package telvirix.hello.core.ui.base.customview.mention

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Editable
import android.text.Layout
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.mention.Mentionable
import app.mention.MentionColors
import app.mention.MentionEditableText
import app.mention.MentionSpan
import app.mention.MentionTokenizer
import app.mention.QueryToken
import app.mention.QueryTokenListener
import app.mention.Tokenizer
import app.mention.ToggleState
import app.ui.base2.ColorResIds
import app.ui.base2.StyleableIds
import app.ui.base2.getColorCompat

abstract class MentionEditText constructor(
    context: Context,
    attrs: AttributeSet?
) : EditText(
    context,
    attrs
) {

    /**
     * Keeps mentionWatcher from being added to the framework twice, or removed when it is not
     * attached; only the two listener overrides change it.
     */
    private var watcherAttached = false

    private val mentionWatcher: MentionWatcher = MentionWatcher()

    var queryTokenListener: QueryTokenListener? = null

    var suggestionsVisibilityListener: ToggleState? = null

    private val tokenizer: Tokenizer = MentionTokenizer()

    /**
     * Read once in init; every MentionSpan made here, whether new or restored, shares it.
     */
    private val colors: MentionColors

    /**
     * Start offset to mention, kept in step with edits by shiftPositionsFrom so
     * restoreMentionSpans can rebuild spans. Keys are unique, so two mentions put at one offset
     * keep only the last.
     */
    private val mentionPositions = SparseArray<Mentionable>()

    /**
     * Mentions whose text is being deleted, keyed by their former start; drained by
     * removeDeletedMentionText after the change ends.
     */
    private val deletedMentions = SparseArray<Mentionable>()

    /**
     * Every watcher other than mentionWatcher is kept here instead of on the framework. These are
     * called from MentionWatcher after its own work, and not while suppressChanges is set.
     */
    private val extraWatchers: MutableList<TextWatcher> = mutableListOf()

    private var suppressChanges: Boolean = false

    /**
     * Set when LongPressRunnable fires, so the following ACTION_UP is not also taken as a tap.
     */
    private var longPressTriggered: Boolean = false

    private var longPressRunnable: LongPressRunnable? = null

    /**
     * Never reassigned here, so any handled touch closes an open suggestions toggle.
     */
    private var hideSuggestionsOnTouch: Boolean = true

    init {
        // Defaults: primary color for mention text and selected background, transparent
        // background, white selected text.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.dialogAttrs, 0, 0)
        colors = MentionColors(
            typedArray.getColor(StyleableIds.dialogAttrs_mentionTextColor, getColorCompat(ColorResIds.colorPrimary)),
            typedArray.getColor(StyleableIds.dialogAttrs_mentionBackgroundColor, Color.TRANSPARENT),
            typedArray.getColor(StyleableIds.dialogAttrs_mentionSelectedTextColor, Color.WHITE),
            typedArray.getColor(StyleableIds.dialogAttrs_mentionSelectedBackgroundColor, getColorCompat(ColorResIds.colorPrimary))
        )
        typedArray.recycle()
        // Its initialize does nothing, so installing it leaves the selection as it is.
        movementMethod = MentionMovementMethod()
        // Every text set from now on becomes a MentionEditableText, which lets mentionsText return
        // the live text instead of a wrapper.
        setEditableFactory(MentionEditableFactory())
        addTextChangedListener(mentionWatcher)
    }

    /**
     * Final so subclasses cannot bypass the split: mentionWatcher goes to the framework once, and
     * every other watcher is kept for forwarding. Adding the same other watcher twice stores it
     * twice, so it is then called twice per change.
     */
    final override fun addTextChangedListener(watcher: TextWatcher) {
        when (watcher) {
            mentionWatcher -> {
                if (!watcherAttached) {
                    super.addTextChangedListener(watcher)
                    watcherAttached = true
                }
            }
            // the list may not be initialized yet when called from the super constructor
            else -> extraWatchers?.add(watcher)
        }
    }

    /**
     * Returns the live text when the factory made it; otherwise it builds a new wrapper on each
     * call.
     */
    val mentionsText: MentionEditableText
        get() {
            val text: CharSequence = text as CharSequence
            return if (text is MentionEditableText) {
                text
            } else {
                MentionEditableText(text)
            }
        }

    /**
     * A copy with only the MentionSpans stripped, so mention names remain as plain characters.
     * Returns an empty builder when there is no text.
     */
    private val textWithoutMentions: Editable
        get() {
            val text: Editable? = text
            return if (text != null) {
                val copy = SpannableStringBuilder(text)
                for (span in copy.getSpans(0, copy.length, MentionSpan::class.java)) {
                    copy.removeSpan(span)
                }
                copy
            } else SpannableStringBuilder()
        }

    /**
     * Null when the tokenizer finds no token start before the cursor or its isPlainText check
     * fails for the range. A negative selectionStart is read as 0.
     */
    val queryTokenIfValid: QueryToken?
        get() {
            val cursorPosition = Math.max(selectionStart, 0)
            val tokenStart = tokenizer.findTokenStart(mentionsText, cursorPosition)
            if (tokenStart == -1) {
                return null
            }
            val tokenEnd = tokenizer.findTokenEnd(mentionsText, cursorPosition)
            if (!tokenizer.isPlainText(mentionsText, tokenStart, tokenEnd)) {
                return null
            }
            val char = mentionsText.subSequence(tokenStart, tokenEnd).toString()
            val trigger = char[0]
            return QueryToken(char)
        }

    /**
     * Orders spans by their start in editableText; a span that is not attached there reports -1
     * and sorts first.
     */
    val sortedMentionsByIndex: List<MentionSpan>
        get() = mentionsText.mentionSpans.sortedWith(Comparator { a, b -> compareValues(editableText.getSpanStart(a), editableText.getSpanStart(b)) })

    /**
     * Deselects every selected mention and re-sets it so it redraws; unselected spans are left
     * alone.
     */
    fun refreshAllSpans() {
        val editable: Editable? = text
        if (editable != null) {
            suppressChanges = true
            for (span in editable.getSpans(0, editable.length, MentionSpan::class.java)) {
                if (span.isSelected) {
                    span.isSelected = false
                    refreshSpan(span)
                }
            }
            suppressChanges = false
        }
    }

    /**
     * Removing the span and setting it again on the same range makes the text report the span
     * change, so it redraws with its new selected state.
     */
    fun refreshSpan(span: MentionSpan) {
        val editable: Editable? = text
        if (editable != null) {
            suppressChanges = true
            val tStart = editable.getSpanStart(span)
            val tEnd = editable.getSpanEnd(span)
            // Needs 0 <= start < end <= length: a span at 4..9 in 12 characters passes, while a
            // detached span (-1) or an empty one is skipped.
            if ((tStart in 0..(tEnd - 1) && (tEnd <= editable.length))) {
                editable.removeSpan(span)
                editable.setSpan(span, tStart, tEnd, 33)
            }
            suppressChanges = false
        }
    }

    /**
     * An end that lies strictly inside a mention is pushed out to that mention's edge; ends on a
     * boundary stay. With a mention at 5..12, selecting 8..20 becomes 5..20. The setSelection call
     * re-enters onSelectionChanged, where both ends now sit on boundaries, so no further change
     * follows.
     */
    private fun expandSelectionToMentions(start: Int, end: Int) {
        val mentions = mentionsText
        val startSpan = mentions.getMentionSpanAt(start)
        val endSpan = mentions.getMentionSpanAt(end)
        var newStart = start
        var newEnd = end
        var changed = false
        if (mentions.getSpanStart(startSpan) < start && start < mentions.getSpanEnd(startSpan)) {
            newStart = mentions.getSpanStart(startSpan)
            changed = true
        }
        if (mentions.getSpanStart(endSpan) < end && end < mentions.getSpanEnd(endSpan)) {
            newEnd = mentions.getSpanEnd(endSpan)
            changed = true
        }
        if (changed) {
            this@MentionEditText.setSelection(newStart, newEnd)
        }
    }

    /**
     * A cursor moved out of a mention skips the super call, since the new selection brings its own
     * callback. A range is widened to whole mentions before super runs.
     */
    override fun onSelectionChanged(start: Int, end: Int) {
        if (start == end) {
            if (snapCursorOutOfMention(start)) {
                return
            }
        } else {
            expandSelectionToMentions(start, end)
        }
        super.onSelectionChanged(start, end)
    }

    /**
     * Mirrors the add override: mentionWatcher detaches only if attached, and other watchers just
     * leave the forward list.
     */
    override fun removeTextChangedListener(watcher: TextWatcher) {
        when(watcher) {
            mentionWatcher -> {
                if (watcherAttached) {
                    super.removeTextChangedListener(watcher)
                    watcherAttached = false
                }
            }
            else -> extraWatchers.remove(watcher)
        }
    }

    /**
     * Replaces any MentionEditableText entry with a span-free copy, so the event carries the names
     * as plain text without MentionSpan objects.
     */
    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        for (i in event.text.indices) {
            val charSequence = event.text[i]
            if (charSequence is MentionEditableText) {
                event.text.set(i, textWithoutMentions)
            }
        }
    }

    /**
     * First deselects any selected mention the cursor has moved away from; a cursor on either edge
     * keeps it selected. Then a cursor strictly after a mention's first character and before its
     * end jumps to the end, and true is returned. For a mention at 3..8, a cursor at 5 goes to 8;
     * at 3 or 8 it stays.
     */
    private fun snapCursorOutOfMention(selStart: Int): Boolean {
        val editable: Editable = text ?: return false
        editable.getSpans(0, editable.length, MentionSpan::class.java).forEach { span ->
            if (span.isSelected) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                if (selStart < spanStart || selStart > spanEnd) {
                    span.isSelected = false
                    refreshSpan(span)
                }
            }
        }
        // Only the first span found at the cursor is checked.
        val spans = editable.getSpans(selStart, selStart, MentionSpan::class.java)
        if (spans.isNotEmpty()) {
            val span = spans[0]
            val spanStart = editable.getSpanStart(span)
            val spanEnd = editable.getSpanEnd(span)
            if (spanStart + 1 <= selStart && selStart < spanEnd) {
                super@MentionEditText.setSelection(spanEnd)
                return true
            }
        }
        return false
    }

    /**
     * Finds the mention before super handles the event. A down on a mention schedules a long
     * press, replacing any pending one. An up on a mention with no fired long press calls its
     * onClick and returns true, which skips the suggestions toggle below.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchedMention = getMentionAt(event)
        val handled = super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                longPressTriggered = false
                if (isLongClickable && touchedMention != null) {
                    if (longPressRunnable == null) {
                        longPressRunnable = LongPressRunnable()
                    }
                    longPressRunnable?.setPendingSpan(touchedMention)
                    // The runnable is reused, so removing it first leaves only one pending run.
                    removeCallbacks(longPressRunnable)
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!longPressTriggered && touchedMention != null) {
                    touchedMention.onClick(this)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> longPressTriggered = false
        }
        suggestionsVisibilityListener?.let {
            if (hideSuggestionsOnTouch && it.isChecked) {
                it.setChecked(false)
            }
        }
        return handled
    }

    /**
     * Turns the touch into content coordinates by removing padding and adding scroll, then takes
     * the character offset at that point. Offsets at or past the text end give null, so a touch
     * after the last character never hits a trailing mention. Also null before a layout exists.
     */
    private fun getMentionAt(event: MotionEvent): MentionSpan? {
        val layout: Layout = layout ?: return null
        val x = event.x.toInt() - totalPaddingLeft + scrollX
        val y = event.y.toInt() - totalPaddingTop + scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        if (offset >= mentionsText.length) {
            return null
        }
        val spans = mentionsText.getSpans(offset, offset, MentionSpan::class.java)
        return if (spans == null || spans.isEmpty()) null else spans[0]
    }

    /**
     * Handles copy and cut here and passes other ids to EditText. A missing selection end means
     * the whole length, and start is clamped into 0..end.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        var end = if (selectionEnd >= 0) selectionEnd else mentionsText.length
        var start = Math.min(Math.max(0, selectionStart), end)
        when (id) {
            android.R.id.copy -> {
                copySelection(start, end)
                return true
            }
            android.R.id.cut -> {
                // Each mention in the range leaves mentionPositions before the delete, so
                // restoreMentionSpans cannot add it back afterwards.
                for (span in editableText.getSpans(start, end, MentionSpan::class.java)) {
                    mentionPositions.remove(editableText.getSpanStart(span))
                    editableText.removeSpan(span)
                }
                copySelection(start, end)
                editableText.delete(start, end)
                return true
            }
            else -> return super.onTextContextMenuItem(id)
        }
    }

    private fun copySelection(start: Int, end: Int) {
        val selected = mentionsText.subSequence(start, end)
        copyToClipboard(selected as SpannableStringBuilder)
    }

    /**
     * Replaces the token around the cursor with the display name and returns the offset just after
     * it, or null without a valid token range. Later positions are shifted before the new one is
     * recorded, so the new one is not moved. For a token at 4..9 and a 7-character name, mentions
     * from 9 move by 2 and the result is 11.
     */
    fun replaceQueryWithMention(mentionable: Mentionable): Int? {
        val editable = editableText ?: return null
        val cursor = selectionStart
        val tStart = tokenizer.findTokenStart(editable, cursor)
        if (tStart == -1) {
            return null
        }
        val tEnd = tokenizer.findTokenEnd(editable, cursor)
        if (tStart < 0 || tStart >= tEnd || tEnd > editable.length) {
            return null
        }
        shiftPositionsFrom(tEnd, mentionable.displayName.length - (tEnd - tStart))
        mentionPositions.put(tStart, mentionable)
        insertMention(mentionable, editable, tStart, tEnd)
        return tStart + mentionable.displayName.length
    }

    /**
     * Inserts at the selection start (0 if none) without replacing text, and returns that start. A
     * mention that already starts exactly there is shifted by the name length before the new one
     * takes the key.
     */
    fun insertMentionAtCursor(mentionable: Mentionable): Int? {
        if (editableText == null) {
            return null
        }
        val start = if (selectionStart > 0) selectionStart else 0
        shiftPositionsFrom(start, mentionable.displayName.length)
        mentionPositions.put(start, mentionable)
        insertMention(mentionable, editableText, start, start)
        return start
    }

    /**
     * The replace and setSpan run with suppressChanges set, so MentionWatcher neither shifts
     * positions nor forwards them; callers record positions themselves. Afterwards the cursor sits
     * after the name, suggestions close and input restarts.
     */
    private fun insertMention(mentionable: Mentionable, editable: Editable, tStart: Int, tEnd: Int) {
        val mentionSpan = MentionSpan(mentionable, colors)
        val displayName: String = mentionable.displayName
        val newCursorPos = tStart + displayName.length
        suppressChanges = true
        editable.replace(tStart, tEnd, displayName)
        editable.setSpan(mentionSpan, tStart, newCursorPos, 33)
        Selection.setSelection(editable, newCursorPos)
        suppressChanges = false
        suggestionsVisibilityListener?.setChecked(false)
        restartInputMethod()
    }

    /**
     * Gets the counts of characters removed and added before a change. If one more is removed than
     * added, or none are added, and getMentionSpanEndingAt finds a mention for the selection
     * start, that mention leaves mentionPositions and is queued in deletedMentions. Backspacing
     * right after a mention at 3 gives 1 and 0 and queues it under 3.
     */
    private fun recordDeletion(remove: Int, add: Int) {
        val selectedMention = mentionsText.getMentionSpanEndingAt(this@MentionEditText.selectionStart)
        if ((remove == add + 1 || add == 0) && selectedMention != null) {
            val spanStart = mentionsText.getSpanStart(selectedMention)
            val mention = selectedMention.mention
            mentionPositions.remove(spanStart)
            deletedMentions.put(spanStart, mention)
        }
    }

    private fun restartInputMethod() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.restartInput(this)
    }

    private fun copyToClipboard(text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Runs from afterTextChanged with suppressChanges set: a token goes to queryTokenListener, and
     * no token closes suggestions.
     */
    private fun dispatchQueryToken() {
        val query = queryTokenIfValid
        when {
            query != null -> queryTokenListener?.onQueryReceived(query)
            else -> suggestionsVisibilityListener?.setChecked(false)
        }
    }

    /**
     * Spans already in the text stay, but they are no longer restored after later edits.
     */
    fun clearMentionMaps() {
        mentionPositions.clear()
        deletedMentions.clear()
    }

    /**
     * Moves every recorded mention at or after the given offset by the given amount.
     */
    private fun shiftPositionsFrom(from: Int, shift: Int) {
        // Shifted keys are collected in a separate array so keys are not moved while iterating.
        // From 10 by 3, a mention at 4 stays and one at 10 becomes 13.
        val shifted = SparseArray<Mentionable>()
        for (i in 0 until mentionPositions.size()) {
            val position = mentionPositions.keyAt(i)
            shifted.put(if (position >= from) position + shift else position, mentionPositions.valueAt(i))
        }
        mentionPositions.clear()
        for (i in 0 until shifted.size()) {
            mentionPositions.put(shifted.keyAt(i), shifted.valueAt(i))
        }
    }

    /**
     * Each callback returns at once while suppressChanges is set; otherwise it does the mention
     * bookkeeping first and then forwards the event to extraWatchers.
     */
    private inner class MentionWatcher : TextWatcher {

        /**
         * Start of the last change, saved in onTextChanged for shiftMentionPositions.
         */
        private var changeStart = 0

        override fun afterTextChanged(s: Editable) {
            if (suppressChanges) {
                return
            }
            // Deleting queued text and dispatching the query edit or query the text, so the flag
            // stops those steps from re-entering this watcher. Restoring runs after the flag is
            // cleared, and forwarding comes last.
            suppressChanges = true
            removeDeletedMentionText()
            dispatchQueryToken()
            suppressChanges = false
            restoreMentionSpans()
            notifyAfterTextChanged(s)
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            if (suppressChanges) {
                return
            }
            // Runs before the text changes, so the mention ending at the cursor is still there to
            // find.
            recordDeletion(count, after)
            notifyBeforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (suppressChanges) {
                return
            }
            changeStart = start
            shiftMentionPositions(s, before, count)
            notifyTextChanged(s, start, before, count)
        }

        private fun notifyBeforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            for (watcher in extraWatchers) {
                if (watcher !== this) {
                    watcher.beforeTextChanged(s, start, count, after)
                }
            }
        }

        private fun notifyTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            for (watcher in extraWatchers) {
                if (watcher !== this) {
                    watcher.onTextChanged(s, start, before, count)
                }
            }
        }

        private fun notifyAfterTextChanged(s: Editable?) {
            for (watcher in extraWatchers) {
                if (watcher !== this) {
                    watcher.afterTextChanged(s)
                }
            }
        }

        /**
         * For each queued mention, deletes the rest of its name from its former start, moves later
         * positions back by that amount, puts the cursor at the start and drops the entry. For a
         * 5-character name at 3, it deletes 3..7 and moves positions from 7 back by 4.
         */
        fun removeDeletedMentionText() {
            var i = 0
            while (i < deletedMentions.size()) {
                val mentionStart = deletedMentions.keyAt(i)
                val mention = deletedMentions[mentionStart]
                val mentionEnd = mentionStart + mention.displayName.length - 1
                if (mentionEnd <= (text?.length ?: 0)) {
                    text?.delete(mentionStart, mentionStart + mention.displayName.length - 1)
                    shiftPositionsFrom(mentionStart + mention.displayName.length - 1, -(mention.displayName.length - 1))
                }
                setSelection(mentionStart)
                deletedMentions.remove(mentionStart)
                mentionPositions.remove(mentionStart)
                restartInputMethod()
                i++
            }
        }

        /**
         * A mention moves by count - before only when it starts at or after the end of the replaced
         * range. For example, typing 2 characters before a mention at 10
         * moves it to 12, while typing after it changes nothing.
         */
        fun shiftMentionPositions(s: CharSequence, before: Int, count: Int) {
            val shiftAmount = count - before
            if (shiftAmount == 0) {
                return
            }
            // The replaced range ended at changeStart + before in the old text. Deleting 3
            // characters at 5 moves a mention at 8 to 5.
            shiftPositionsFrom(changeStart + before, shiftAmount)
        }

        /**
         * Each pass adds a span for every recorded position that has none yet and lies within the
         * text, covering position to position + label length.
         */
        fun restoreMentionSpans() {
            var i = 0
            while (i < mentionPositions.size()) {
                val position = mentionPositions.keyAt(i)
                val mention = mentionPositions[position]
                // The new span's label length gives the range, and the span is dropped when an
                // existing one already covers exactly that range.
                val span = MentionSpan(mention, colors)
                val end = position + span.label.length
                val editable = text
                if (editable != null && position >= 0 && end <= editable.length &&
                    editable.getSpans(position, end, MentionSpan::class.java)
                        .none { editable.getSpanStart(it) == position && editable.getSpanEnd(it) == end }
                ) {
                    editable.setSpan(span, position, end, 33)
                }
                i++
            }
        }
    }

    /**
     * Posted on a down over a mention. If the view is still pressed when the long-press timeout
     * passes, it marks the press as long and selects the whole mention.
     */
    private inner class LongPressRunnable : Runnable {
        private var pendingSpan: MentionSpan? = null

        fun setPendingSpan(span: MentionSpan?) {
            pendingSpan = span
        }

        override fun run() {
            if (isPressed) {
                longPressTriggered = true
                // A null span still leaves longPressTriggered set, so the next ACTION_UP calls no
                // onClick.
                val span = pendingSpan ?: return
                setSelection(mentionsText.getSpanStart(span), mentionsText.getSpanEnd(span))
                refreshAllSpans()
            }
        }
    }
}
