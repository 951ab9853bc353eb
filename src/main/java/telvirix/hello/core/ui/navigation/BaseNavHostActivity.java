package telvirix.hello.core.ui.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Base Navigation host activity that handle navigation among screen.
 */
public abstract class BaseNavHostActivity extends AppCompatActivity {
    /**
     * The view model is created on first use from this activity's store, so it survives
     * configuration changes while the routers attached to it do not.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NavHostViewModel.class), new Function0() {
        @Override
        public Object invoke() {
            return BaseNavHostActivity.this.getViewModelStore();
        }
    }, new Function0() {
        @Override
        public Object invoke() {
            return BaseNavHostActivity.this.getDefaultViewModelProviderFactory();
        }
    }, new Function0() {
        @Override
        public Object invoke() {
            return BaseNavHostActivity.this.getDefaultViewModelCreationExtras();
        }
    });

    /**
     * Local router for handle navigation among screens
     */
    protected abstract LocalRouter localRouter();

    /**
     * Get current screen displaying on activity
     */
    public final Fragment currentScreen() {
        return getViewModel().currentScreen();
    }

    /**
     * Get [NavHostViewModel] for handling navigation processing.
     */
    protected final NavHostViewModel getViewModel() {
        return (NavHostViewModel) viewModel.getValue();
    }

    /**
     * Release all handler and callback on navigation of this host activity
     */
    @Override
    protected void onDestroy() {
        // The local router is released before the activity is torn down.
        localRouter().onRelease();
        super.onDestroy();
    }

    /**
     * On pause will detach local router in view model and app router.
     */
    @Override
    protected void onPause() {
        // Detaching happens before super and attaching after super in onResume, so only the
        // resumed activity receives routes.
        AppRouter.INSTANCE.detach(this);
        getViewModel().detachLocalRouter();
        super.onPause();
    }

    /**
     * On resume will attach local router to view model and app router.
     */
    @Override
    protected void onResume() {
        super.onResume();
        /**
         * If activity is foreground, attach router and listening any route request.
         */
        AppRouter.INSTANCE.attach(this);
        /**
         * Attach this local router for handling request call from router.
         */
        getViewModel().attachLocalRouter(localRouter());
    }
}
