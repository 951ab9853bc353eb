/*
 * Observer callback that fills the invitation screen when invited data arrives. It loads the
 * inviter's picture into the avatar and builds the hint text from a localized prefix, the bolded
 * thread title, optional thread details and the sender. It then starts the intro animation. The
 * value must be a Pair of an OnboardingType.Invited and a Boolean; any other shape fails on the
 * casts.
 */
package app.onboarding5;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.di3.StringRes;
import app.ui.binding2.PhoneVerificationBinding;

import telvirix.hello.core.onboarding.OnboardingType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvitedTextBinder extends Lambda implements Function1 {
    final PhoneVerificationBinding binding;
    final StartFragment fragment;

    public InvitedTextBinder(PhoneVerificationBinding binding, StartFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    public final void showInvitedText(Object value) {
        Pair invitationPair = (Pair) value;
        OnboardingType.Invited invitation = (OnboardingType.Invited) invitationPair.getFirst();
        // The Boolean is not read here; it is passed unchanged to the intro animation at the end.
        boolean animationToCheck = (Boolean) invitationPair.getSecond();
        this.binding.avatar.loadUrl(invitation.getPicture());
        TextView inviteTextView = this.binding.hintText;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(this.fragment.getString(StringRes.invitedBy));
        StyleSpan boldSpan = new StyleSpan(1);
        int start = builder.length();
        builder.append(" " + invitation.getThreadTitle());
        // Style 1 is Typeface.BOLD and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so only the space and
        // the title are bold. For example, after a 10-character prefix the span runs from 10 to
        // the new length, and the "." appended next stays plain.
        builder.setSpan(boldSpan, start, builder.length(), 17);
        builder.append(".");
        CharSequence details = invitation.getThreadDetails();
        boolean isEmpty;
        // Null and empty details are treated alike: neither adds the blank-line separator or the
        // details.
        if (details != null && details.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            builder.append("\n\n");
            builder.append(invitation.getThreadDetails());
        }

        builder.append("\n\n");
        builder.append("- " + invitation.getSender());
        inviteTextView.setText(new SpannedString(builder));
        // Reads the binding through the fragment instead of the stored field, then plays the
        // animation after the text is set.
        OnboardingAnimator.INSTANCE.playIntroAnimation(StartFragment.getBindingOf(this.fragment), animationToCheck);
    }

    @Override
    public Object invoke(Object value) {
        showInvitedText(value);
        return Unit.INSTANCE;
    }
}
