/*
 * Supplies MediaRepository instances for dependency injection. get pulls an Application and a
 * ResourceProvider from the stored providers on each call and passes them to newInstance, which
 * constructs a new repository. create and newInstance are static entry points for building this
 * factory or a repository directly.
 */
package app.media.recent;

import android.app.Application;

import app.locale.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderViewModelProvider implements Factory<MediaRepository> {

    private final Provider<Application> applicationProvider;
    private final Provider<ResourceProvider> dependencyProvider;

    public FolderViewModelProvider(Provider<Application> applicationProvider, Provider<ResourceProvider> dependencyProvider) {
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static FolderViewModelProvider create(Provider<Application> applicationProvider, Provider<ResourceProvider> dependencyProvider) {
        return new FolderViewModelProvider(applicationProvider, dependencyProvider);
    }

    public static MediaRepository newInstance(Application application, ResourceProvider resourceProvider) {
        return new MediaRepository(application, resourceProvider);
    }

    @Override // javax.inject.Provider
    public MediaRepository get() {
        // Builds a new repository on every call, since nothing here caches the result.
        return newInstance(this.applicationProvider.get(), this.dependencyProvider.get());
    }
}
