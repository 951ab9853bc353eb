/*
 * Converts domain caption chunks into request DTOs, one DTO per chunk in input order. Text,
 * mention and link chunks each map to their own DTO kind, and any other chunk kind stops the whole
 * conversion.
 */
package app.remote;

import com.ellania.core.controller.dto.AbstractCaptionChunkDto;
import com.ellania.core.controller.dto.LinkCaptionChunkRequestDto;
import com.ellania.core.controller.dto.MentionCaptionChunkRequestDto;
import com.ellania.core.controller.dto.TextCaptionChunkRequestDto;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.content.caption.LinkCaptionChunk;
import telvirix.hello.core.model.content.caption.MentionCaptionChunkRequest;
import telvirix.hello.core.model.content.caption.TextCaptionChunk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CaptionChunkMappers {

   public static final List<AbstractCaptionChunkDto> toCaptionChunkDtos(List chunks) {
      // The output is pre-sized to the input's size when the input is a collection, otherwise to
      // 10; each chunk yields exactly one DTO, so the sizes match.
      ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
      Iterator iterator = chunks.iterator();

      while (iterator.hasNext()) {
         BaseCaptionChunk it = (BaseCaptionChunk) iterator.next();
         AbstractCaptionChunkDto dto;
         // The checks run text, mention, link in that order; a chunk of any other kind throws
         // below.
         if (it instanceof TextCaptionChunk) {
            dto = new TextCaptionChunkRequestDto(((TextCaptionChunk) it).getText());
         } else if (it instanceof MentionCaptionChunkRequest) {
            MentionCaptionChunkRequest mention = (MentionCaptionChunkRequest) it;
            // The mention DTO carries the person id and the nickname.
            dto = new MentionCaptionChunkRequestDto(mention.getPersonId(), mention.getNickname());
         } else {
            if (!(it instanceof LinkCaptionChunk)) {
               // Throwing here discards the DTOs already built, so the caller gets no partial
               // list.
               throw new IllegalStateException("Cannot map this caption chunk: " + it);
            }

            // Only the link chunk's text is sent; the link DTO has no other field.
            dto = new LinkCaptionChunkRequestDto(((LinkCaptionChunk) it).getText());
         }

         destination.add(dto);
      }

      return destination;
   }
}
