package app.prefs;

import kotlin.coroutines.Continuation;

import xn.g_2;

/**
 * load and loadSince take a Continuation and return Object, so their results can arrive later
 * through the continuation.
 */
public interface CacheStore {
    g_2 getFlow();

    
    long getTimestamp();

    
    boolean isEnabled();

    
    void setEnabled(boolean enabled);

    
    void setFlag(boolean flag);

    
    void setActive(boolean active);

    
    void setVisible(boolean visible);

    
    void setTimestamp(long timestamp);

    
    void clear();

    
    Object load(Continuation continuation);

    
    Object loadSince(long timestamp, Continuation continuation);
}
