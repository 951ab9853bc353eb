/*
 * Screen fragment for one thread, identified by a long stored under arg_thread_id. On first
 * access, threadLazy turns that id into a PostFactory through PostFactory.CREATOR. That object's
 * createGraph then supplies the factory used to build ThreadViewModel in this fragment's own
 * ViewModelStore. onCreate forces the ViewModel into existence, onCreateView inflates a bare
 * frame, and onViewCreated puts a PeoplePickerFragment built from the same PostFactory into that
 * frame. Create instances through newInstance, because reading the thread without arguments
 * throws.
 */
package app.thread2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseScreenFragment;

import app.ui.binding2.FrameContainerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.post.PostFactory;
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment;

public final class ThreadFragment extends BaseScreenFragment {
    public static final Companion Companion = new Companion(null);

    // The form Kotlin callers use.
    public static ThreadFragment newInstance(long threadId) {
        return Companion.newInstance(threadId);
    }
    public static final int DEFAULT_SPACING;

    private final Lazy threadLazy;
    private final Lazy viewModelLazy;

    static {
        DEFAULT_SPACING = 8;
    }

    public ThreadFragment() {
        super();
        // Only the initializer is stored here. The arguments Bundle is read on the first getThread
        // call, which has to come after newInstance has set it.
        this.threadLazy = LazyKt.lazy(new ThreadInitializer());
        FactoryInitializer threadFactory = new FactoryInitializer();
        // The owner is this fragment, resolved on demand. NONE adds no locking, so concurrent
        // first reads could each run the producer.
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(new FragmentProvider(this));
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The store and the extras both read the same ownerLazy. The null extras producer makes
        // CreationExtrasProvider fall back to the fragment's default extras.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThreadViewModel.class), (Function0) new ViewModelStoreProducer(ownerLazy), (Function0) new CreationExtrasProvider((Function0) null, ownerLazy), threadFactory);
    }

    public static final PostFactory threadOf(ThreadFragment fragment) {
        return fragment.getThread();
    }

    private final PostFactory getThread() {
        return (PostFactory) threadLazy.getValue();
    }

    private final ThreadViewModel getThreadViewModel() {
        return (ThreadViewModel) viewModelLazy.getValue();
    }

    private final class ThreadInitializer extends Lambda implements Function0 {
        ThreadInitializer() {
            super(0);
        }

        @Override
        public final PostFactory invoke() {
            PostFactory.Creator factory = PostFactory.CREATOR;
            Bundle arguments = ThreadFragment.this.getArguments();
            // Throws if the fragment has no arguments at all. If the key alone is missing, getLong
            // returns 0 instead of failing.
            Intrinsics.checkNotNull(arguments);
            return factory.create(arguments.getLong("arg_thread_id"));
        }
    }

    private final class FactoryInitializer extends Lambda implements Function0 {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return threadOf(ThreadFragment.this).createGraph();
        }

        FactoryInitializer() {
            super(0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After super.onCreate, the lookup below builds, in order, the PostFactory, its factory
        // graph and the ViewModel, all before any view exists.
        super.onCreate(savedInstanceState);
        // Обращаемся к ViewModel, чтобы она была создана сразу
        getThreadViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameContainerBinding binding = FrameContainerBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View) root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The frame holds this thread's people sheet, built from the sheet's own graph.
        if (savedInstanceState == null) {
            // The picker is added only on a fresh creation. After a restore, the child fragment
            // manager brings back the existing picker, and adding again would stack a second one.
            getChildFragmentManager().beginTransaction().add(view.getId(), PeoplePickerFragment.Companion.newInstance(threadOf(this), false, false)).commit();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores threadId under the same key that ThreadInitializer reads; any long value is
         * accepted.
         */
        public final ThreadFragment newInstance(long threadId) {
            ThreadFragment fragment = new ThreadFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("arg_thread_id", threadId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
