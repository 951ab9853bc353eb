/*
 * Shows a nickname field whose look follows a five-way State: Empty, Editing, Success, Error and
 * Disabled. Typed text runs through two input filters. A text watcher then switches between Empty
 * and Editing and passes the trimmed text to the input listener. Success and Error are never
 * chosen here and arrive only from callers through setState, which tells the state listener first
 * and then has setStateInternal restyle the mention text, edit text, clear icon and container
 * background. Clicking the view, and setNickname, show the keyboard with no delay through
 * applyInputDelay.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AnalyticsLogger;
import app.locale.FragmentExtensions;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.NicknameInputViewBinding;

import telvirix.hello.core.ui.base.customview.SafeEditText;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.di3.StringIds;
import app.di3.ResourceIds;

/**
 * 닉네임을 입력하는 뷰.
 */
public final class NicknameInputView extends ConstraintLayout {

    /**
     * Inflated once in the constructor with this view as the parent; every state branch restyles
     * the views it holds.
     */
    private final NicknameInputViewBinding binding;
    /**
     * Gets each state given to setState, before the views are restyled; it stays null until
     * setStateListener is called, so the constructor's initial Empty state reaches no listener.
     */
    private Function1 stateListener;
    /**
     * Gets the trimmed text after every edit; when null, edits only change the state.
     */
    private Function1 inputListener;

    /**
     * 해당 뷰의 상태.
     */
    public abstract static class State {

        private final String nickname;

        /**
         * Private, so outside this class no other State subtype can be made, and
         * setStateInternal's five branches cover every non-null state.
         */
        private State(String nickname) {
            this.nickname = nickname;
        }

        /**
         * 닉네임을 입력해야 하는 상태.
         */
        public static final class Empty extends State {

            private final String nickname;

            public Empty(String nickname) {
                super(nickname);
                this.nickname = nickname;
            }

            /**
             * Two states are equal only when both are Empty and hold equal nicknames, so Empty("")
             * never equals Editing(""); the same rule holds in each sibling class.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Empty)) {
                    return false;
                }
                Empty other = (Empty) o;
                return Objects.equals(nickname, other.nickname);
            }

            @Override
            public int hashCode() {
                // Dereferences nickname, so Empty, Editing, Success and Error must be built with a
                // non-null nickname or hashing them throws a NullPointerException.
                return nickname.hashCode();
            }

            @Override
            public String toString() {
                return "Empty(nickname=" + nickname + ")";
            }
        }

        /**
         * 입력 중인 상태.
         */
        public static final class Editing extends State {

            private final String nickname;

            public Editing(String nickname) {
                super(nickname);
                this.nickname = nickname;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Editing)) {
                    return false;
                }
                Editing other = (Editing) o;
                return Objects.equals(nickname, other.nickname);
            }

            @Override
            public int hashCode() {
                return nickname.hashCode();
            }

            @Override
            public String toString() {
                return "Editing(nickname=" + nickname + ")";
            }
        }

        /**
         * 유효한 닉네임 포맷.
         */
        public static final class Success extends State {

            private final String nickname;

            public Success(String nickname) {
                super(nickname);
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                return Objects.equals(nickname, other.nickname);
            }

            @Override
            public int hashCode() {
                return nickname.hashCode();
            }

            @Override
            public String toString() {
                return "Success(nickname=" + nickname + ")";
            }
        }

        /**
         * 유효하지 않은 닉네임 포맷.
         */
        public static final class Error extends State {

            private final String nickname;

            public Error(String nickname) {
                super(nickname);
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                return Objects.equals(nickname, other.nickname);
            }

            @Override
            public int hashCode() {
                return nickname.hashCode();
            }

            @Override
            public String toString() {
                return "Error(nickname=" + nickname + ")";
            }
        }

        /**
         * 비활성화 상태.
         */
        public static final class Disabled extends State {

            private final String nickname;

            /**
             * Passes a null nickname, which is why Disabled hashes with Objects.hashCode, giving 0
             * for null, where its siblings call nickname.hashCode().
             */
            public Disabled() {
                this(null);
            }

            public Disabled(String nickname) {
                super(nickname);
                this.nickname = nickname;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Disabled)) {
                    return false;
                }
                Disabled other = (Disabled) o;
                return Objects.equals(nickname, other.nickname);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(nickname);
            }

            @Override
            public String toString() {
                return "Disabled(nickname=" + nickname + ")";
            }
        }
    }

    /**
     * Used when inflated from XML: inflates the binding, applies the Empty look, then installs the
     * filters and the text watcher.
     */
    public NicknameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        NicknameInputViewBinding binding = NicknameInputViewBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;

        setState(new State.Empty(""));
        // Filters run in array order: NicknameFilter drops any inserted chunk with a disallowed
        // character, then LengthFilter caps the field at 19 characters, so pasting 25 allowed
        // characters into an empty field keeps the first 19.
        binding.nicknameEditText.setFilters(new InputFilter[]{new NicknameFilter(), new InputFilter.LengthFilter(19)});

        TextView nicknameEditText = binding.nicknameEditText;

        nicknameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text, such as empty or only whitespace, gives Empty and anything else
                // gives Editing; both carry an empty nickname, so the state alone does not hold
                // what was typed.
                setState(s == null || StringsKt.isBlank(s) ? new State.Empty("") : new State.Editing(""));
                Function1 listener = inputListener;
                if (listener != null) {
                    // The listener gets the trimmed text: "  ab " arrives as "ab".
                    listener.invoke(StringsKt.trim(String.valueOf(s)).toString());
                }
            }
        });
    }

    /**
     * Restyles the child views for one state; each of the first four branches also installs a
     * debounced click handler on this view that shows the keyboard, while Disabled installs none
     * and sets the view unclickable.
     */
    private void setStateInternal(NicknameInputView.State state) {
        NicknameInputViewBinding binding = this.binding;

        if (state instanceof NicknameInputView.State.Empty) {
            // Empty uses the hint color for the mention text and for the edit text's hint, and
            // removes the clear icon image.
            TextView mentionTextView = binding.mentionTextView;
            ViewExtensionsKt.setTextColorRes(mentionTextView, StringIds.hintColor);

            binding.nicknameEditText.setHintTextColor(ViewExtensionsKt.getColorCompat(this, StringIds.hintColor));
            binding.clearIcon.setImageDrawable(null);
            binding.clearIcon.setClickable(false);
            binding.containerView.setBackgroundResource(ResourceIds.resIdUpperH);

            // Clicking the view calls applyInputDelay with mask 1, so the keyboard is requested
            // with no delay.
            setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    NicknameInputView.applyInputDelay(NicknameInputView.this, 0L, 1, null);
                }
            }));
        } else if (state instanceof NicknameInputView.State.Editing) {
            CharSequence currentNickname = binding.nicknameEditText.getText();
            // Fewer than two characters keep the mention text in the hint color: "a" has length 1
            // and stays hint colored, while "ab" switches it to the text color.
            boolean showErrorColor = (currentNickname != null ? currentNickname.length() : 0) < 2;

            TextView mentionTextView = binding.mentionTextView;
            ViewExtensionsKt.setTextColorRes(mentionTextView, showErrorColor ? StringIds.hintColor : StringIds.textColor);

            SafeEditText nicknameEditText = binding.nicknameEditText;
            ViewExtensionsKt.setTextColorRes(nicknameEditText, StringIds.textColor);

            binding.clearIcon.setImageDrawable(null);
            binding.clearIcon.setClickable(false);
            binding.containerView.setBackgroundResource(ResourceIds.resIdUpperH);

            setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    NicknameInputView.applyInputDelay(NicknameInputView.this, 0L, 1, null);
                }
            }));
        } else if (state instanceof NicknameInputView.State.Success) {
            TextView mentionTextView = binding.mentionTextView;
            ViewExtensionsKt.setTextColorRes(mentionTextView, StringIds.textColor);

            SafeEditText nicknameEditText = binding.nicknameEditText;
            ViewExtensionsKt.setTextColorRes(nicknameEditText, StringIds.textColor);

            // Success shows an icon with no click action and its own container background.
            binding.clearIcon.setImageResource(ResourceIds.resIdLowerW0);
            binding.clearIcon.setClickable(false);
            binding.containerView.setBackgroundResource(ResourceIds.resIdUpperP);
            setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    NicknameInputView.applyInputDelay(NicknameInputView.this, 0L, 1, null);
                }
            }));
        } else if (state instanceof NicknameInputView.State.Error) {
            TextView mentionTextView = binding.mentionTextView;
            ViewExtensionsKt.setTextColorRes(mentionTextView, StringIds.textColor);

            SafeEditText nicknameEditText = binding.nicknameEditText;
            ViewExtensionsKt.setTextColorRes(nicknameEditText, StringIds.textColor);

            binding.clearIcon.setImageResource(ResourceIds.resIdLowerK3);
            // Only Error makes the icon a clear button: a click sets the text to "", the watcher
            // sees blank text and moves to Empty, which removes the icon and makes it unclickable.
            binding.clearIcon.setOnClickListener(view -> clearNickname(binding, view));
            binding.containerView.setBackgroundResource(ResourceIds.resIdUpperO);

            setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    NicknameInputView.applyInputDelay(NicknameInputView.this, 0L, 1, null);
                }
            }));
        } else {
            // A null state matches no branch and ends here with NoWhenBranchMatchedException,
            // after setState has already passed it to the state listener.
            if (!(state instanceof NicknameInputView.State.Disabled)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView mentionTextView = binding.mentionTextView;
            ViewExtensionsKt.setTextColorRes(mentionTextView, StringIds.disabledColor);

            SafeEditText nicknameEditText = binding.nicknameEditText;
            ViewExtensionsKt.setTextColorRes(nicknameEditText, StringIds.disabledColor);

            binding.clearIcon.setImageDrawable(null);
            binding.clearIcon.setClickable(false);
            // Only this branch changes the edit text's enabled flag; the other branches leave it
            // as they find it.
            binding.nicknameEditText.setEnabled(false);
            setClickable(false);
            binding.containerView.setBackgroundResource(ResourceIds.resIdUpperH);
            AnalyticsLogger.hideKeyboard(binding.nicknameEditText);
        }
    }

    /**
     * 외부에서 키보드 보여주기
     */
    public final void showKeyboard() {
        Context context = getContext();
        SafeEditText nicknameEditText = binding.nicknameEditText;
        // Same call as showKeyboardWithDelay(0).
        ViewExtensionsKt.showKeyboard(nicknameEditText, 0L);
    }

    /**
     * Notifies the state listener before restyling, so the listener sees the new state while the
     * views still show the old one; the constructor and the text watcher also come through here.
     */
    public final void setState(NicknameInputView.State state) {
        Function1 listener = stateListener;
        if (listener != null) {
            listener.invoke(state);
        }
        setStateInternal(state);
    }

    public final void setStateListener(Function1 listener) {
        stateListener = listener;
    }

    public final void setInputListener(Function1<String, kotlin.Unit> listener) {
        inputListener = listener;
    }

    /**
     * mask의 첫 비트가 켜져 있으면 delay 기본값 0을 사용한다.
     */
    public static void applyInputDelay(NicknameInputView $this, long delay, int mask, Object s) {
        // Bit 1 of mask forces delay to 0, so applyInputDelay(view, 500, 1, null) calls
        // showKeyboardWithDelay(0) while mask 0 would keep 500; every caller in this file passes
        // mask 1, and the last parameter is never read.
        if ((mask & 1) != 0) {
            delay = 0L;
        }
        $this.showKeyboardWithDelay(delay);
    }

    /**
     * @param delay 키보드를 띄우는 지연 시간
     */
    public final void showKeyboardWithDelay(long delay) {
        SafeEditText nicknameEditText = binding.nicknameEditText;
        ViewExtensionsKt.showKeyboard(nicknameEditText, delay);
    }

    public final void setEditorCallback(Function0 callback) {
        SafeEditText nicknameEditText = binding.nicknameEditText;
        ViewExtensionsKt.setOnDoneAction(nicknameEditText, callback);
    }

    /**
     * Returns the text with surrounding whitespace trimmed, so "  ab " gives "ab".
     */
    public final String getNickname() {
        Editable text = binding.nicknameEditText.getText();
        return String.valueOf(text != null ? StringsKt.trim(text) : null);
    }

    /**
     * nickname must be non-null, since its length places the cursor; setText runs through the
     * input filters and fires the text watcher, so the state and input listener update before the
     * cursor moves to the end and the keyboard is requested.
     */
    public final void setNickname(String nickname) {
        binding.nicknameEditText.setText(nickname);
        binding.nicknameEditText.setSelection(nickname.length());
        applyInputDelay(this, 0L, 1, null);
    }

    /**
     * Used only as the Error state's clear-icon click handler; the clicked view is ignored.
     */
    private static final void clearNickname(NicknameInputViewBinding binding, View it) {
        binding.nicknameEditText.setText("");
    }

    /**
     * 닉네임 입력 글자 제한.
     */
    private static final class NicknameFilter implements InputFilter {
        /**
         * Allows only ASCII digits, lowercase letters a to z and periods, one or more of them.
         */
        private final Pattern nicknamePattern = Pattern.compile("[0-9a-z.]+");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Tests the whole source, not just start to end: a match returns null to keep the
            // input, otherwise "" drops all of it, so typing "a" is kept but pasting "ab C"
            // inserts nothing; deletions pass an empty source, fail the match and return "", which
            // still deletes as asked.
            return !nicknamePattern.matcher(source).matches() ? "" : null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final NicknameInputView.Companion COMPANION = new NicknameInputView.Companion(null);

    public static final int DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 8;
    }
}
