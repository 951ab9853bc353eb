package contacts.suggest;

import telvirix.hello.core.model.common.IdsBody;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each method suspends through its Continuation. The Object result is either the value or the
 * suspension marker.
 */
public interface MessageApi {
  Object addMembers(IdsBody body, Continuation continuation);

  Object removeMembers(IdsBody body, Continuation continuation);

  /**
   * Raw lists: element types are not checked here.
   */
  Object updateMembers(List added, List removed, Continuation continuation);

  Object getThread(long id, Continuation continuation);

  Object markRead(long id, Continuation continuation);

  Object archiveThread(long id, Continuation continuation);

  Object muteThread(long id, Continuation continuation);

  Object unarchiveThread(long id, Continuation continuation);

  Object pinThread(long id, Continuation continuation);

  Object unpinThread(long id, Continuation continuation);

  Object deleteThread(long id, Continuation continuation);

  Object fetchByName(String name, Continuation continuation);
}
