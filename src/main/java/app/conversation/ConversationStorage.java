package app.conversation;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Same suspend convention as the data source. reset and clearCache are plain synchronous calls.
 */
public interface ConversationStorage {
    Object count(Continuation continuation);

    Object deleteById(String str, Continuation continuation);

    Object deleteOlderThan(long j, Continuation continuation);

    Object findById(String str, Continuation continuation);

    Object importFile(File file, Continuation continuation);

    Object loadCached(Continuation continuation);

    Object refreshFromServer(Continuation continuation);

    void reset();

    Object saveAll(List list, Continuation continuation);

    void clearCache();

    kotlinx.coroutines.flow.Flow observeCached();

    kotlinx.coroutines.flow.Flow observeSyncState();
}
