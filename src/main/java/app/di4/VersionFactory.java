/*
 * Supplies a String taken from AppModule.provideWssHost, with no other inputs. get() delegates to
 * the static provideVersion, so the module method runs on each call.
 */
package app.di4;

public final class VersionFactory implements dagger.internal.Factory<String> {
    private final AppModule module;

    /**
     * The module is the only state, held just so it can be passed on to provideVersion.
     */
    public VersionFactory(AppModule module) {
        this.module = module;
    }

    public static VersionFactory create(AppModule module) {
        return new VersionFactory(module);
    }

    /**
     * Returns whatever provideWssHost gives, passed through Preconditions.checkNotNullFromProvides.
     */
    public static String provideVersion(AppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWssHost());
    }

    @Override
    public String get() {
        return provideVersion(module);
    }
}
