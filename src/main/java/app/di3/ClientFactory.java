/*
 * Supplies the FileHelper returned by the module's provideCallStateCoordinator, calling the module
 * on each get() and failing fast when it returns null.
 */
package app.di3;

import app.core.FileHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class ClientFactory implements Factory<FileHelper> {
  private final AppModule component;

  public ClientFactory(AppModule component) {
    this.component = component;
  }

  public static ClientFactory create(AppModule component) {
    return new ClientFactory(component);
  }

  public static FileHelper provideClient(AppModule component) {
    // Throws NullPointerException instead of passing a null from the module on to the caller.
    return Preconditions.checkNotNullFromProvides(component.provideCallStateCoordinator());
  }

  @Override
  public FileHelper get() {
    return provideClient(component);
  }
}
