/*
 * Binds ReactionItem rows in a delegate-based list and leaves every other row type to other
 * delegates. Each bind loads the avatar thumbnail through Glide, fills in the name and the
 * official icon, and shows the reaction's sticker icon. It also decides, from the relation status
 * and both profiles' official flags, whether the friend request button shows. Clicks go to the
 * ProfileActions callbacks: the row and the button pass the profile, and the reaction passes the
 * whole item.
 */
package adapter.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.di3.ResourceIds;
import app.list.StableIdItem;
import app.profile.UserProfileSession;
import app.reaction.model.ReactionItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.profile.ProfileActions;
import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.ReactionProfileModel;
import telvirix.hello.databinding.ReactionProfileItemBinding;

/**
 * A row of the reactions sheet: the reacting person's avatar and name, the reaction, and the
 * friend request button. The row opens the profile, the reaction shows the reactors, the button
 * sends or cancels the request.
 */
public final class ProfileItemDelegate extends AbsListItemAdapterDelegate<ReactionItem, StableIdItem, ProfileItemDelegate.ProfileItemHolder> {
    /**
     * The viewer's own session; its official flag also hides the request button on every row.
     */
    private final UserProfileSession currentProfile;
    private final RequestOptions requestOptions;
    private final RequestManager requestManager;
    private final ProfileActions actionListener;

    public ProfileItemDelegate(UserProfileSession currentProfile, RequestOptions requestOptions, RequestManager requestManager, ProfileActions actionListener) {
        this.currentProfile = currentProfile;
        this.requestOptions = requestOptions;
        this.requestManager = requestManager;
        this.actionListener = actionListener;
    }

    public static final class ProfileItemHolder extends RecyclerView.ViewHolder {
        private final ReactionProfileItemBinding binding;

        public ProfileItemHolder(ReactionProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ReactionProfileItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull StableIdItem item, @NonNull List<StableIdItem> items, int position) {
        return item instanceof ReactionItem;
    }

    @NonNull
    @Override
    protected ProfileItemHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the view itself; parent still supplies
        // the layout parameters.
        return new ProfileItemHolder(ReactionProfileItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ReactionItem item, @NonNull ProfileItemHolder holder, @NonNull List<Object> payloads) {
        ReactionProfileItemBinding binding = holder.getBinding();
        final ReactionProfileModel profile = item.getProfile();
        // isOfficial is a nullable Boolean here, and null counts as not official.
        boolean official = Boolean.TRUE.equals(profile.isOfficial());
        requestManager.load(profile.getPicture().getThumbnailUrl()).apply(requestOptions).into(binding.avatarImageView);
        binding.nameTitleView.setText(profile.getFirstName() + " " + profile.getLastName());
        binding.nameTitleView.setIconEnabled(official);
        // The reaction shows as its sticker's icon; the emoji's name is what is read out.
        binding.reactionTextView.setText(null);
        // An id of 0 sets no start drawable, so a reaction without a sticker model shows nothing;
        // the text was cleared just above, so only the icon is drawn.
        binding.reactionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getStickerModel() != null ? item.getStickerModel().getIconId() : 0, 0, 0, 0);
        binding.reactionTextView.setContentDescription(item.getContent().getEmoji());
        // Only a person who can still be asked, or whose request is pending, gets the button; an
        // official profile on either side has none.
        PersonRelationStatus status = profile.getRelationStatus();
        // Example: status WAITING with neither profile official gives a visible button. The same
        // status with an official current profile hides it, and so does any status other than
        // NOT_FRIEND and WAITING.
        boolean requestable = (status == PersonRelationStatus.NOT_FRIEND || status == PersonRelationStatus.WAITING)
                && !official && !currentProfile.isOfficial();
        binding.stateImageView.setVisibility(requestable ? View.VISIBLE : View.GONE);
        // The icon is set even while the button is hidden: WAITING gets the waiting icon, and
        // every other status gets the not-friend icon.
        binding.stateImageView.setImageResource(status == PersonRelationStatus.WAITING ? ResourceIds.iconWaiting : ResourceIds.iconNotFriend);
        // Listeners are set again on each bind, so a recycled holder acts on the item now shown
        // rather than on an earlier one; each is wrapped in DebouncedClickListener with 300 ms.
        binding.getRoot().setOnClickListener(new DebouncedClickListener(300L, v -> actionListener.getUserClickListener().invoke(profile)));
        binding.reactionTextView.setOnClickListener(new DebouncedClickListener(300L, v -> actionListener.getOptionsClickListener().invoke(item)));
        binding.stateImageView.setOnClickListener(new DebouncedClickListener(300L, v -> actionListener.getStateClickListener().invoke(profile)));
    }
}
