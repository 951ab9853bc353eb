/*
 * Declares what a profile component exposes and provides a singleton factory that assembles one.
 * create() checks the profile, gets ThreadsStore from AppContainer's database API and the person
 * service, friendship repository and router from the app component, then passes all five to the
 * DaggerProfileComponent builder.
 */
package app.profile.di;

import app.container.AppContainer;
import app.di3.AppDependencies;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import threads.ThreadsStore;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

public interface ProfileComponent {

    /**
     * Lets callers write ProfileComponent.FACTORY.create(profile) without constructing the factory
     * themselves.
     */
    ProfileComponentFactory FACTORY = ProfileComponentFactory.INSTANCE;

    ViewModelFactory getViewModelFactory();

    ProfileModel getProfileModel();

    interface Builder {
        ProfileComponent build();

        Builder setRouter(AppRouter router);

        Builder setNetworkModule(FriendshipRepository repo);

        Builder setRepositoryModule(PersonService personService);

        Builder setProfileModel(ProfileModel profile);

        Builder setDependencies(ThreadsStore store);
    }

    final class ProfileComponentFactory {

        static final ProfileComponentFactory INSTANCE = new ProfileComponentFactory();

        private ProfileComponentFactory() {
        }

        public final ProfileComponent create(ProfileModel profile) {
            // Throws on a null profile before any app-wide service is read.
            Intrinsics.checkNotNullParameter(profile, "profile");
            AppDependencies appDependencies = AppContainer.getAppComponent();
            // Each call builds a separate component, so the objects one component memoizes are not
            // shared with components built for other profiles.
            return DaggerProfileComponent
                .builder()
                .setProfileModel(profile)
                .setDependencies(AppContainer.INSTANCE.getDatabaseApi().getThreadsStore())
                .setRepositoryModule(appDependencies.getPersonService())
                .setNetworkModule(appDependencies.getFriendshipRepository())
                .setRouter(appDependencies.getRouter())
                .build();
        }
    }
}
