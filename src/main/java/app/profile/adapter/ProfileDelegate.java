/*
 * Renders the profile header row: full name with an official badge, a nickname line, an optional
 * city, and an action image plus a messenger button whose visibility and icon depend on how the
 * viewed profile relates to the current user. isForViewType accepts only ProfileItem;
 * bindProfileItem does a full bind when there are no payloads, and otherwise updates only the
 * parts named by string payloads. bindActions holds the relation rules and serves both paths. The
 * current user's session is read on each bindActions call, so an official viewer never gets the
 * add-friend style action.
 */
package app.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.delegate.ItemDelegate;
import app.list.StableIdItem;
import app.profile.UserProfileSession;
import app.di3.ResourceIds;
import app.di3.StringRes;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.OfficialTitleBinding2;

import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.ProfileModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import profile.item.ProfileItem;

import java.util.Iterator;
import java.util.List;

public final class ProfileDelegate extends ItemDelegate {
    /**
     * Session of the signed-in user; only its isOfficial flag is read, in bindActions.
     */
    private final UserProfileSession currentProfile;
    /**
     * One no-argument callback, invoked by both the action image and the messenger button.
     */
    private final Function0 actionClickListener;

    public ProfileDelegate(UserProfileSession currentProfile, Function0 actionClickListener) {
        Intrinsics.checkNotNullParameter(currentProfile, "currentProfile");
        Intrinsics.checkNotNullParameter(actionClickListener, "actionClickListener");
        this.currentProfile = currentProfile;
        this.actionClickListener = actionClickListener;
    }

    /**
     * Recomputes both controls' visibility and the action icon from relation status, official
     * flags, the friendable option and blocked state. Example: NOT_FRIEND, friendable, neither
     * side official gives a visible action image with iconNotFriend and a hidden messenger button;
     * FRIEND, not official gives a hidden action image and a visible messenger button.
     */
    private final void bindActions(ProfileHolder holder, ProfileModel item) {
        int iconRes;
        OfficialTitleBinding2 binding = holder.getBinding();
        View actionImageView = binding.actionImageView;
        Intrinsics.checkNotNullExpressionValue(actionImageView, "actionImageView");
        // The action image is visible when the status is MYSELF or WAITING; for any other status,
        // only when the profile is not a friend, neither it nor the current user is official, and
        // its manage options allow friending.
        actionImageView.setVisibility(((item.getRelationStatus() != PersonRelationStatus.MYSELF &&
            item.getRelationStatus() != PersonRelationStatus.WAITING &&
            (item.getRelationStatus() == PersonRelationStatus.FRIEND ||
                item.isOfficial() || this.currentProfile.isOfficial() ||
                !item.getManageOptions().getFriendable())) ? false : true) ? View.VISIBLE : View.GONE);
        View messengerButton = binding.messengerButton;
        Intrinsics.checkNotNullExpressionValue(messengerButton, "messengerButton");
        // The messenger button appears only for friends who are not official.
        messengerButton.setVisibility(item.getRelationStatus() == PersonRelationStatus.FRIEND && !item.isOfficial() ? View.VISIBLE : View.GONE);
        // Blocked overrides the relation icon, but visibility still follows the rules above, so a
        // blocked friend gets the blocked icon on a hidden action image.
        if (item.isBlocked()) {
            binding.actionImageView.setImageResource(ResourceIds.iconBlocked);
            return;
        }
        PersonRelationStatus personRelationStatus = item.getRelationStatus();
        switch (personRelationStatus) {
            case REQUIRED:
                iconRes = ResourceIds.iconRequired;
                break;
            case WAITING:
                iconRes = ResourceIds.iconWaiting;
                break;
            case FRIEND:
                // Friends keep the current icon
                return;
            case MYSELF:
                iconRes = ResourceIds.iconMyself;
                break;
            case NOT_FRIEND:
                iconRes = ResourceIds.iconNotFriend;
                break;
            default:
                // Any status outside the listed cases throws rather than leaving the icon unset.
                throw new NoWhenBranchMatchedException();
        }
        binding.actionImageView.setImageResource(iconRes);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isProfileItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindProfileItem((ProfileItem) item, (ProfileHolder) holder, payloads);
    }

    protected boolean isProfileItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ProfileItem;
    }

    protected void bindProfileItem(ProfileItem item, ProfileHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        OfficialTitleBinding2 binding = holder.getBinding();
        // Empty payloads mean a full bind of every field and of the actions.
        if (payloads.isEmpty()) {
            binding.officialTitleView.setText(item.getProfile().getFullName());
            binding.officialTitleView.setIconEnabled(item.getProfile().isOfficial());
            binding.subtitleView.setText(binding.getRoot().getResources().getString(StringRes.nicknameFormat, item.getProfile().getNickname()));
            binding.cityTextView.setText(item.getProfile().getCity());
            View cityTextView = binding.cityTextView;
            Intrinsics.checkNotNullExpressionValue(cityTextView, "cityTextView");
            // The city view is hidden only when the city is null; an empty string still leaves it
            // visible.
            cityTextView.setVisibility(item.getProfile().getCity() != null ? View.VISIBLE : View.GONE);
            bindActions(holder, item.getProfile());
            return;
        }
        // Each payload is handled on its own: unknown ones are ignored, and a repeated one reruns
        // the same step.
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // A name payload refreshes only the full name; badge, nickname and city keep their
            // values from the last full bind.
            if (Intrinsics.areEqual(obj, "payload_name")) {
                binding.officialTitleView.setText(item.getProfile().getFullName());
            } else if (Intrinsics.areEqual(obj, "payload_blocked") || Intrinsics.areEqual(obj, "payload_relation")) {
                bindActions(holder, item.getProfile());
            }
        }
    }

    @Override
    protected ProfileHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OfficialTitleBinding2 binding = OfficialTitleBinding2.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProfileHolder(binding);
    }

    public final class ProfileHolder extends RecyclerView.ViewHolder {
        private final OfficialTitleBinding2 binding;

        public ProfileHolder(OfficialTitleBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View actionImageView = binding.actionImageView;
            Intrinsics.checkNotNullExpressionValue(actionImageView, "actionImageView");
            // Both listeners are set once per holder because they carry no item data; each is
            // debounced with 300L.
            actionImageView.setOnClickListener(new DebouncedClickListener(300L, new ProfileActionClickListener(ProfileDelegate.this)));
            View messengerButton = binding.messengerButton;
            Intrinsics.checkNotNullExpressionValue(messengerButton, "messengerButton");
            messengerButton.setOnClickListener(new DebouncedClickListener(300L, new ProfileMessengerClickListener(ProfileDelegate.this)));
        }

        public final OfficialTitleBinding2 getBinding() {
            return this.binding;
        }

        final class ProfileActionClickListener implements View.OnClickListener {
            final ProfileDelegate delegate;

            ProfileActionClickListener(ProfileDelegate delegate) {
                this.delegate = delegate;
            }

            @Override
            public final void onClick(View view) {
                delegate.actionClickListener.invoke();
            }
        }

        final class ProfileMessengerClickListener implements View.OnClickListener {
            final ProfileDelegate delegate;

            ProfileMessengerClickListener(ProfileDelegate delegate) {
                this.delegate = delegate;
            }

            @Override
            public final void onClick(View view) {
                // Calls the same actionClickListener as the action image, so the callback gets no
                // sign of which control was tapped.
                delegate.actionClickListener.invoke();
            }
        }
    }
}
