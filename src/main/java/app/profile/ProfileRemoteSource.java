package app.profile;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions as seen from Java. A result may be the suspension marker.
 */
public interface ProfileRemoteSource {
    Object fetchOwnProfile(Continuation continuation);

    Object fetchProfileById(long id, Continuation continuation);
}
