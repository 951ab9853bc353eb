/*
 * Builds comment and reaction summary models from response DTOs. toCommentSummaryModel turns a
 * nested comment tree into one flat preview list through the recursive collectCommentPreviews,
 * starting at depth 0 with a fresh list it fills in place. toReactionSummaryModel replaces missing
 * count maps with empty maps. FeedMappers calls both for post and shared-post content, and comment
 * previews also reuse the reaction mapper.
 */
package app.remote;

import com.ellania.core.controller.dto.AbstractCaptionChunkDto;
import com.ellania.core.controller.dto.CommentContentFeedItemResponseDto;
import com.ellania.core.controller.dto.CommentSummaryResponseDto;
import com.ellania.core.controller.dto.ReactionSummaryResponseDto;

import telvirix.hello.core.model.feed.CommentPreviewModel;
import telvirix.hello.core.model.feed.CommentSummaryModel;
import telvirix.hello.core.model.feed.ReactionSummaryModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class SummaryMappers {
   // Flattens nested replies depth-first into result, tagging each preview with its nesting depth.
   private static final List collectCommentPreviews(List comments, int depth, List result) {
      Iterator iterator = comments.iterator();

      while (iterator.hasNext()) {
         CommentContentFeedItemResponseDto comment = (CommentContentFeedItemResponseDto) iterator.next();
         long id = comment.getId();
         String guid = comment.getGuid();
         // The comment's content must be present; it is dereferenced for id, captions, summaries
         // and media.
         long contentId = comment.getContent().getId();
         UserModel author = ModelMappersKt.toUserModel(comment.getAuthor());
         List<AbstractCaptionChunkDto> captionChunks = comment.getContent().getCaptionChunks();
         List captions;
         if (captionChunks != null) {
            captions = ContentMapperKt.toCaptionChunkModels(captionChunks);
         } else {
            captions = null;
         }

         // Absent caption chunks become an empty list, so previews never hold null captions.
         if (captions == null) {
            captions = CollectionsKt.emptyList();
         }

         ReactionSummaryResponseDto reactionSummary = comment.getContent().getReactionSummary();
         ReactionSummaryModel reactionSummaryModel;
         if (reactionSummary != null) {
            reactionSummaryModel = toReactionSummaryModel(reactionSummary);
         } else {
            reactionSummaryModel = null;
         }

         // A missing reaction summary falls back to EMPTY.
         if (reactionSummaryModel == null) {
            reactionSummaryModel = ReactionSummaryModel.Companion.getEMPTY();
         }

         // Each parent is added before its replies, so the list is in pre-order: A with replies B
         // and C, then D, yields A(0), B(1), C(1), D(0).
         result.add(
                 new CommentPreviewModel(
                         id, guid, contentId, author, captions, reactionSummaryModel, comment.getCreationDate(), depth, ContentMapperKt.toMediaModels(comment.getContent())
                 )
         );
         CommentSummaryResponseDto commentSummary = comment.getContent().getCommentSummary();
         if (commentSummary != null) {
            List<CommentContentFeedItemResponseDto> replies = commentSummary.getItems();
            if (replies != null) {
               // Replies share the same result list; stack depth grows by one per nesting level.
               collectCommentPreviews(replies, depth + 1, result);
            }
         }
      }

      return result;
   }

   /**
    * The top-level items list is passed without a null check, unlike reply lists, which are
    * skipped when null.
    */
   public static final CommentSummaryModel toCommentSummaryModel(CommentSummaryResponseDto dto) {
      return new CommentSummaryModel(
              dto.getTotalCount(), dto.getRemainingCount(), collectCommentPreviews(dto.getItems(), 0, new ArrayList())
      );
   }

   /**
    * The count is passed through, and null count maps become empty maps, so the model never holds
    * a null map.
    */
   public static final ReactionSummaryModel toReactionSummaryModel(ReactionSummaryResponseDto dto) {
      Map counts = dto.getCounts();
      Map<String, Integer> mine = dto.getMine();
      return new ReactionSummaryModel(
              dto.getCount(),
              counts == null ? MapsKt.emptyMap() : counts,
              mine == null ? MapsKt.emptyMap() : mine
      );
   }
}
