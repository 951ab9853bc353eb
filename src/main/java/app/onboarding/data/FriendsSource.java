package app.onboarding.data;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FriendsSource {
    void clear();

    /**
     * cursor may be null. The DefaultImpls helper passes null when the caller omits it.
     */
    Object fetchNuxContacts(String cursor, Continuation continuation);

    List getItems();

    kotlinx.coroutines.flow.Flow getPagingSource();

    abstract class DefaultImpls {
        // Applies the default value (null) of the cursor argument when bit 0 of the mask is set.
        public static Object fetchNuxContacts$default(FriendsSource source, String cursor, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this helper rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchNuxContacts");
            }
            return source.fetchNuxContacts((mask & 1) != 0 ? null : cursor, continuation);
        }
    }
}
