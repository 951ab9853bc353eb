package app.reactions;

import app.reactions3.ReactionRepository;
import app.stickers.StickerFeed;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh ReactionPickerViewModel from an ReactionRepository and a StickerFeed.
 */
public final class ReactionsProviderFactory implements Factory<ReactionPickerViewModel> {
  private final Provider<ReactionRepository> reactionsProvider;

  private final Provider<StickerFeed> dependencyProvider;

  public ReactionsProviderFactory(Provider<ReactionRepository> reactionsProvider, Provider<StickerFeed> dep) {
    this.reactionsProvider   = reactionsProvider;
    this.dependencyProvider = dep;
  }

  public static ReactionsProviderFactory create(Provider<ReactionRepository> reactionsProvider, Provider<StickerFeed> dep) {
    return new ReactionsProviderFactory(reactionsProvider, dep);
  }

  public static ReactionPickerViewModel newInstance(ReactionRepository reactionInteractor, StickerFeed stickerFeed) {
    return new ReactionPickerViewModel(reactionInteractor, stickerFeed);
  }

  @Override
  public ReactionPickerViewModel get() {
    // Both providers are asked again on every call, ReactionRepository first, so each call yields a
    // new view model.
    return newInstance(reactionsProvider.get(), dependencyProvider.get());
  }
}
