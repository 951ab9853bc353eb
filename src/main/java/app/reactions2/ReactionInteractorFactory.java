package app.reactions2;

import app.reactions3.ReactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands on the reaction presenter (ReactionManager) as the ReactionRepository the reaction
 * picker takes.
 */
public final class ReactionInteractorFactory implements Factory<ReactionRepository> {
  private final Provider<? extends ReactionRepository> reactionPresenterProvider;

  public ReactionInteractorFactory(Provider<? extends ReactionRepository> reactionPresenterProvider) {
    this.reactionPresenterProvider = reactionPresenterProvider;
  }

  @Override
  public ReactionRepository get() {
    return reactionPresenterProvider.get();
  }

  public static ReactionInteractorFactory create(Provider<? extends ReactionRepository> reactionPresenterProvider) {
    return new ReactionInteractorFactory(reactionPresenterProvider);
  }
}
