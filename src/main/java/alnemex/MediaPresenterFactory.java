/*
 * Dagger factory that builds a GifPickerViewModel from a CacheStore. get() asks the injected
 * provider for a store on every call, so each call yields a new view model, while newInstance lets
 * a caller pass a store directly.
 */
package alnemex;

import app.alnemex.CacheStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPresenterFactory implements Factory<GifPickerViewModel> {
  private final Provider<CacheStore> provider;

  public MediaPresenterFactory(Provider<CacheStore> provider) {
    this.provider = provider;
  }

  @Override
  public GifPickerViewModel get() {
    return newInstance(provider.get());
  }

  public static MediaPresenterFactory create(Provider<CacheStore> provider) {
    return new MediaPresenterFactory(provider);
  }

  public static GifPickerViewModel newInstance(CacheStore cacheStore) {
    return new GifPickerViewModel(cacheStore);
  }
}
