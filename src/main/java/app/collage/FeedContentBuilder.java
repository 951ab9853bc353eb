/*
 * Stateless helpers for rendering feed items, reached through one shared instance. Two filters
 * keep only the media whose type-specific URL is present. bindComments inflates one row per
 * comment, plus an optional row for remaining comments, and appends them to a layout.
 * buildCaptionText turns caption chunks into one SpannableStringBuilder, coloring links and
 * mentions and making them clickable. splitMentions goes the other way, cutting raw text and
 * picked mentions into text chunks and mention-request chunks, which buildCaptionText renders
 * colored but not clickable. Neither caption method keeps state between calls.
 */
package app.collage;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.comment.CommentViewHolder;
import app.container.AppContainer;
import app.feed.item.CommentItem;
import app.feed.item.PostItem;
import app.feed.item.SharedPostItem;
import app.locale.LinkInfo;
import app.locale.LinkPreviewFetcher;
import app.mediaui.TextFormatter;
import app.profile.UserProfileSession;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.ReactionRowBinding;
import app.ui.binding2.TextPairBinding2;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.content.caption.LinkCaptionChunk;
import telvirix.hello.core.model.content.caption.MentionCaptionChunk;
import telvirix.hello.core.model.content.caption.MentionCaptionChunkRequest;
import telvirix.hello.core.model.content.caption.TextCaptionChunk;
import telvirix.hello.core.model.content.caption.CaptionType;
import telvirix.hello.core.model.feed.PostMediaModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mention.MentionItem;

import app.di3.StringIds;
import app.di3.StringRes;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class FeedContentBuilder {
    /**
     * Shared instance; the private constructor prevents any other instance.
     */
    public static final FeedContentBuilder INSTANCE = new FeedContentBuilder();

    private FeedContentBuilder() {
    }

    /**
     * Default-argument bridge: bit 1 drops the link callback and bit 2 drops the mention callback.
     * With mask 3, links inside text chunks are not detected and link chunks come out as plain
     * text, while active mentions stay colored but clicks on them do nothing.
     */
    public static SpannableStringBuilder buildCaptionText$default(FeedContentBuilder feedContentBuilder, List list, Function1 actionCallback, Function1 actionCallback2, int i, Object obj) {
        if ((i & 1) != 0) {
            actionCallback = null;
        }
        if ((i & 2) != 0) {
            actionCallback2 = null;
        }
        return feedContentBuilder.buildCaptionText(list, actionCallback, actionCallback2);
    }

    /**
     * Returns null when the comment has no media list at all, otherwise a new list, possibly
     * empty, in the original order. For example, a photo with a photoUrl followed by a video
     * without a videoUrl yields just the photo.
     */
    public final List filterValidMedia(CommentItem commentItem) {
        Intrinsics.checkNotNullParameter(commentItem, "item");
        List media = commentItem.getMedia();
        ArrayList validMedia = null;
        if (media != null) {
            validMedia = new ArrayList();
            for (Object obj : media) {
                PostMediaModel postMediaModel = (PostMediaModel) obj;
                boolean valid;
                // Each type needs its own URL field; a type outside these four throws
                // NoWhenBranchMatchedException, and a null type fails at the switch itself.
                switch (postMediaModel.getType()) {
                    case PHOTO:
                        valid = postMediaModel.getPhotoUrl() != null;
                        break;
                    case VIDEO:
                        valid = postMediaModel.getVideoUrl() != null;
                        break;
                    case GIF:
                        valid = postMediaModel.getGifUrl() != null;
                        break;
                    case URL:
                        valid = postMediaModel.getUrl() != null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (valid) {
                    validMedia.add(obj);
                }
            }
        }
        return validMedia;
    }

    /**
     * Same filter as filterValidMedia, applied to a chosen source list. The method returns null
     * when that source list is null.
     */
    public final List filterValidPostMedia(PostItem postItem) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        SharedPostItem sharedPost = postItem.getSharedPost();
        // A restricted shared post yields null. Any other shared post supplies its own media, and
        // the post's media is used only when there is no shared post.
        List media = (sharedPost == null || !sharedPost.isRestricted()) ? postItem.getSharedPost() != null ? postItem.getSharedPost().getMedia() : postItem.getMedia() : null;
        if (media != null) {
            ArrayList validMedia = new ArrayList();
            for (Object obj : media) {
                PostMediaModel postMediaModel = (PostMediaModel) obj;
                boolean valid;
                switch (postMediaModel.getType()) {
                    case PHOTO:
                        valid = postMediaModel.getPhotoUrl() != null;
                        break;
                    case VIDEO:
                        valid = postMediaModel.getVideoUrl() != null;
                        break;
                    case GIF:
                        valid = postMediaModel.getGifUrl() != null;
                        break;
                    case URL:
                        valid = postMediaModel.getUrl() != null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (valid) {
                    validMedia.add(obj);
                }
            }
            return validMedia;
        }
        return null;
    }

    /**
     * Only adds children to the layout; rows already in it stay, so the caller decides whether to
     * clear it first. Comment rows come first in getComments order, then at most one more-comments
     * row.
     */
    public final void bindComments(final PostItem postItem, LinearLayout linearLayout, UserProfileSession userProfileSession, com.bumptech.glide.RequestManager glide, com.bumptech.glide.request.RequestOptions avatarRequestOptions, Function1 actionCallback, Function1 actionCallback2, final Function4 postActions, WeakReference weakReference) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        Intrinsics.checkNotNullParameter(linearLayout, "commentsLayout");
        Intrinsics.checkNotNullParameter(userProfileSession, "profileLiveModel");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(weakReference, "reactionsListeners");
        // The margin in the second slot becomes 0 only when there are no comments and none
        // remaining; otherwise it is 10 dp converted to pixels. The other slots are passed as
        // null.
        ViewExtensionsKt.setMargins(linearLayout, null, (postItem.getComments().isEmpty() && postItem.getRemainingCommentsCount() == 0) ? 0 : (int) ViewExtensionsKt.dpToPxFloat(linearLayout, 10.0f), null, null);
        for (CommentItem commentItem : postItem.getComments()) {
            // Inflated unattached so the row can be bound before addView puts it in the layout.
            ReactionRowBinding reactionRowBinding = ReactionRowBinding.inflate(ViewExtensionsKt.getLayoutInflater(linearLayout), linearLayout, false);
            ConstraintLayout root = reactionRowBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            SimpleThreadModel thread = postItem.getThread();
            // A new holder for each row, given the thread guid, or null when the post has no
            // thread, along with the shared callbacks and the weak reference.
            CommentViewHolder commentViewHolder = new CommentViewHolder(CommentViewHolder.ViewType.FEED, root, thread != null ? thread.getGuid() : null, userProfileSession, glide, avatarRequestOptions, weakReference, null, actionCallback, actionCallback2, postActions);
            commentViewHolder.bind(commentItem);
            linearLayout.addView(reactionRowBinding.getRoot());
        }
        // The extra row appears only for a positive remaining count, and its subtitle shows that
        // count formatted by TextFormatter.
        if (postItem.getRemainingCommentsCount() > 0) {
            TextPairBinding2 textPairBinding2Inflate = TextPairBinding2.inflate(ViewExtensionsKt.getLayoutInflater(linearLayout));
            textPairBinding2Inflate.titleView.setText(textPairBinding2Inflate.getRoot().getResources().getString(StringRes.moreCommentsTitle));
            TextView textView = textPairBinding2Inflate.subtitleView;
            Resources resources = textPairBinding2Inflate.getRoot().getResources();
            int i = StringRes.remainingCommentsFormat;
            TextFormatter textFormatter = TextFormatter.instance;
            long remainingCommentsCount = postItem.getRemainingCommentsCount();
            Resources resources2 = textPairBinding2Inflate.getRoot().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            textView.setText(resources.getString(i, textFormatter.formatCount(remainingCommentsCount, resources2)));
            TextView textView2 = textPairBinding2Inflate.subtitleView;
            Intrinsics.checkNotNullExpressionValue(textView2, "textRemainingCount");
            textView2.setVisibility(View.VISIBLE);
            View view = textPairBinding2Inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            // The click goes through DebouncedClickListener with the value 300L. It calls
            // postActions with the post id, FALSE and two nulls, and does nothing when postActions
            // is null.
            view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (postActions != null) {
                        postActions.invoke(postItem.getId(), Boolean.FALSE, null, null);
                    }
                }
            }));
            linearLayout.addView(textPairBinding2Inflate.getRoot());
        }
    }

    /**
     * Returns null for a null or empty chunk list. Otherwise each chunk is appended in order by
     * its type, and a chunk of any other type adds nothing.
     */
    public final SpannableStringBuilder buildCaptionText(List chunks, final Function1 onLinkClick, final Function1 onMentionClick) {
        SpannableStringBuilder result;
        String str;
        if (chunks == null || chunks.isEmpty()) {
            result = null;
        } else {
            // Read once per call; every colored span in this caption shares this value.
            final int color = AppContainer.getAppComponent().getApplication().getColor(StringIds.captionLink);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Iterator it = chunks.iterator();
            while (it.hasNext()) {
                final BaseCaptionChunk next = (BaseCaptionChunk) it.next();
                if (next instanceof TextCaptionChunk) {
                    String text = ((TextCaptionChunk) next).getText();
                    final List links = LinkInfo.INSTANCE.findLinks(text);

                    // Links are found only when a link callback exists; without one, the whole
                    // text is appended as it is, with full URLs and no styling.
                    if (!links.isEmpty() && onLinkClick != null) {
                        int size = links.size();
                        for (int i = 0; i < size; i++) {
                            // Copied into a final local so that each span's onClick reads its own
                            // link.
                            final int index = i;
                            // plain text between the previous link and this one
                            LinkInfo.LinkSpan linkSpan = (LinkInfo.LinkSpan) CollectionsKt.getOrNull(links, i - 1);
                            // Assumes the links are sorted and do not overlap, or the substring
                            // bounds break. For example, in "see a.com and b.org" the first pass
                            // appends "see " and the second appends " and ".
                            String strSubstring = text.substring(linkSpan != null ? linkSpan.getEnd() : 0, ((LinkInfo.LinkSpan) links.get(i)).getStart());
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            spannableStringBuilder.append(strSubstring);
                            // The shortened URL is shown, but a click passes the full URL. The
                            // flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
                            // either edge does not take the span.
                            spannableStringBuilder.append(LinkPreviewFetcher.INSTANCE.shortenUrl(((LinkInfo.LinkSpan) links.get(i)).getUrl()), new ClickableSpan() {
                                @Override // android.text.style.ClickableSpan
                                public void onClick(View widget) {
                                    Intrinsics.checkNotNullParameter(widget, "widget");
                                    Function1 actionCallback = onLinkClick;
                                    if (actionCallback != null) {
                                        actionCallback.invoke(((LinkInfo.LinkSpan) links.get(index)).getUrl());
                                    }
                                }

                                @Override // android.text.style.CharacterStyle
                                public void updateDrawState(TextPaint ds) {
                                    Intrinsics.checkNotNullParameter(ds, "ds");
                                    ds.setColor(color);
                                    ds.setUnderlineText(true);
                                }
                            }, 33);
                        }
                        // Appends whatever follows the last link; when a link ends the text,
                        // nothing is added.
                        if (((LinkInfo.LinkSpan) links.get(links.size() - 1)).getEnd() < text.length()) {
                            String strSubstring2 = text.substring(((LinkInfo.LinkSpan) links.get(links.size() - 1)).getEnd(), text.length());
                            Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            spannableStringBuilder.append(strSubstring2);
                        }
                    } else {
                        spannableStringBuilder.append(text);
                    }
                } else if (next instanceof MentionCaptionChunk) {
                    MentionCaptionChunk mentionCaptionChunk = (MentionCaptionChunk) next;
                    // An active mention becomes a colored, clickable "@nickname" that passes the
                    // person id; an inactive one becomes plain text.
                    if (mentionCaptionChunk.isActive()) {
                        final int i2 = color;
                        spannableStringBuilder.append("@" + mentionCaptionChunk.getPerson().getNickname(), new ClickableSpan() {
                            @Override // android.text.style.ClickableSpan
                            public void onClick(View widget) {
                                Intrinsics.checkNotNullParameter(widget, "widget");
                                Function1 actionCallback = onMentionClick;
                                if (actionCallback != null) {
                                    actionCallback.invoke(((MentionCaptionChunk) next).getPerson().getId());
                                }
                            }

                            @Override // android.text.style.CharacterStyle
                            public void updateDrawState(TextPaint ds) {
                                Intrinsics.checkNotNullParameter(ds, "ds");
                                ds.setColor(i2);
                            }
                        }, 33);
                    } else {
                        str = "@" + mentionCaptionChunk.getPerson().getNickname();
                        spannableStringBuilder.append(str);
                    }
                } else if (next instanceof MentionCaptionChunkRequest) {
                    // Request chunks, such as those from splitMentions, are colored only and
                    // cannot be clicked.
                    spannableStringBuilder.append("@" + ((MentionCaptionChunkRequest) next).getNickname(), new ForegroundColorSpan(color), 33);
                } else if (next instanceof LinkCaptionChunk) {
                    // With a callback the chunk shows shortened, underlined and clickable; without
                    // one its full text is appended unstyled.
                    if (onLinkClick != null) {
                        final int i3 = color;
                        spannableStringBuilder.append(LinkPreviewFetcher.INSTANCE.shortenUrl(((LinkCaptionChunk) next).getText()), new ClickableSpan() {
                            @Override // android.text.style.ClickableSpan
                            public void onClick(View widget) {
                                Intrinsics.checkNotNullParameter(widget, "widget");
                                onLinkClick.invoke(((LinkCaptionChunk) next).getText());
                            }

                            @Override // android.text.style.CharacterStyle
                            public void updateDrawState(TextPaint ds) {
                                Intrinsics.checkNotNullParameter(ds, "ds");
                                ds.setColor(i3);
                                ds.setUnderlineText(true);
                            }
                        }, 33);
                    } else {
                        spannableStringBuilder.append(((LinkCaptionChunk) next).getText());
                    }
                }
            }
            result = spannableStringBuilder;
        }
        return result;
    }

    /**
     * Returns null for null or blank text. When no mentions are picked or the text has no '@', the
     * result is one text chunk. Otherwise picked mentions are matched in list order, each searched
     * only from the cursor onward, so a list not in text order can miss earlier occurrences; a
     * mention that is not found is skipped and its text stays inside the surrounding text chunks.
     */
    public final List splitMentions(String text, List pickedMentions) {
        Intrinsics.checkNotNullParameter(pickedMentions, "pickedMentions");
        List result = null;
        if (!(text == null || StringsKt.isBlank(text))) {
            if (!pickedMentions.isEmpty() && StringsKt.contains(text, "@", false)) {
                List arrayList = new ArrayList();
                Iterator it = pickedMentions.iterator();
                // index of the last character consumed by a mention
                int i = -1;
                while (it.hasNext()) {
                    MentionItem mentionItem = (MentionItem) it.next();
                    // The search starts at the last consumed index rather than the one after it,
                    // so a match exactly at the cursor fits neither branch below and is skipped.
                    int mentionIndex = StringsKt.indexOf(text, "@" + mentionItem.getNickname(), Math.max(0, i), false);
                    if (mentionIndex != -1) {
                        int i2 = i + 1;
                        // A mention that starts right after the cursor adds only its mention
                        // chunk. The new cursor is mentionIndex plus the nickname length, which is
                        // the last character of "@nickname".
                        if (mentionIndex == i2) {
                            MentionCaptionChunkRequest mentionCaptionChunkRequest = new MentionCaptionChunkRequest(CaptionType.MENTION, mentionItem.getPersonId(), mentionItem.getNickname());
                            arrayList.add(mentionCaptionChunkRequest);
                            i = mentionIndex + mentionItem.getNickname().length();
                        } else if (mentionIndex > i2) {
                            String strSubstring = text.substring(i2, mentionIndex);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            arrayList.add(new TextCaptionChunk(CaptionType.TEXT, strSubstring));
                            MentionCaptionChunkRequest mentionCaptionChunkRequest2 = new MentionCaptionChunkRequest(CaptionType.MENTION, mentionItem.getPersonId(), mentionItem.getNickname());
                            arrayList.add(mentionCaptionChunkRequest2);
                            i = mentionIndex + mentionItem.getNickname().length();
                        }
                    }
                }
                // Whatever is left after the cursor becomes a final text chunk; in the example
                // that is "!" from index 7. If nothing matched, the cursor stays at -1 and the
                // whole text becomes one chunk.
                if (i < text.length() - 1) {
                    String strSubstring2 = text.substring(i + 1, text.length());
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    arrayList.add(new TextCaptionChunk(CaptionType.TEXT, strSubstring2));
                }
                return arrayList;
            }
            // Text that has no '@', or has no picked mentions, is kept as one unsplit text chunk.
            result = CollectionsKt.listOf(new TextCaptionChunk(CaptionType.TEXT, text));
        }
        return result;
    }
}
