/*
 * Turns feed response DTOs from the server into domain feed models. The two list mappers send each
 * item by runtime type to a per-type mapper and drop kinds they do not handle, while
 * toContentFeedItemModel throws for an unhandled kind. Post, comment, reaction and thread mappers
 * map an optional nested "slice" of feed items back through toFeedItemModels, so nested slices
 * become a tree of models. Most enum values cross over by name through toString and valueOf, which
 * throws IllegalArgumentException when the domain enum has no constant of that name. Comment and
 * reaction summaries are delegated to SummaryMappers, and users, threads and content to the other
 * mapper classes.
 */
package app.remote;

import com.ellania.core.controller.dto.AbstractCaptionChunkDto;
import com.ellania.core.controller.dto.AbstractContentWrapperResponseDto;
import com.ellania.core.controller.dto.CommentContentFeedItemResponseDto;
import com.ellania.core.controller.dto.CommentSummaryResponseDto;
import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.CtaFeedItemResponseDto;
import com.ellania.core.controller.dto.FeedItemResponseDto;
import com.ellania.core.controller.dto.InvitationResponseDto;
import com.ellania.core.controller.dto.ManageOptionsResponseDto;
import com.ellania.core.controller.dto.NotificationFeedItemResponseDto;
import com.ellania.core.controller.dto.PersonProfileResponseDto;
import com.ellania.core.controller.dto.PhotoResponseDto;
import com.ellania.core.controller.dto.PostContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ReactionContentFeedItemResponseDto;
import com.ellania.core.controller.dto.ReactionSummaryResponseDto;
import com.ellania.core.controller.dto.ShareablePostResponseDto;
import com.ellania.core.controller.dto.SimpleThreadResponseDto;
import com.ellania.core.controller.dto.ThreadContentFeedItemResponseDto;
import com.ellania.core.controller.dto.type.EmojiTypeDto;
import com.ellania.core.controller.dto.type.FeedDirection;

import telvirix.hello.core.model.activity.ActivityModel;
import telvirix.hello.core.model.common.CtaDirectionType;
import telvirix.hello.core.model.content.EmojiContentModel;
import telvirix.hello.core.model.content.EmojiType;
import telvirix.hello.core.model.feed.BaseContentFeedItemModel;
import telvirix.hello.core.model.feed.BaseFeedItemModel;
import telvirix.hello.core.model.feed.CommentFeedItemModel;
import telvirix.hello.core.model.feed.CommentSummaryModel;
import telvirix.hello.core.model.feed.CtaModel;
import telvirix.hello.core.model.feed.CtaType;
import telvirix.hello.core.model.feed.ManageOptionsModel;
import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.feed.ReactionFeedItemModel;
import telvirix.hello.core.model.feed.ReactionSummaryModel;
import telvirix.hello.core.model.feed.SharedPostModel;
import telvirix.hello.core.model.feed.ThreadFeedItemModel;
import telvirix.hello.core.model.notification.NotificationSound;
import telvirix.hello.core.model.notification.NotificationSubtype;
import telvirix.hello.core.model.notification.NotificationType;
import telvirix.hello.core.model.notification.PushNotificationModel;
import telvirix.hello.core.model.post.PostCreateResponseModel;
import telvirix.hello.core.model.post.PostStatus;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.ReactionProfileModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FeedMappers {

   /**
    * Keeps only comment, reaction and post items; CTA, notification, thread and any other items
    * are skipped, so the result can be shorter than the input.
    */
   public static final List<BaseContentFeedItemModel> toContentModels(List items) {
      // No pre-sizing, since skipped items make the final size unknown.
      ArrayList destination = new ArrayList();
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         FeedItemResponseDto it = (FeedItemResponseDto) iterator.next();
         BaseContentFeedItemModel model;
         if (it instanceof CommentContentFeedItemResponseDto) {
            model = toCommentFeedItemModel((CommentContentFeedItemResponseDto) it);
         } else if (it instanceof ReactionContentFeedItemResponseDto) {
            model = toReactionFeedItemModel((ReactionContentFeedItemResponseDto) it);
         } else if (it instanceof PostContentFeedItemResponseDto) {
            model = toPostFeedItemModel((PostContentFeedItemResponseDto) it);
         } else {
            model = null;
         }

         // Unmatched items leave model null and are filtered out here instead of throwing.
         if (model != null) {
            destination.add(model);
         }
      }

      return destination;
   }

   /**
    * Like toContentModels but also keeps CTA and notification items; thread items are still
    * dropped. For example, [cta, thread, post] maps to [CtaModel, PostFeedItemModel].
    */
   public static final List<BaseFeedItemModel> toFeedItemModels(List items) {
      ArrayList destination = new ArrayList();
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         FeedItemResponseDto it = (FeedItemResponseDto) iterator.next();
         BaseFeedItemModel model;
         if (it instanceof CtaFeedItemResponseDto) {
            model = toCtaModel((CtaFeedItemResponseDto) it);
         } else if (it instanceof NotificationFeedItemResponseDto) {
            model = toActivityModel((NotificationFeedItemResponseDto) it);
         } else if (it instanceof CommentContentFeedItemResponseDto) {
            model = toCommentFeedItemModel((CommentContentFeedItemResponseDto) it);
         } else if (it instanceof ReactionContentFeedItemResponseDto) {
            model = toReactionFeedItemModel((ReactionContentFeedItemResponseDto) it);
         } else if (it instanceof PostContentFeedItemResponseDto) {
            model = toPostFeedItemModel((PostContentFeedItemResponseDto) it);
         } else {
            model = null;
         }

         if (model != null) {
            destination.add(model);
         }
      }

      return destination;
   }

   /**
    * Builds an activity entry: a missing emoji stays null, a missing message becomes "", and the
    * subtype is set only when the DTO has one.
    */
   public static final ActivityModel toActivityModel(NotificationFeedItemResponseDto dto) {
      org.threeten.bp.LocalDateTime created = dto.getCreated();
      EmojiTypeDto emoji = dto.getEmoji();
      // The DTO emoji enum is matched to the domain EmojiType by constant name.
      EmojiType emojiType = emoji != null ? EmojiType.valueOf(emoji.toString()) : null;
      long id = dto.getId();
      String message = dto.getMessage();
      String text = message == null ? "" : message;
      // The type goes through the companion's from factory on its string form, unlike the subtype,
      // which uses valueOf.
      NotificationType notificationType = NotificationType.Companion.from(dto.getNotificationType().toString());
      NotificationSubtype subtype;
      if (dto.getNotificationSubtype() != null) {
         subtype = NotificationSubtype.valueOf(String.valueOf(dto.getNotificationSubtype()));
      } else {
         subtype = null;
      }

      // The remaining fields (preview URL and ratio, primary image, read flag, target id, title)
      // are passed through unchanged.
      return new ActivityModel(created, emojiType, id, text, notificationType, subtype, dto.getPreviewUrl(), dto.getPreviewRatio(), dto.getPrimaryImageUrl(), dto.getRead(), dto.getTargetObjectId(), dto.getTitle());
   }

   /**
    * Maps a single content item; unlike the list mappers it also handles threads and throws
    * IllegalStateException, naming dto.getType(), for any other kind.
    */
   public static final BaseContentFeedItemModel toContentFeedItemModel(ContentFeedItemResponseDto dto) {
      BaseContentFeedItemModel model;
      if (dto instanceof CommentContentFeedItemResponseDto) {
         model = toCommentFeedItemModel((CommentContentFeedItemResponseDto) dto);
      } else if (dto instanceof PostContentFeedItemResponseDto) {
         model = toPostFeedItemModel((PostContentFeedItemResponseDto) dto);
      } else if (dto instanceof ReactionContentFeedItemResponseDto) {
         model = toReactionFeedItemModel((ReactionContentFeedItemResponseDto) dto);
      } else {
         if (!(dto instanceof ThreadContentFeedItemResponseDto)) {
            throw new IllegalStateException("Cannot map type " + dto.getType());
         }

         model = toThreadFeedItemModel((ThreadContentFeedItemResponseDto) dto);
      }

      return model;
   }

   /**
    * The content DTO is read twice: once for the content model and once for its media list. The
    * status moves across by enum name, and the last constructor argument is always false here.
    */
   public static final CommentFeedItemModel toCommentFeedItemModel(CommentContentFeedItemResponseDto dto) {
      String guid = dto.getGuid();
      List slice = dto.getSlice();
      // A missing slice stays null rather than becoming an empty list; a present one is mapped
      // recursively and may itself drop unsupported items.
      List feedItems = slice != null ? toFeedItemModels(slice) : null;
      return new CommentFeedItemModel(
              guid, feedItems, dto.getId(), dto.getCreationDate(), ModelMappersKt.toUserModel(dto.getAuthor()), ContentMapperKt.toContentModel(dto.getContent()), ContentMapperKt.toMediaModels(dto.getContent()), CommentFeedItemModel.Status.valueOf(dto.getStatus().toString()), false
      );
   }

   /**
    * The CTA type string must exactly match a CtaType constant name; the direction is optional and
    * maps to null when absent.
    */
   public static final CtaModel toCtaModel(CtaFeedItemResponseDto dto) {
      CtaType ctaType = CtaType.valueOf(dto.getCtaType());
      String anchor = dto.getAnchor();
      FeedDirection direction = dto.getDirection();
      // The feed direction is matched to CtaDirectionType by constant name.
      CtaDirectionType directionType = direction != null ? CtaDirectionType.valueOf(direction.toString()) : null;
      return new CtaModel(ctaType, directionType, anchor, dto.getRemaining());
   }

   /**
    * Copies eight permission flags positionally, so the argument order must match the
    * ManageOptionsModel constructor's parameter order.
    */
   public static final ManageOptionsModel toManageOptionsModel(ManageOptionsResponseDto dto) {
      return new ManageOptionsModel(dto.getCommentable(), dto.getDeletable(), dto.getLikeable(), dto.getReportable(), dto.getShareable(), dto.getSearchToggable(), dto.getExploreToggable(), dto.getJoinable());
   }

   /**
    * Expects content and manage options to be present, since both are dereferenced without a null
    * check; thread, caption chunks, shared post and slice are optional.
    */
   public static final PostFeedItemModel toPostFeedItemModel(PostContentFeedItemResponseDto dto) {
      long id = dto.getId();
      long contentId = dto.getContent().getId();
      ManageOptionsModel manageOptions = toManageOptionsModel(dto.getManageOptions());
      UserModel author = ModelMappersKt.toUserModel(dto.getAuthor());
      org.threeten.bp.LocalDateTime creationDate = dto.getCreationDate();
      SimpleThreadResponseDto thread = dto.getThread();
      SimpleThreadModel threadModel = thread != null ? ModelMappersKt.toSimpleThreadModel(thread) : null;
      List<AbstractCaptionChunkDto> captionChunks = dto.getContent().getCaptionChunks();
      // Caption chunk DTOs go to domain caption models through ContentMapperKt; absent chunks give
      // null captions.
      List captions = captionChunks != null ? ContentMapperKt.toCaptionChunkModels(captionChunks) : null;
      CommentSummaryResponseDto commentSummary = dto.getContent().getCommentSummary();
      CommentSummaryModel commentSummaryModel;
      // A missing summary, or a null from the mapper, falls back to EMPTY, so a post model always
      // carries a comment summary, unlike toSharedPostModel.
      if (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) {
         commentSummaryModel = CommentSummaryModel.Companion.getEMPTY();
      }

      ReactionSummaryResponseDto reactionSummary = dto.getContent().getReactionSummary();
      ReactionSummaryModel reactionSummaryModel;
      // The same EMPTY fallback applies to the reaction summary.
      if (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) {
         reactionSummaryModel = ReactionSummaryModel.Companion.getEMPTY();
      }

      ShareablePostResponseDto sharedPost = dto.getSharedPost();
      // A shared post is mapped only when present; its own summaries may stay null.
      SharedPostModel sharedPostModel = sharedPost != null ? toSharedPostModel(sharedPost) : null;
      boolean restricted = dto.getRestricted();
      String guid = dto.getGuid();
      List media = ContentMapperKt.toMediaModels(dto.getContent());
      // The post status moves across by enum name.
      PostStatus status = PostStatus.valueOf(dto.getStatus().toString());
      List slice = dto.getSlice();
      // A missing slice stays null; a present one is mapped recursively through toFeedItemModels.
      List feedItems = slice != null ? toFeedItemModels(slice) : null;
      return new PostFeedItemModel(guid, id, manageOptions, contentId, author, creationDate, threadModel, captions, media, commentSummaryModel, reactionSummaryModel, sharedPostModel, restricted, status, dto.isHidden(), dto.isPublic(), feedItems);
   }

   /**
    * Builds the reaction item's author inline as a ReactionProfileModel from the author DTO,
    * instead of using toUserModel, and maps the relation status by enum name. The reaction content
    * goes through toEmojiContentModel.
    */
   public static final ReactionFeedItemModel toReactionFeedItemModel(ReactionContentFeedItemResponseDto dto) {
      String guid = dto.getGuid();
      List slice = dto.getSlice();
      List feedItems = slice != null ? toFeedItemModels(slice) : null;
      long id = dto.getId();
      org.threeten.bp.LocalDateTime creationDate = dto.getCreationDate();
      org.threeten.bp.LocalDateTime modificationDate = dto.getModificationDate();
      EmojiContentModel content = ContentMapperKt.toEmojiContentModel(dto.getContent());
      return new ReactionFeedItemModel(guid, feedItems, id, creationDate, modificationDate, content, new ReactionProfileModel(dto.getAuthor().getId(), dto.getAuthor().getFirstName(), dto.getAuthor().getLastName(), dto.getAuthor().getNickname(), ModelMappersKt.toPicture(dto.getAuthor().getProfilePicture()), PersonRelationStatus.valueOf(dto.getAuthor().getRelationStatus().toString()), dto.getAuthor().getMuted(), dto.getAuthor().getFriendsCount(), dto.getAuthor().getHidePosts(), dto.getAuthor().isOfficial(), ModelMappersKt.toMemberManageOptions(dto.getAuthor().getManageOptions())), dto.getTargetContentId());
   }

   /**
    * Every content-derived value (content id, captions, both summaries, media) becomes null when
    * the shared post has no content. The summaries are not replaced with EMPTY here, so consumers
    * must handle null.
    */
   public static final SharedPostModel toSharedPostModel(ShareablePostResponseDto dto) {
      long id = dto.getId();
      AbstractContentWrapperResponseDto content = dto.getContent();
      // A boxed Long is used so that a missing content can give a null id.
      Long contentId;
      if (content != null) {
         contentId = content.getId();
      } else {
         contentId = null;
      }

      PersonProfileResponseDto author = dto.getAuthor();
      // The author is optional here, unlike in toPostFeedItemModel.
      UserModel authorModel = author != null ? ModelMappersKt.toUserModel(author) : null;
      org.threeten.bp.LocalDateTime created = dto.getCreated();
      SimpleThreadResponseDto thread = dto.getThread();
      SimpleThreadModel threadModel = thread != null ? ModelMappersKt.toSimpleThreadModel(thread) : null;
      content = dto.getContent();
      List<AbstractCaptionChunkDto> captionChunks;
      if (content != null) {
         captionChunks = content.getCaptionChunks();
      } else {
         captionChunks = null;
      }

      List captions;
      if (captionChunks != null) {
         captions = ContentMapperKt.toCaptionChunkModels(captionChunks);
      } else {
         captions = null;
      }

      content = dto.getContent();
      CommentSummaryResponseDto commentSummary;
      if (content != null) {
         commentSummary = content.getCommentSummary();
      } else {
         commentSummary = null;
      }

      CommentSummaryModel commentSummaryModel;
      if (commentSummary != null) {
         commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary);
      } else {
         commentSummaryModel = null;
      }

      content = dto.getContent();
      ReactionSummaryResponseDto reactionSummary;
      if (content != null) {
         reactionSummary = content.getReactionSummary();
      } else {
         reactionSummary = null;
      }

      ReactionSummaryModel reactionSummaryModel;
      if (reactionSummary != null) {
         reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary);
      } else {
         reactionSummaryModel = null;
      }

      // The restricted flag is copied as-is whether or not content is present.
      boolean restricted = dto.getRestricted();
      content = dto.getContent();
      // Media stays null rather than empty when there is no content.
      List media = null;
      if (content != null) {
         media = ContentMapperKt.toMediaModels(content);
      }

      return new SharedPostModel(id, contentId, authorModel, created, threadModel, captions, media, commentSummaryModel, reactionSummaryModel, restricted);
   }

   /**
    * Members and invitations are required lists, iterated without a null check, and each is mapped
    * one-to-one in order. Missing manage options, details or cover fall back to defaults below.
    */
   public static final ThreadFeedItemModel toThreadFeedItemModel(ThreadContentFeedItemResponseDto dto) {
      String guid = dto.getGuid();
      List slice = dto.getSlice();
      List feedItems = slice != null ? toFeedItemModels(slice) : null;
      long id = dto.getId();
      String title = dto.getTitle();
      org.threeten.bp.LocalDateTime created = dto.getCreated();
      UserModel creator = ModelMappersKt.toUserModel(dto.getCreator());
      List<PersonProfileResponseDto> members = dto.getMembers();
      // Pre-sized to the member count when the list is a collection, otherwise 10.
      ArrayList memberModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
      Iterator<PersonProfileResponseDto> memberIterator = members.iterator();

      while (memberIterator.hasNext()) {
         PersonProfileResponseDto it = memberIterator.next();
         memberModels.add(ModelMappersKt.toUserModel(it));
      }

      List<InvitationResponseDto> invitations = dto.getInvitations();
      // Pre-sized the same way for invitations.
      ArrayList invitationModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(invitations, 10));
      Iterator<InvitationResponseDto> invitationIterator = invitations.iterator();

      while (invitationIterator.hasNext()) {
         InvitationResponseDto it = invitationIterator.next();
         invitationModels.add(ModelMappersKt.toInvitationModel(it));
      }

      boolean pinned = dto.getPinned();
      boolean recent = dto.getRecent();
      int membersCount = dto.getMembersCount();
      int postsCount = dto.getPostsCount();
      boolean locked = dto.getLocked();
      ManageOptionsResponseDto manageOptionsDto = dto.getManageOptions();
      ManageOptionsModel manageOptions;
      if (manageOptionsDto != null) {
         manageOptions = toManageOptionsModel(manageOptionsDto);
      } else {
         manageOptions = null;
      }

      // Missing manage options become a model with all eight flags false.
      if (manageOptions == null) {
         manageOptions = new ManageOptionsModel(false, false, false, false, false, false, false, false);
      }

      String details = dto.getDetails();
      // A missing description becomes "" so the thread model never gets null details.
      if (details == null) {
         details = "";
      }

      // The thumbnail and photo URLs both come from the cover; with no cover both are null.
      PhotoResponseDto cover = dto.getCover();
      String thumbnailUrl;
      if (cover != null) {
         thumbnailUrl = cover.getThumbnailUrl();
      } else {
         thumbnailUrl = null;
      }

      cover = dto.getCover();
      String photoUrl;
      if (cover != null) {
         photoUrl = cover.getPhotoUrl();
      } else {
         photoUrl = null;
      }

      return new ThreadFeedItemModel(guid, feedItems, id, title, created, creator, memberModels, invitationModels, pinned, recent, membersCount, postsCount, locked, manageOptions, details, thumbnailUrl, photoUrl);
   }

   /**
    * Used for a post-creation response: only the id, ETA and status, by enum name, are taken from
    * the full post DTO.
    */
   public static final PostCreateResponseModel toPostCreateResponseModel(PostContentFeedItemResponseDto dto) {
      return new PostCreateResponseModel(dto.getId(), dto.getEta(), PostStatus.valueOf(dto.getStatus().toString()));
   }

   /**
    * Applies the same type, subtype and message rules as toActivityModel, but ignores created
    * time, emoji and read flag.
    */
   public static final PushNotificationModel toPushNotificationModel(NotificationFeedItemResponseDto dto) {
      long id = dto.getId();
      String targetObjectId = dto.getTargetObjectId();
      NotificationType notificationType = NotificationType.Companion.from(dto.getNotificationType().toString());
      NotificationSubtype subtype;
      if (dto.getNotificationSubtype() != null) {
         subtype = NotificationSubtype.valueOf(String.valueOf(dto.getNotificationSubtype()));
      } else {
         subtype = null;
      }

      String message = dto.getMessage();
      if (message == null) {
         message = "";
      }

      // The sound is always NotificationSound.DEFAULT; the DTO carries no sound value here.
      return new PushNotificationModel(id, targetObjectId, notificationType, subtype, message, NotificationSound.DEFAULT, dto.getPreviewUrl(), dto.getPrimaryImageUrl(), dto.getTitle(), dto.getPreviewRatio());
   }
}
