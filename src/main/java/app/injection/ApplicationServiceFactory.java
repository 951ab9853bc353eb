package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import um.a_2;

import un.k0_2;

public final class ApplicationServiceFactory implements Factory {
  private final a_2 applicationProvider;
  
  private final a_2 dispatcherProvider;
  
  public ApplicationServiceFactory(a_2 applicationProvider, a_2 dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
  
  public static ApplicationServiceFactory create(a_2 applicationProvider, a_2 dispatcherProvider) {
    return new ApplicationServiceFactory(applicationProvider, dispatcherProvider);
  }
  
  public static NotificationHelper newInstance(Application application, k0_2 scope) {
    return new NotificationHelper(application, scope);
  }
  
  @Override
  public NotificationHelper get() {
    // New NotificationHelper per call. applicationProvider must yield an Application and
    // dispatcherProvider a k0_2, or the cast throws.
    return newInstance((Application)this.applicationProvider.get(), (k0_2)this.dispatcherProvider.get());
  }
}
