/*
 * Dagger-style factory for ViewModelFactory. Each get() reads a map from its one provider and
 * wraps it in a new ViewModelFactory.
 */
package app.ui.base;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFactory implements Factory {

    private final Provider provider;

    public GroupFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance((Map) this.provider.get());
    }

    public static GroupFactory create(Provider provider) {
        return new GroupFactory(provider);
    }

    public static ViewModelFactory newInstance(Map creators) {
        return new ViewModelFactory(creators);
    }
}
