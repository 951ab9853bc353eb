/*
 * Draws one conversation row in a RecyclerView. onCreateViewHolder inflates AvatarProfileBinding
 * into a ConversationViewHolder, and bindItem hands each ConversationItem to that holder's bind.
 * bind fills the title, the official badge, the last-message preview, the timestamp, avatars, the
 * online badge, the mute icon and the unread dot from the item's ConversationModel. It compares
 * participant and author ids against the item's conversationId. Taps on the overlay go through a
 * 300 ms debounced ItemClickListener, which passes the holder's current conversation to the
 * adapter's click callback.
 */
package app.conversation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import app.list.StableIdItem;

import app.collage.FeedContentBuilder;

import app.locale.DateFormatter;

import app.mediaui.TextFormatter;

import app.di3.AvatarResIds;
import app.di3.ResourceIds;
import app.di3.StringRes;

import app.ui.base2.DebouncedClickListener;

import app.ui.binding2.AvatarProfileBinding;

import com.bumptech.glide.RequestManager;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.BlankContentModel;
import telvirix.hello.core.model.content.EmojiContentModel;
import telvirix.hello.core.model.content.GifContentModel;
import telvirix.hello.core.model.content.PhotoContentModel;
import telvirix.hello.core.model.messenger.MessageModel;
import telvirix.hello.core.model.user.UserModel;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.collections.CollectionsKt;

/**
 * Row delegate for ConversationItem. isForViewType and onBindViewHolder cast their arguments, so
 * onBindViewHolder must only receive ConversationItem items and ConversationViewHolder holders.
 */
public final class ConversationAdapter extends AbsListItemAdapterDelegate {

    /**
     * Given once to each holder's AvatarView when the holder is built.
     */
    private final RequestManager imageLoader;

    /**
     * Receives the ConversationModel of a tapped row; ItemClickListener reaches it through
     * getClickListener.
     */
    private final Function1 clickListener;

    public ConversationAdapter(Function1 conversationClickListener, RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(conversationClickListener, "conversationClickListener");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.clickListener = conversationClickListener;
        this.imageLoader = imageLoader;
    }

    /**
     * Static accessors let ItemClickListener, a separate class, read these private fields.
     */
    public static final Function1 getClickListener(ConversationAdapter conversationAdapter) {
        return conversationAdapter.clickListener;
    }
    public static final RequestManager getImageLoader(ConversationAdapter conversationAdapter) {
        return conversationAdapter.imageLoader;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        // The cast comes before the type test, so an item that is not a StableIdItem throws
        // ClassCastException instead of returning false.
        return isForItem((StableIdItem) item, list, position);
    }
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List list) {
        bindItem((ConversationItem) item, (ConversationViewHolder) holder, list);
    }


    protected boolean isForItem(StableIdItem item, List list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return item instanceof ConversationItem;
    }
    protected void bindItem(ConversationItem item, ConversationViewHolder holder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads are ignored, so every bind redraws the whole row.
        holder.bind(item);
    }

    @Override
    protected ConversationViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        AvatarProfileBinding binding = AvatarProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ConversationViewHolder(binding);
    }

    public final class ConversationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until the first bind; a tap before then makes ItemClickListener throw.
         */
        private ConversationItem listItem;

        private final AvatarProfileBinding binding;

        public ConversationViewHolder(AvatarProfileBinding avatarProfileBinding) {
            super(avatarProfileBinding.getRoot());
            Intrinsics.checkNotNullParameter(avatarProfileBinding, "binding");
            this.binding = avatarProfileBinding;

            View overlay = avatarProfileBinding.overlayView;
            Intrinsics.checkNotNullExpressionValue(overlay, "overlayView");
            // ItemClickListener reads listItem when the tap happens rather than when it is
            // created, so a recycled holder reports whatever item it currently shows.
            overlay.setOnClickListener(new DebouncedClickListener(300L, new ItemClickListener(ConversationAdapter.this, this)));
            // Set once per holder here, not on every bind.
            avatarProfileBinding.avatarView.setImageLoader(ConversationAdapter.getImageLoader(ConversationAdapter.this));
        }


        public static final ConversationItem getListItem(ConversationViewHolder conversationViewHolder) {
            return conversationViewHolder.listItem;
        }



        public final void bind(ConversationItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Stored first so that any tap after this point resolves to this item.
            listItem = item;

            final AvatarProfileBinding binding = this.binding;
            binding.officialTitleView.setText(TextFormatter.instance.formatParticipantNames(item.getConversation(), item.getConversationId()));

            // The badge follows the first participant whose id differs from the item's id.
            OfficialTitleView officialTitleView = binding.officialTitleView;
            // Example: participants with ids 7 and 9 and conversationId 7 select user 9. With only
            // id 7, obj stays null and the icon is turned off.
            Iterator it = ((Iterable) item.getConversation().getParticipants()).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((UserModel) obj).getId() != item.getConversationId()) {
                    break;
                }
            }

            UserModel userModel = (UserModel) obj;
            officialTitleView.setIconEnabled(userModel != null ? userModel.isOfficial() : false);
            // Without a last message, titleText is cleared.
            MessageModel lastMessage = item.getConversation().getLastMessage();
            if (lastMessage != null) {
                // An author id equal to conversationId selects the own* strings; in the
                // blank-content case the caption text is wrapped in ownMessagePreview.
                if (lastMessage.getAuthor().getId() == item.getConversationId()) {
                    BaseContentModel baseContentModel = lastMessage.getContent();
                    // BlankContentModel shows text built from the caption chunks. Photo, emoji and
                    // GIF content get fixed strings, and any other content type falls back to
                    // unsupportedMessagePreview.
                    if (baseContentModel instanceof BlankContentModel) {
                        TextView textView2 = binding.titleText;
                        Context context = textView2.getContext();
                        textView2.setText(context.getString(StringRes.ownMessagePreview, FeedContentBuilder.buildCaptionText$default(FeedContentBuilder.INSTANCE, lastMessage.getContent().getCaptionChunks(), null, null, 3, null)));
                    } else if (baseContentModel instanceof PhotoContentModel) {
                        binding.titleText.setText(StringRes.ownPhotoPreview);
                    } else if (baseContentModel instanceof EmojiContentModel) {
                        binding.titleText.setText(StringRes.ownEmojiPreview);
                    } else if (baseContentModel instanceof GifContentModel) {
                        binding.titleText.setText(StringRes.ownGifPreview);
                    } else {
                        binding.titleText.setText(StringRes.unsupportedMessagePreview);
                    }
                } else {
                    BaseContentModel baseContentModel2 = lastMessage.getContent();
                    if (baseContentModel2 instanceof BlankContentModel) {
                        binding.titleText.setText(FeedContentBuilder.buildCaptionText$default(FeedContentBuilder.INSTANCE, lastMessage.getContent().getCaptionChunks(), null, null, 3, null));
                    } else if (baseContentModel2 instanceof PhotoContentModel) {
                        binding.titleText.setText(StringRes.photoPreview);
                    } else if (baseContentModel2 instanceof EmojiContentModel) {
                        binding.titleText.setText(StringRes.emojiPreview);
                    } else if (baseContentModel2 instanceof GifContentModel) {
                        binding.titleText.setText(StringRes.gifPreview);
                    } else {
                        binding.titleText.setText(StringRes.unsupportedMessagePreview);
                    }
                }
            } else {
                binding.titleText.setText((CharSequence) null);
            }
            TextView textView3 = binding.subtitleText;
            String str;
            LocalDateTime dateTime;
            // The subtitle is cleared when either the last message or its createdAt is missing.
            if (lastMessage == null || (dateTime = lastMessage.getCreatedAt()) == null) {
                str = null;
            } else {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                str = dateFormatter.formatCompact(dateTime, context);
            }
            textView3.setText(str);

            AvatarView avatarView = binding.avatarView;
            Iterable participants = (Iterable) item.getConversation().getParticipants();
            // Uses the same id filter as the badge, but keeps every other participant in list
            // order; if none remain, loadUrls gets an empty list.
            ArrayList otherParticipants = new ArrayList();
            for (Object participant : participants) {
                if (((UserModel) participant).getId() != item.getConversationId()) {
                    otherParticipants.add(participant);
                }
            }

            // The target list is sized from the filtered count.
            ArrayList thumbnailUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherParticipants, 10));
            for (Object participant : otherParticipants) {
                thumbnailUrls.add(((UserModel) participant).getPicture().getThumbnailUrl());
            }
            avatarView.loadUrls(thumbnailUrls, AvatarResIds.conversationAvatar);
            // Resource id 0 clears the badge image for offline conversations.
            binding.badgeImage.setImageResource(item.getConversation().isOnline() ? ResourceIds.onlineIndicator : 0);
            // INVISIBLE keeps the icon's space in the layout, so the row does not shift between
            // the muted and unmuted states.
            binding.mutedIcon.setVisibility(item.getConversation().isMuted() ? View.VISIBLE : View.INVISIBLE);
            // The unread dot shows only when isRead is false, and it also keeps its space when
            // hidden.
            binding.unreadIndicator.setVisibility(item.getConversation().isRead() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
