package app.reaction.feed;

import telvirix.hello.core.model.user.PersonRelationStatus;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RelationRepository {
  /**
   * Suspend functions seen from Java: each completes by resuming the given continuation with Unit.
   */
  Object fetchRelations(Continuation<? super Unit> completion);

  Object fetchStatus(Continuation<? super Unit> completion);

  Object updateRelation(long personId, PersonRelationStatus newStatus,
      Continuation<? super Unit> completion);

  void reset();
}
