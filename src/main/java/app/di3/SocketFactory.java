/*
 * Supplies the ImageCompressor returned by the module's provideStickerCoordinator; each get()
 * calls the module again through the static provideSocket.
 */
package app.di3;

import app.core.ImageCompressor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class SocketFactory implements Factory<ImageCompressor> {
  private final AppModule component;

  public SocketFactory(AppModule component) {
    this.component = component;
  }

  public static SocketFactory create(AppModule component) {
    return new SocketFactory(component);
  }

  public static ImageCompressor provideSocket(AppModule component) {
    // A null result becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(component.provideStickerCoordinator());
  }

  @Override
  public ImageCompressor get() {
    return provideSocket(component);
  }
}
