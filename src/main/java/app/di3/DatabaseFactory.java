package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;
import un.k0_2;

public final class DatabaseFactory implements Factory<k0_2> {
  private final AppModule component;

  public DatabaseFactory(AppModule component) {
    this.component = component;
  }

  public static DatabaseFactory create(AppModule component) {
    return new DatabaseFactory(component);
  }

  /**
   * Returns the module's provideScope result. A null return throws a NullPointerException instead
   * of reaching callers.
   */
  public static k0_2 provideDatabase(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideScope());
  }

  @Override
  public k0_2 get() {
    return provideDatabase(component);
  }
}
