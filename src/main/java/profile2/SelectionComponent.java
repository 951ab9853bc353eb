/*
 * Exposes a ViewModelFactory for one LiteUserModel. The nested singleton factory rejects null
 * arguments, then takes the ProfileRemoteSource and ProfileAnalytics from the given
 * AppDependencies. It passes them, the model and the delegate to the builder from
 * SelectionComponentBuilders and builds. Note that setAppComponent receives the ProfileAnalytics
 * object, and setPresenterDependency the ProfileRemoteSource.
 */
package profile2;

import app.friends3.LiteUserModel;

import app.profile.ProfileRemoteSource;

import app.ui.base.ViewModelFactory;

import analytics.ProfileAnalytics;

import app.di3.AppDependencies;

import kotlin.jvm.internal.Intrinsics;

public interface SelectionComponent {
    ViewModelFactory getPresenter();

    public final class SelectionComponentFactory {
        static final SelectionComponentFactory INSTANCE = new SelectionComponentFactory();

        private SelectionComponentFactory() {
        }

        public final SelectionComponent create(
        final LiteUserModel model,
        final AppDependencies appComponent,
        final SelectionDelegate selectionDelegate) {
            // Intrinsics.checkNotNullParameter throws if the argument is null, naming the
            // parameter, so a null argument fails before any builder work.
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(appComponent, "appComponent");
            Intrinsics.checkNotNullParameter(selectionDelegate, "selectionDelegate");
            // Only two values are read from appComponent; the AppDependencies object itself is not
            // kept by the component.
            return SelectionComponentBuilders.newBuilder()
                .setModel(model)
                .setSelectionDelegate(selectionDelegate)
                .setPresenterDependency(appComponent.getProfileRemoteSource())
                .setAppComponent(appComponent.getProfileAnalytics())
                .build();
        }
    }

    /**
     * Public handle to the same object as the package-private INSTANCE.
     */
    public static final SelectionComponentFactory FACTORY = SelectionComponentFactory.INSTANCE;

    public interface Builder {
        SelectionComponent build();

        Builder setModel(LiteUserModel model);

        Builder setPresenterDependency(ProfileRemoteSource presenterDependency);

        Builder setSelectionDelegate(SelectionDelegate selectionDelegate);

        Builder setAppComponent(ProfileAnalytics appComponent);
    }
}
