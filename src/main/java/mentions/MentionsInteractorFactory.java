package mentions;

import app.cache.api.PageSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider that builds a new MentionsStore on every get(), over the page source that
 * pageSourceProvider yields at that moment.
 */
public final class MentionsInteractorFactory implements Factory<MentionsInteractor> {
    private final Provider pageSourceProvider;

    public MentionsInteractorFactory(Provider pageSourceProvider) {
        this.pageSourceProvider = pageSourceProvider;
    }

    public static MentionsInteractorFactory create(Provider pageSourceProvider) {
        return new MentionsInteractorFactory(pageSourceProvider);
    }

    public static MentionsInteractor newInstance(PageSource pageSource) {
        return new MentionsStore(pageSource);
    }

    @Override
    public MentionsInteractor get() {
        return newInstance((PageSource) pageSourceProvider.get());
    }
}
