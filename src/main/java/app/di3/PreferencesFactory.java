/*
 * Supplies the ClipboardSink from the module's provideChatStore; get() forwards to the static
 * providePreferences, which calls the module each time.
 */
package app.di3;

import app.clipboard.ClipboardSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class PreferencesFactory implements Factory<ClipboardSink> {
  private final AppModule component;

  public PreferencesFactory(AppModule component) {
    this.component = component;
  }

  public static PreferencesFactory create(AppModule component) {
    return new PreferencesFactory(component);
  }

  public static ClipboardSink providePreferences(AppModule component) {
    // Rejects a null from the module with NullPointerException before it reaches a consumer.
    return Preconditions.checkNotNullFromProvides(component.provideChatStore());
  }

  @Override
  public ClipboardSink get() {
    return providePreferences(component);
  }
}
