/*
 * Dagger factory for ReactionCache. The of method returns one shared factory held in a nested
 * class that is initialised on first use. The create and get methods build a new, empty cache on
 * every call.
 */
package app.reactions;

import dagger.internal.Factory;

public final class ReactionCacheProvider implements Factory<ReactionCache> {
  public static ReactionCacheProvider of() {
    return ReactionCacheProvider.Holder.getInstance();
  }

  public static ReactionCache create() {
    return new ReactionCache();
  }

  @Override
  public ReactionCache get() {
    return create();
  }

  private static abstract class Holder {
    private static final ReactionCacheProvider INSTANCE = new ReactionCacheProvider();

    static ReactionCacheProvider getInstance() {
      return INSTANCE;
    }
  }
}
