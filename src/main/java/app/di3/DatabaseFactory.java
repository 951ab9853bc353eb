/*
 * Supplies the CoroutineScope from the module's provideScope; get() delegates to provideDatabase,
 * which calls the module each time and throws if the scope is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseFactory implements Factory<CoroutineScope> {
  private final AppModule component;

  public DatabaseFactory(AppModule component) {
    this.component = component;
  }

  public static DatabaseFactory create(AppModule component) {
    return new DatabaseFactory(component);
  }

  /**
   * Static, so the module method can be reached without creating a factory.
   */
  public static CoroutineScope provideDatabase(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideScope());
  }

  @Override
  public CoroutineScope get() {
    return provideDatabase(component);
  }
}
