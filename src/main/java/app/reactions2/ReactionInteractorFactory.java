/*
 * Dagger factory that exposes the ReactionManager under the ReactionRepository type; get() builds
 * nothing itself.
 */
package app.reactions2;

import app.reactions3.ReactionManager;
import app.reactions3.ReactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out the reaction manager as the ReactionRepository that the reaction picker uses.
 */
public final class ReactionInteractorFactory implements Factory<ReactionRepository> {
    private final Provider<ReactionManager> managerProvider;

    public ReactionInteractorFactory(Provider<ReactionManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static ReactionInteractorFactory create(Provider<ReactionManager> managerProvider) {
        return new ReactionInteractorFactory(managerProvider);
    }

    @Override
    public ReactionRepository get() {
        // No cast is needed because ReactionManager is assignable to ReactionRepository, so
        // whatever scoping the manager provider has carries over to the repository.
        return managerProvider.get();
    }
}
