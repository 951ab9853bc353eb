/*
 * Supplies NotificationHelper instances for dependency injection. get resolves an Application and
 * a CoroutineScope from two raw providers and passes them to newInstance, which calls the
 * constructor; create is a static alias for the constructor.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationServiceFactory implements Factory {
  private final Provider applicationProvider;
  
  private final Provider dispatcherProvider;
  
  public ApplicationServiceFactory(Provider applicationProvider, Provider dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
  
  /**
   * Provider order matters: the first is read as the Application and the second as the
   * CoroutineScope.
   */
  public static ApplicationServiceFactory create(Provider applicationProvider, Provider dispatcherProvider) {
    return new ApplicationServiceFactory(applicationProvider, dispatcherProvider);
  }
  
  public static NotificationHelper newInstance(Application application, CoroutineScope scope) {
    return new NotificationHelper(application, scope);
  }
  
  @Override
  public NotificationHelper get() {
    // New NotificationHelper per call. applicationProvider must yield an Application and
    // dispatcherProvider a CoroutineScope, or the cast throws.
    return newInstance((Application)this.applicationProvider.get(), (CoroutineScope)this.dispatcherProvider.get());
  }
}
