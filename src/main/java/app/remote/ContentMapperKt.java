/*
 * Converts remote content and caption DTOs into the app's content models, and turns content models
 * into flat lists of post media. toContentModel checks the concrete wrapper DTO type and hands it
 * to one per-type builder. Each builder copies id, type, creation date, comment and reaction
 * summaries and caption chunks, putting empty defaults in place of missing summaries or captions.
 * Composite wrappers recurse through toContentModels. toMediaModels first builds the content
 * model, then flattens it into PostMediaModel entries through the private per-media builders; any
 * DTO or model type it does not recognise raises IllegalStateException, and no state is kept
 * between calls.
 */
package app.remote;

import com.ellania.core.controller.dto.AbstractCaptionChunkDto;
import com.ellania.core.controller.dto.AbstractContentWrapperResponseDto;
import com.ellania.core.controller.dto.BlankContentWrapperResponseDto;
import com.ellania.core.controller.dto.CommentSummaryResponseDto;
import com.ellania.core.controller.dto.CompositeContentWrapperResponseDto;
import com.ellania.core.controller.dto.EmojiContentWrapperResponseDto;
import com.ellania.core.controller.dto.GifContentWrapperResponseDto;
import com.ellania.core.controller.dto.LinkCaptionChunkRequestDto;
import com.ellania.core.controller.dto.LinkCaptionChunkResponseDto;
import com.ellania.core.controller.dto.MentionCaptionChunkRequestDto;
import com.ellania.core.controller.dto.MentionCaptionChunkResponseDto;
import com.ellania.core.controller.dto.PhotoContentWrapperResponseDto;
import com.ellania.core.controller.dto.ReactionSummaryResponseDto;
import com.ellania.core.controller.dto.TextCaptionChunkRequestDto;
import com.ellania.core.controller.dto.TextCaptionChunkResponseDto;
import com.ellania.core.controller.dto.UrlPreviewContentWrapperResponseDto;
import com.ellania.core.controller.dto.VideoContentWrapperResponseDto;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.BlankContentModel;
import telvirix.hello.core.model.content.CompositeContentModel;
import telvirix.hello.core.model.content.ContentType;
import telvirix.hello.core.model.content.EmojiContentModel;
import telvirix.hello.core.model.content.GifContentModel;
import telvirix.hello.core.model.content.PhotoContentModel;
import telvirix.hello.core.model.content.UrlPreviewContentModel;
import telvirix.hello.core.model.content.VideoContentModel;
import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.content.caption.CaptionType;
import telvirix.hello.core.model.content.caption.LinkCaptionChunk;
import telvirix.hello.core.model.content.caption.MentionCaptionChunk;
import telvirix.hello.core.model.content.caption.MentionCaptionChunkRequest;
import telvirix.hello.core.model.content.caption.TextCaptionChunk;
import telvirix.hello.core.model.feed.CommentSummaryModel;
import telvirix.hello.core.model.feed.MediaType;
import telvirix.hello.core.model.feed.PostMediaModel;
import telvirix.hello.core.model.feed.ReactionSummaryModel;
import telvirix.hello.core.model.feed.VideoCoverModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static mapping functions; being abstract, it cannot be instantiated directly.
 */
public abstract class ContentMapperKt {
    /**
     * Produces exactly one caption model per input chunk, in input order, so an empty list gives
     * an empty list. Both request and response variants of text, mention and link chunks are
     * accepted, and each variant maps to its matching model. The first chunk of an unsupported
     * subtype throws and stops the whole conversion, so no partial list is returned.
     */
    public static final List toCaptionChunkModels(List receiver) {
        BaseCaptionChunk chunkModel;
        Iterable<AbstractCaptionChunkDto> chunkDtos = receiver;
        // A List is a Collection, so the output is presized to the input's exact size; the
        // fallback capacity of 10 applies only to iterables that are not collections.
        Collection chunkModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkDtos, 10));
        Iterator it = chunkDtos.iterator();
        while (it.hasNext()) {
            AbstractCaptionChunkDto captionChunk = (AbstractCaptionChunkDto) it.next();
            if (captionChunk instanceof TextCaptionChunkRequestDto) {
                chunkModel = new TextCaptionChunk(CaptionType.TEXT, ((TextCaptionChunkRequestDto) captionChunk).getText());
            } else if (captionChunk instanceof TextCaptionChunkResponseDto) {
                chunkModel = new TextCaptionChunk(CaptionType.TEXT, ((TextCaptionChunkResponseDto) captionChunk).getText());
            } else if (captionChunk instanceof MentionCaptionChunkRequestDto) {
                // A mention being sent keeps the person and nickname exactly as given, tagged with
                // CaptionType.MENTION.
                chunkModel = new MentionCaptionChunkRequest(CaptionType.MENTION, ((MentionCaptionChunkRequestDto) captionChunk).getPerson(), ((MentionCaptionChunkRequestDto) captionChunk).getNickname());
            } else if (captionChunk instanceof MentionCaptionChunkResponseDto) {
                // A received mention resolves its person into a user model through
                // ModelMappersKt.toUserModel and keeps the active flag; unlike the other branches,
                // no CaptionType is passed to this constructor.
                chunkModel = new MentionCaptionChunk(ModelMappersKt.toUserModel(((MentionCaptionChunkResponseDto) captionChunk).getPerson()), ((MentionCaptionChunkResponseDto) captionChunk).isActive());
            } else if (captionChunk instanceof LinkCaptionChunkRequestDto) {
                chunkModel = new LinkCaptionChunk(CaptionType.LINK, ((LinkCaptionChunkRequestDto) captionChunk).getText());
            } else if (captionChunk instanceof LinkCaptionChunkResponseDto) {
                chunkModel = new LinkCaptionChunk(CaptionType.LINK, ((LinkCaptionChunkResponseDto) captionChunk).getText());
            } else {
                // A null element fails every instanceof test, so it also ends up here, with "null"
                // in the message.
                throw new IllegalStateException("Cannot map this caption chunk: " + captionChunk);
            }
            chunkModels.add(chunkModel);
        }
        return (List) chunkModels;
    }

    /**
     * Maps each wrapper through toContentModel and keeps input order, one model per wrapper.
     * toCompositeContentModel calls this for its nested content, so nesting of any depth is mapped
     * recursively, and any failing nested item aborts the enclosing composite as well.
     */
    public static final List toContentModels(List receiver) {
        Iterable<AbstractContentWrapperResponseDto> contentDtos = receiver;
        Collection contentModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentDtos, 10));
        Iterator it = contentDtos.iterator();
        while (it.hasNext()) {
            AbstractContentWrapperResponseDto abstractContentWrapperResponseDto = (AbstractContentWrapperResponseDto) it.next();
            Collection target = contentModels;
            // Any exception from toContentModel propagates immediately, leaving nothing partially
            // returned.
            Object contentModel = toContentModel(abstractContentWrapperResponseDto);
            target.add(contentModel);
        }
        return (List) contentModels;
    }

    /**
     * Builds the content model first and then flattens it into media entries. For example, a photo
     * wrapper gives a one-element list, and a composite holding a photo then a video gives two
     * entries in that same order.
     */
    public static final List toMediaModels(AbstractContentWrapperResponseDto receiver) {
        List mediaModels;
        BaseContentModel content = toContentModel(receiver);
        // Blank content has no media and yields an empty list rather than an error.
        if (content instanceof BlankContentModel) {
            mediaModels = CollectionsKt.emptyList();
        } else if (content instanceof PhotoContentModel) {
            mediaModels = CollectionsKt.listOf(toPhotoMediaModel((PhotoContentModel) content));
        } else if (content instanceof VideoContentModel) {
            mediaModels = CollectionsKt.listOf(toVideoMediaModel((VideoContentModel) content));
        } else if (content instanceof GifContentModel) {
            mediaModels = CollectionsKt.listOf(toGifMediaModel((GifContentModel) content));
        } else if (content instanceof UrlPreviewContentModel) {
            mediaModels = CollectionsKt.listOf(toUrlPreviewMediaModel((UrlPreviewContentModel) content));
        } else if (content instanceof CompositeContentModel) {
            // Only one level is flattened here. Nested items must be photo, video, GIF or URL
            // preview; a nested blank, emoji or composite item makes the chain below return null
            // and the loop throws.
            Iterable nestedContent = ((CompositeContentModel) content).getNestedContent();
            Collection nestedMediaModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(nestedContent, 10));
            Iterator it = nestedContent.iterator();
            while (it.hasNext()) {
                BaseContentModel baseContent = (BaseContentModel) it.next();
                Collection target = nestedMediaModels;
                // Tries each supported media type in turn and falls through to null for anything
                // else, so the null check below can report the offending item.
                Object mediaModel = baseContent instanceof PhotoContentModel ? toPhotoMediaModel((PhotoContentModel) baseContent) : baseContent instanceof VideoContentModel ? toVideoMediaModel((VideoContentModel) baseContent) : baseContent instanceof GifContentModel ? toGifMediaModel((GifContentModel) baseContent) : baseContent instanceof UrlPreviewContentModel ? toUrlPreviewMediaModel((UrlPreviewContentModel) baseContent) : null;
                if (mediaModel == null) {
                    throw new IllegalStateException("Cannot transform content " + baseContent);
                }
                target.add(mediaModel);
            }
            mediaModels = (List) nestedMediaModels;
        } else {
            // Emoji content at the top level reaches this branch, because it has no media form,
            // and it throws.
            throw new IllegalStateException("Cannot transform content " + content);
        }
        return mediaModels;
    }

    /**
     * Selects the builder from the runtime class of the wrapper. A null receiver matches no
     * instanceof test and throws with "null" in the message. Supporting a new wrapper type needs a
     * new branch here; otherwise it fails at runtime rather than at compile time.
     */
    public static final BaseContentModel toContentModel(AbstractContentWrapperResponseDto receiver) {
        BaseContentModel contentModel;
        if (receiver instanceof BlankContentWrapperResponseDto) {
            contentModel = toBlankContentModel((BlankContentWrapperResponseDto) receiver);
        } else if (receiver instanceof EmojiContentWrapperResponseDto) {
            contentModel = toEmojiContentModel((EmojiContentWrapperResponseDto) receiver);
        } else if (receiver instanceof PhotoContentWrapperResponseDto) {
            contentModel = toPhotoContentModel((PhotoContentWrapperResponseDto) receiver);
        } else if (receiver instanceof VideoContentWrapperResponseDto) {
            contentModel = toVideoContentModel((VideoContentWrapperResponseDto) receiver);
        } else if (receiver instanceof GifContentWrapperResponseDto) {
            contentModel = toGifContentModel((GifContentWrapperResponseDto) receiver);
        } else if (receiver instanceof CompositeContentWrapperResponseDto) {
            contentModel = toCompositeContentModel((CompositeContentWrapperResponseDto) receiver);
        } else if (receiver instanceof UrlPreviewContentWrapperResponseDto) {
            contentModel = toUrlPreviewContentModel((UrlPreviewContentWrapperResponseDto) receiver);
        } else {
            throw new IllegalStateException("Cannot map this content wrapper: " + receiver);
        }
        return contentModel;
    }

    /**
     * Pattern repeated by every builder below: copy the id, convert the type by name, pass the
     * creation date through, and default missing summaries and captions.
     */
    public static final BlankContentModel toBlankContentModel(BlankContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        // Enum valueOf needs the DTO type's string form to match a ContentType constant name
        // exactly; any other text throws IllegalArgumentException.
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        // A missing comment summary becomes the shared EMPTY summary, so content models never
        // carry a null here; the reaction summary below follows the same rule.
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        // A null caption list becomes an empty list, while a present list goes through
        // toCaptionChunkModels and can throw on an unsupported chunk. Blank content carries no
        // further payload.
        return new BlankContentModel(id, contentType, creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list);
    }

    /**
     * Same common fields as the other builders, plus nested wrappers mapped recursively through
     * toContentModels.
     */
    public static final CompositeContentModel toCompositeContentModel(CompositeContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        // The nested content list is passed straight to toContentModels with no null default,
        // unlike the caption list.
        return new CompositeContentModel(id, contentType, creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list, toContentModels(receiver.getNestedContent()));
    }

    /**
     * Adds the emoji payload, which this constructor takes between the content type and the
     * creation date rather than after the captions.
     */
    public static final EmojiContentModel toEmojiContentModel(EmojiContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        return new EmojiContentModel(id, contentType, receiver.getEmoji(), creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list);
    }

    /**
     * Adds the GIF URL, thumbnail URL and the pixel dimensions after the common fields.
     */
    public static final GifContentModel toGifContentModel(GifContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        return new GifContentModel(id, contentType, creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list, receiver.getGifUrl(), receiver.getThumbnailUrl(), receiver.getWidth(), receiver.getHeight());
    }

    /**
     * Adds the photo URL, thumbnail URL and the pixel dimensions after the common fields.
     */
    public static final PhotoContentModel toPhotoContentModel(PhotoContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        return new PhotoContentModel(id, contentType, creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list, receiver.getPhotoUrl(), receiver.getThumbnailUrl(), receiver.getWidth(), receiver.getHeight());
    }

    /**
     * Adds the five preview fields (url, image, title, description and domain), in the order the
     * constructor takes them.
     */
    public static final UrlPreviewContentModel toUrlPreviewContentModel(UrlPreviewContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        return new UrlPreviewContentModel(id, contentType, creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list, receiver.getUrl(), receiver.getImage(), receiver.getTitle(), receiver.getDescription(), receiver.getDomain());
    }

    /**
     * Adds the video URL, dimensions and a cover; the DTO's cover is dereferenced twice, so a
     * video wrapper must carry a cover to be mapped.
     */
    public static final VideoContentModel toVideoContentModel(VideoContentWrapperResponseDto receiver) {
        List list;
        long id = receiver.getId();
        ContentType contentType = ContentType.valueOf(receiver.getType().toString());
        var creationDate = receiver.getCreationDate();
        CommentSummaryResponseDto commentSummary = receiver.getCommentSummary();
        CommentSummaryModel commentSummaryModel = (commentSummary == null || (commentSummaryModel = SummaryMappers.toCommentSummaryModel(commentSummary)) == null) ? CommentSummaryModel.Companion.getEMPTY() : commentSummaryModel;
        ReactionSummaryResponseDto reactionSummary = receiver.getReactionSummary();
        ReactionSummaryModel reactionSummaryModel = (reactionSummary == null || (reactionSummaryModel = SummaryMappers.toReactionSummaryModel(reactionSummary)) == null) ? ReactionSummaryModel.Companion.getEMPTY() : reactionSummaryModel;
        List<AbstractCaptionChunkDto> captionChunks = receiver.getCaptionChunks();
        // The cover is rebuilt as a new VideoCoverModel from the DTO cover's photo and thumbnail
        // URLs.
        return new VideoContentModel(id, contentType, creationDate, commentSummaryModel, reactionSummaryModel, (captionChunks == null || (list = toCaptionChunkModels(captionChunks)) == null) ? CollectionsKt.emptyList() : list, receiver.getVideoUrl(), new VideoCoverModel(receiver.getCover().getPhotoUrl(), receiver.getCover().getThumbnailUrl()), receiver.getWidth(), receiver.getHeight());
    }

    /**
     * PostMediaModel slots as used by these builders: type, id, width, height, thumbnail, photo
     * URL, video URL, cover, GIF URL, then url, image, title, description and domain. Each media
     * type fills only its own slots and leaves the rest null.
     */
    private static final PostMediaModel toPhotoMediaModel(PhotoContentModel receiver) {
        return new PostMediaModel(MediaType.PHOTO, receiver.getId(), receiver.getWidth(), receiver.getHeight(), receiver.getThumbnailUrl(), receiver.getPhotoUrl(), null, null, null, null, null, null, null, null);
    }

    /**
     * URL previews have no dimensions, so width and height are 0 and every media URL slot stays
     * null; only the five preview slots are filled.
     */
    private static final PostMediaModel toUrlPreviewMediaModel(UrlPreviewContentModel receiver) {
        return new PostMediaModel(MediaType.URL, receiver.getId(), 0, 0, null, null, null, null, null, receiver.getUrl(), receiver.getImage(), receiver.getTitle(), receiver.getDescription(), receiver.getDomain());
    }

    /**
     * The video's cover model is passed as it is into the cover slot; the thumbnail and photo
     * slots stay null.
     */
    private static final PostMediaModel toVideoMediaModel(VideoContentModel receiver) {
        return new PostMediaModel(MediaType.VIDEO, receiver.getId(), receiver.getWidth(), receiver.getHeight(), null, null, receiver.getVideoUrl(), receiver.getCover(), null, null, null, null, null, null);
    }

    /**
     * A GIF reuses the thumbnail slot that photos use, while its animation URL goes into its own
     * GIF slot, leaving the photo slot null.
     */
    private static final PostMediaModel toGifMediaModel(GifContentModel receiver) {
        return new PostMediaModel(MediaType.GIF, receiver.getId(), receiver.getWidth(), receiver.getHeight(), receiver.getThumbnailUrl(), null, null, null, receiver.getGifUrl(), null, null, null, null, null);
    }
}
