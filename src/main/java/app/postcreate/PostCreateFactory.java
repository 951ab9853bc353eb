/*
 * Defines how a post-creation screen's object graph is requested and built.
 * PostCreateFactory.build yields the ViewModelFactory, and PostCreateBuilder is the setter chain
 * that PostCreateComponent's Builder implements. PickerSource names the two picker kinds.
 * Companion.create reads the app-wide objects from AppContainer, seeds a new SelectionStore with
 * the initial model's media and builds a component. Each create call yields a separate component,
 * so scoped objects are not shared between two calls.
 */
package app.postcreate;

import android.app.Application;

import analytics.MediaAnalytics;
import analytics.PostAnalytics;
import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import threads.ThreadsStore;
import app.di3.AppDependencies;
import app.feed.ThreadRepository;
import app.feed.comments.PendingPostStore;
import app.locale.ResourceProvider;
import app.prefs.CacheStore;
import app.prefs.PostPrefs;
import app.profile.UserProfileSession;
import app.remote.ContentService;
import app.remote.PersonSuggestService;
import app.remote.ThreadFacade;
import app.ui.base.ViewModelFactory;
import telvirix.hello.core.ui.navigation.AppRouter;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public interface PostCreateFactory {
    ViewModelFactory build();

    /**
     * Setter names do not match their parameter types, so match by type. In the shown
     * implementation every setter rejects null except setPickerSource and setSelectedItems, and
     * build throws if a required value is unset.
     */
    interface PostCreateBuilder {
        PostCreateBuilder setSettings(AnalyticsEventBus settings);

        PostCreateBuilder setSelectionStore(SelectionStore selectionStore);

        PostCreateBuilder setPickerSource(PickerSource mode);

        PostCreateBuilder setAccountSource(PendingPostStore accountSource);

        PostCreateBuilder setClockSource(PersonSuggestService clockSource);

        PostCreateBuilder setFileStore(ThreadRepository fileStore);

        PostCreateBuilder setNavigator(PostAnalytics navigator);

        PostCreateBuilder setRouter(AppRouter router);

        PostCreateBuilder setListProvider(PostPrefs listProvider);

        PostCreateBuilder setPostRepository(UserProfileSession postRepository);

        PostCreateBuilder setConfigSource(ThreadFacade configSource);

        PostCreateBuilder setInitialModel(PostCreateInitialModel initialModel);

        PostCreateBuilder setUploadSource(ResourceProvider uploadSource);

        PostCreateBuilder setCacheSource(ThreadsStore cacheSource);

        PostCreateBuilder setAccount(CacheStore account);

        PostCreateBuilder setSelectedItems(List selectedItems);

        PostCreateBuilder setImageStore(ContentService imageStore);

        PostCreateBuilder setApplication(Application application);

        PostCreateBuilder setMediaSource(MediaAnalytics mediaSource);

        PostCreateFactory build();
    }

    enum PickerSource {
        GALLERY, GIF_PICKER;

        /**
         * Built once from values(), in declaration order: GALLERY, then GIF_PICKER.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Interface fields are implicitly public static final, so Java callers reach create through
     * PostCreateFactory.INSTANCE.
     */
    Companion INSTANCE = Companion.INSTANCE;

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        // Default-arguments variant: bit 2 drops the list, bit 4 drops the picker source.
        public static PostCreateFactory create(Companion companion, PostCreateInitialModel data, List list, PickerSource pickerSource, int i, Object obj) {
            // The mask is read bit by bit: mask 6 clears both the list and the picker source, mask
            // 2 only the list, and mask 0 keeps both. The trailing Object is ignored.
            if ((i & 2) != 0) list = null;
            if ((i & 4) != 0) pickerSource = null;
            return companion.create(data, list, pickerSource);
        }

        /**
         * list and pickerSource may be null. data must not be, since setInitialModel rejects null
         * before data.getMedia runs.
         */
        public final PostCreateFactory create(PostCreateInitialModel data, List list, PickerSource pickerSource) {
            // Reads the app component and the container afresh on each call; nothing is cached in
            // Companion.
            AppDependencies appDependencies = AppContainer.getAppComponent();
            AppContainer appContainer = AppContainer.INSTANCE;
            // Any getter returning null makes its setter throw a NullPointerException, so create
            // fails before build. The SelectionStore is new for each call and starts with
            // data.getMedia(), in that order.
            return PostCreateComponent.builder()
                    .setInitialModel(data)
                    .setPostRepository(appDependencies.getUserProfileSession())
                    .setNavigator(appDependencies.getPostAnalytics())
                    .setAccountSource(appDependencies.getPendingPostStore())
                    .setFileStore(appDependencies.getThreadRepository())
                    .setListProvider(appContainer.getPreferencesApi().getPostPrefs())
                    .setAccount(appContainer.getPreferencesApi().getCacheStore())
                    .setMediaSource(appDependencies.getMediaAnalytics())
                    .setRouter(appDependencies.getAppRouter())
                    .setSelectionStore(new SelectionStore(data.getMedia()))
                    .setUploadSource(appDependencies.getResourceProvider())
                    .setImageStore(appDependencies.getContentService())
                    .setConfigSource(appDependencies.getThreadFacade())
                    .setCacheSource(appContainer.getDatabaseApi().getThreadsStore())
                    .setClockSource(appDependencies.getPersonSuggestService())
                    .setApplication(appDependencies.getApplication())
                    .setSettings(appDependencies.getAnalyticsEventBus())
                    .setSelectedItems(list)
                    .setPickerSource(pickerSource)
                    .build();
        }
    }
}
