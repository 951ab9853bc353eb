/*
 * Implements SelectionComponent.Builder and SelectionComponent as private nested classes,
 * reachable through newBuilder. The builder stores four values, rejecting null in each setter and
 * any missing value in build. The component wraps each value in an InstanceFactory provider and
 * combines them into one SelectionModelFactory. getPresenter exposes that factory as the only
 * entry, keyed by UserProfileViewModel. Nothing is wrapped in DoubleCheck, so each request for the
 * view model builds a new UserProfileViewModel, while all of them share the same four input
 * objects.
 */
package profile2;

import analytics.ProfileAnalytics;

import app.friends3.LiteUserModel;

import app.profile.ProfileRemoteSource;

import app.ui.base.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SelectionComponentBuilders {
    /**
     * Setters may be called in any order and repeated; each rejects null through
     * Preconditions.checkNotNull, and the last value wins.
     */
    private static final class Builder implements SelectionComponent.Builder {
        private ProfileAnalytics appComponent;

        private LiteUserModel model;

        private ProfileRemoteSource presenterDependency;

        private SelectionDelegate selectionDelegate;

        @Override
        public SelectionComponent build() {
            // Fields start as null, so a setter that was never called reaches Preconditions.checkBuilderRequirement as null here,
            // before any provider is made.
            Preconditions.checkBuilderRequirement(model, LiteUserModel.class);
            Preconditions.checkBuilderRequirement(selectionDelegate, SelectionDelegate.class);
            Preconditions.checkBuilderRequirement(presenterDependency, ProfileRemoteSource.class);
            Preconditions.checkBuilderRequirement(appComponent, ProfileAnalytics.class);
            // The constructor's four parameters have distinct types, so a swapped argument here is
            // a compile error.
            return new SelectionComponentImpl(
                    model, selectionDelegate, presenterDependency, appComponent);
        }

        @Override
        public Builder setAppComponent(ProfileAnalytics arg0) {
            this.appComponent = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setModel(LiteUserModel arg0) {
            this.model = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPresenterDependency(ProfileRemoteSource arg0) {
            this.presenterDependency = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setSelectionDelegate(SelectionDelegate arg0) {
            this.selectionDelegate = Preconditions.checkNotNull(arg0);
            return this;
        }
    }

    private static final class SelectionComponentImpl implements SelectionComponent {
        private Provider appComponentProvider;

        private Provider modelProvider;

        private Provider presenterDependencyProvider;

        private Provider selectionDelegateProvider;

        private final SelectionComponentImpl self = this;

        private Provider selectionModelFactory;

        private SelectionComponentImpl(
            LiteUserModel model,
            SelectionDelegate selectionDelegate,
            ProfileRemoteSource presenterDependency,
            ProfileAnalytics appComponent) {
            // initialize must run here, before getPresenter can be called. Otherwise
            // selectionModelFactory would still be null, and ImmutableMap.of would throw on it.
            this.initialize(model, selectionDelegate, presenterDependency, appComponent);
        }

        @Override
        public ViewModelFactory getPresenter() {
            // A new ViewModelFactory is made on every call, but it always wraps the same
            // SelectionModelFactory instance.
            return new ViewModelFactory(providers());
        }

        private void initialize(
                final LiteUserModel model,
                final SelectionDelegate selectionDelegate,
                final ProfileRemoteSource presenterDependency,
                final ProfileAnalytics appComponent) {
            // All four providers must be assigned before SelectionModelFactory.create, which
            // captures the references it receives.
            this.modelProvider = InstanceFactory.create(model);
            this.presenterDependencyProvider = InstanceFactory.create(presenterDependency);
            this.selectionDelegateProvider = InstanceFactory.create(selectionDelegate);
            this.appComponentProvider = InstanceFactory.create(appComponent);
            // The argument order here is model, remote source, delegate, analytics, which differs
            // from this class's constructor order. All four are Provider, so a swap would still
            // compile and fail only at the casts in SelectionModelFactory.get.
            this.selectionModelFactory = SelectionModelFactory.create(modelProvider, presenterDependencyProvider,
              selectionDelegateProvider, appComponentProvider);
        }

        // View model classes mapped to the providers that create them.
        private Map providers() {
            // Single entry, so only UserProfileViewModel can be obtained from this component's
            // ViewModelFactory.
            return ImmutableMap.of(UserProfileViewModel.class, selectionModelFactory);
        }
    }

    /**
     * Returns a new empty Builder on each call.
     */
    public static SelectionComponent.Builder newBuilder() {
        return new Builder();
    }
}
