/*
 * Returns the module's provideCallEventHandler result as a TextFilter and rejects null; the class
 * is abstract, so it is used only through this static method.
 */
package app.di3;

import app.core.TextFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public abstract class AccountFactory implements Factory<TextFilter> {
  public static TextFilter provideAccount(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideCallEventHandler());
  }
}
