/*
 * Holds a single playback component for the process. It is built lazily from AppDependencies
 * through the PlayerComponent builder, and every later call returns that stored instance.
 */
package app.di2;

import app.component.PlaybackComponent;

import kotlin.jvm.internal.Intrinsics;

public interface ComponentHolder extends PlaybackComponent {

    public static final ComponentSingleton holder = ComponentSingleton.INSTANCE;

    public final static class ComponentSingleton {
        private static ComponentHolder instance;

        static final ComponentSingleton INSTANCE = new ComponentSingleton();


        private ComponentSingleton() {

        }

        /**
         * The dependencies argument only takes effect on the first call. After that the cached
         * component is returned and the argument is ignored, apart from its null check.
         */
        public final PlaybackComponent getComponent(AppDependencies dependencies) {
            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
            // Built on first request and reused afterwards.
            if (instance == null) {
                instance = PlayerComponent.builder()
                        .setDependencies(dependencies)
                        .build();
            }
            ComponentHolder component = instance;
            // Because build() always returns a new object, this requireNotNull-style check cannot
            // trigger once instance has been assigned.
            if (component == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return component;
        }
    }

}
