package app.ui.base;

import java.util.Map;

import qd.e_2;

import um.a_2;

/**
 * Each get() builds a new ViewModelFactory around whatever map the provider returns. A result that
 * is not a Map throws at the cast.
 */
public final class GroupFactory implements e_2 {

    private final a_2 provider;

    public GroupFactory(a_2 provider) {
        this.provider = provider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance((Map) this.provider.get());
    }

    public static GroupFactory create(a_2 provider) {
        return new GroupFactory(provider);
    }

    public static ViewModelFactory newInstance(Map creators) {
        return new ViewModelFactory(creators);
    }
}
