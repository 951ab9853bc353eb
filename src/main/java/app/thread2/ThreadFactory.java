/*
 * Dagger factory that builds a ThreadViewModel from five providers. get pulls one value from each
 * provider at call time and passes them by position to createThread, which only calls the
 * constructor; newInstance only wraps the providers. The casts in get fix the order: id, router,
 * preferences source, profile session, post factory.
 */
package app.thread2;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

import app.post.PostFactory;

import app.profile.UserProfileSession;

import app.thread.sync.PreferencesDataSource;

public final class ThreadFactory implements Factory {
    /**
     * The providers are raw, so a provider that yields the wrong type fails with
     * ClassCastException only when get runs.
     */
    private final Provider idProvider;
    private final Provider routerProvider;
    private final Provider repositoryProvider;
    private final Provider dataProvider;
    private final Provider settingsProvider;

    public ThreadFactory(
            Provider idProvider,
            Provider routerProvider,
            Provider repositoryProvider,
            Provider dataProvider,
            Provider settingsProvider
    ) {
        this.idProvider = idProvider;
        this.routerProvider = routerProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    // Создание фабрики
    public static ThreadFactory newInstance(
            Provider idProvider,
            Provider routerProvider,
            Provider repositoryProvider,
            Provider dataProvider,
            Provider settingsProvider
    ) {
        return new ThreadFactory(
                idProvider,
                routerProvider,
                repositoryProvider,
                dataProvider,
                settingsProvider
        );
    }

    // МЕТОД СОЗДАНИЯ ОБЪЕКТА ТРЕДА
    public static ThreadViewModel createThread(
            long id,
            AppRouter router,
            PreferencesDataSource repository,
            UserProfileSession data,
            PostFactory settings
    ) {
        return new ThreadViewModel(
                id,
                router,
                repository,
                data,
                settings
        );
    }

    // МЕТОД ПОЛУЧЕНИЯ ТРЕДА
    @Override
    public ThreadViewModel get() {
        // Each call queries every provider again, so providers that return fresh objects give a
        // new ViewModel with new dependencies each time. Unboxing the id throws
        // NullPointerException if idProvider yields null.
        return createThread(
                (Long) this.idProvider.get(),
                (AppRouter) this.routerProvider.get(),
                (PreferencesDataSource) this.repositoryProvider.get(),
                (UserProfileSession) this.dataProvider.get(),
                (PostFactory) this.settingsProvider.get()
        );
    }
}
