/*
 * Binds one fixed user id to a UserRepository, so callers can load that user's data by passing
 * only the refresh flag.
 */
package app.data.source;

import app.data.repository.UserRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataSourceImpl implements UserDataSource {
    private final long userId;
    private final UserRepository repository;

    public UserDataSourceImpl(long userId, UserRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.userId = userId;
        this.repository = repository;
    }

    @Override
    public Object load(boolean forceRefresh, Continuation continuation) {
        return this.repository.load(this.userId, forceRefresh, continuation);
    }
}
