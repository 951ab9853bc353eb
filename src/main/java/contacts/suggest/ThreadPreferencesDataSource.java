package contacts.suggest;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Methods taking a Continuation are suspend functions as seen from Java. They may return the
 * coroutine suspension marker instead of a result. Only getThreadMessages, savePreferences and
 * clear are plain blocking calls.
 */
public interface ThreadPreferencesDataSource {
  Object updateNotifications(boolean enabled, Continuation continuation);

  Object findThread(String query, Continuation continuation);

  Object searchThreads(String query, Continuation continuation);

  List getThreadMessages(long threadId);

  Object getPinnedThreads(Continuation continuation);

  Object clearCache(Continuation continuation);

  Object loadThreads(Continuation continuation);

  Object loadDrafts(Continuation continuation);

  Object refreshThreads(Continuation continuation);

  Object getUnreadCount(Continuation continuation);

  Object fetchPreferences(Continuation continuation);

  void savePreferences(ThreadPreferencesModel preferences);

  Object deleteThread(long id, Continuation continuation);

  Object syncThreads(Continuation continuation);

  void clear();
}
