package app.reactions3;

import telvirix.hello.core.model.content.ContentType;

import kotlin.coroutines.Continuation;

public interface ReactionRepository {
  /**
   * Kotlin suspend signatures: the returned Object is either the result or the suspension marker.
   */
  Object submitReaction(ReactionHolder reaction, Continuation continuation);
  
  Object submitReactionForContent(ReactionHolder reaction, ContentType contentType, String label, String extra, Continuation continuation);
}
