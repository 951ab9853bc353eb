package alnemex;

import app.alnemex.CacheStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the name, this builds a AlneMexViewModel; every get() creates a new one from the
 * current CacheStore.
 */
public final class MediaPresenterFactory implements Factory<AlneMexViewModel> {
  private final Provider<CacheStore> provider;

  public MediaPresenterFactory(Provider<CacheStore> provider) {
    this.provider = provider;
  }

  @Override
  public AlneMexViewModel get() {
    return newInstance(provider.get());
  }

  public static MediaPresenterFactory create(Provider<CacheStore> provider) {
    return new MediaPresenterFactory(provider);
  }

  public static AlneMexViewModel newInstance(CacheStore cacheStore) {
    return new AlneMexViewModel(cacheStore);
  }
}
