/*
 * Sets up screen fragments so that views chosen by a subclass get the top or bottom window inset
 * as padding or margin, all screens share one loading view model with the host activity, and work
 * posted to the main thread runs only while a view exists. onViewCreated creates the main-thread
 * handler, calls the two inset hooks and applies the insets through the four create…Views hooks.
 * onDestroyView detaches list adapters, empties the handler's queue and drops both the handler and
 * the payload. Between onStart and onStop, a screen opened with the tab-navigation argument gets a
 * scroll listener on the view from getScrollTarget, and that listener is bound to the shared view
 * model. Inset sizes, listeners and the tab flag are computed lazily, once per fragment instance.
 */
package app.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base2.DelayedLoadingViewModel;
import app.ui.base2.DimenResIds;
import common.NestedScrollListener;
import common.RecyclerScrollListener;
import app.ui.base2.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

public abstract class BaseScreenFragment extends Fragment {

    public static final int STABILITY = 8;

    /**
     * Non-null only from onViewCreated until onDestroyView; runIfViewAlive, postAction and
     * postActionDelayed treat it as the sign that a view exists.
     */
    private Handler mainHandler;
    /**
     * Final and never reassigned, so it always holds this constant; a subclass can report another
     * name only by overriding getScreenName.
     */
    private final String screenName = "UNDEFINED_SCREEN";
    /**
     * Object a subclass stores through setPayload or savePayload; onDestroyView clears it, so it
     * lasts for one view at most.
     */
    private Object payload;

    /**
     * Computed by the extension on first read, then cached for this fragment instance;
     * onDestroyView does not reset it, so a recreated view reuses the first value.
     */
    private final Lazy insetTop = LazyKt.lazy(new Function0() {
        @Override
        public Integer invoke() {
            return ViewExtensionsKt.getVisibleTop(
                    BaseScreenFragment.this
            );
        }
    });
    /**
     * Bottom inset from ViewExtensionsKt.getNavigationBarHeight, cached the same way as insetTop.
     */
    private final Lazy insetBottom = LazyKt.lazy(new Function0() {
        @Override
        public Integer invoke() {
            return ViewExtensionsKt.getNavigationBarHeight(
                    BaseScreenFragment.this
            );
        }
    });
    /**
     * getDimensionPixelOffset truncates to whole pixels, e.g. 8.6 px becomes 8;
     * Fragment.getResources needs an attached context, so the first read must come after attach.
     */
    private final Lazy offsetPixels = LazyKt.lazy(new Function0() {
        @Override
        public Integer invoke() {
            return getResources().getDimensionPixelOffset(DimenResIds.smallDimenRes);
        }
    });
    // The view model is scoped to the host activity.
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DelayedLoadingViewModel.class), new Function0<ViewModelStore>() {
        // The store producer returns the activity's ViewModelStore, so every fragment in that
        // activity that asks this way for DelayedLoadingViewModel gets the same instance.
        final Fragment fragment = BaseScreenFragment.this;

        @Override
        public ViewModelStore invoke() {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // getViewModel must not be called first before attach.
            return fragment.requireActivity().getViewModelStore();
        }
    }, new Function0<CreationExtras>() {
        // This field is final and null, so the branch below always falls back to the activity's
        // default creation extras.
        final Function0 extrasProducer = null;
        final Fragment fragment = BaseScreenFragment.this;

        @Override
        public CreationExtras invoke() {
            CreationExtras extras;
            Function0 function0 = extrasProducer;
            if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
                return extras;
            }
            extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return extras;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        final Fragment fragment = BaseScreenFragment.this;

        @Override
        public ViewModelProvider.Factory invoke() {
            // The activity's default factory builds the instance, which matches the activity-level
            // store and extras above.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Created once and then reused, so onStop removes exactly the instance that onStart added.
     */
    private final Lazy recyclerScrollListener = LazyKt.lazy(new Function0() {
        @Override
        public final RecyclerScrollListener invoke() {
            return new RecyclerScrollListener(getViewModel());
        }
    });
    /**
     * A single cached instance for NestedScrollView targets, built on the shared view model.
     */
    private final Lazy nestedScrollListener = LazyKt.lazy(new Function0() {
        @Override
        public final NestedScrollListener invoke() {
            return new NestedScrollListener(getViewModel());
        }
    });
    /**
     * Read from the arguments on first use and cached; a missing bundle or key counts as false,
     * and later changes to the arguments are not seen.
     */
    private final Lazy tabNavigation = LazyKt.lazy(new Function0() {
        @Override
        public final Boolean invoke() {
            Bundle bundle = getArguments();
            return bundle != null ? Boolean.valueOf(bundle.getBoolean("arg_is_in_tab_navigation", false)) : false;
        }
    });

    /**
     * Holds no state or methods.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Nothing in this class assigns it, so it stays false; a subclass turns on the initial loading
     * flag by overriding isInitialScrollEnabled.
     */
    private boolean initialScrollEnabled;

    /**
     * Hook that names the views whose bottom margin gets the bottom inset; it receives the root
     * view, and the default returns none. onViewCreated and applyInsets each call it again.
     */
    protected View[] createBottomMarginViews(View root) {
        return new View[0];
    }

    /**
     * Hook that names the views whose bottom padding gets the bottom inset; the default returns
     * none.
     */
    protected View[] createBottomPaddedViews(View root) {
        return new View[0];
    }

    /**
     * Hook that names the views whose top margin gets the top inset; the default returns none.
     */
    protected View[] createTopMarginViews(View root) {
        return new View[0];
    }

    /**
     * Hook that names the views whose top padding gets the top inset; the default returns none.
     */
    protected View[] createTopPaddedViews(View root) {
        return new View[0];
    }

    private final NestedScrollListener getNestedScrollListener() {
        return (NestedScrollListener) nestedScrollListener.getValue();
    }

    private final RecyclerScrollListener getRecyclerScrollListener() {
        return (RecyclerScrollListener) recyclerScrollListener.getValue();
    }

    /**
     * Public, so code outside the fragment can read the cached bottom inset; whichever call comes
     * first fixes the value.
     */
    public final int getInsetBottom() {
        return ((Number) insetBottom.getValue()).intValue();
    }

    private final int getInsetTop() {
        return ((Number) insetTop.getValue()).intValue();
    }

    /**
     * Called from onViewCreated with the bottom inset, after the handler exists and before any
     * view is adjusted; the default does nothing.
     */
    protected void onBottomInsetApplied(int inset) {
    }

    // Recursively clears the adapters of RecyclerViews and ViewPager2s in the hierarchy.
    private final void releaseAdapters(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            // RecyclerView is tested before the generic ViewGroup branch because it is itself a
            // ViewGroup; a matched RecyclerView or ViewPager2 is not searched further.
            if (childAt instanceof RecyclerView) {
                View childView = viewGroup.getChildAt(i);
                RecyclerView pager = null;
                if (childView instanceof RecyclerView) {
                    pager = (RecyclerView) childView;
                } else {
                    pager = null;
                }
                if (pager != null) {
                    // A null adapter detaches the current adapter from the list.
                    pager.setAdapter(null);
                }
                // Logged once for each list found, using the child's toString.
                Logger.instance.log("Fragment recycler adapter released: " + viewGroup.getChildAt(i));
            } else if (childAt instanceof ViewPager2) {
                View childView = viewGroup.getChildAt(i);
                ViewPager2 pager = null;
                if (childView instanceof ViewPager2) {
                    pager = (ViewPager2) childView;
                } else {
                    pager = null;
                }
                if (pager != null) {
                    pager.setAdapter(null);
                }
                Logger.instance.log("Fragment ViewPager2 adapter released: " + viewGroup.getChildAt(i));
            } else if (childAt instanceof ViewGroup) {
                // Any other container is searched recursively, so lists nested at any depth are
                // reached; plain views are skipped.
                releaseAdapters((ViewGroup) childAt);
            }
        }
    }

    /**
     * runAction and runDelayedAction both just invoke the function on the calling thread, which is
     * the main thread when the posted Runnables call them.
     */
    private static final void runAction(Function0 function0) {
        function0.invoke();
    }

    private static final void runDelayedAction(Function0 function0) {
        function0.invoke();
    }

    /**
     * The soft input mode applies to the whole activity window, so it stays in effect for every
     * fragment of that activity until another call replaces it.
     */
    protected final void setSoftInputAdjustNothing() {
        // Set on the host window.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    protected final void setSoftInputAdjustPan() {
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected final void setSoftInputAdjustResize() {
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Called from onViewCreated with the top inset, just before onBottomInsetApplied; the default
     * does nothing.
     */
    protected void onTopInsetApplied(int inset) {
    }

    // Runs at once while the view exists; does nothing otherwise.
    protected final void runIfViewAlive(Function0 function0) {
        if (mainHandler != null) {
            // Runs synchronously on the calling thread; nothing is posted.
            function0.invoke();
        }
    }

    // Does nothing when the view is not created.
    protected final void postAction(final Function0 function0) {
        // Reads the field once, so the null check and the post use the same handler.
        Handler handler = mainHandler;
        if (handler != null) {
            // Posted to the main looper; onDestroyView removes every runnable still queued, so an
            // action posted before the view is destroyed never runs afterwards.
            handler.post(
                    new Runnable() {
                        @Override
                        public final void run() {
                            runAction(function0);
                        }
                    }
            );
        }
    }

    // Does nothing when the view is not created.
    protected final void postActionDelayed(final Function0 function0, long delay) {
        Handler handler = mainHandler;
        if (handler != null) {
            // The delay is in milliseconds from the moment of posting; 300, for example, runs the
            // action about 0.3 s later unless onDestroyView empties the queue first.
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            runDelayedAction(function0);
                        }
                    }, delay
            );
        }
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * A subclass returns a RecyclerView or a NestedScrollView to track; null or any other type
     * means no listener is attached. onStart and onStop each call this, so it must return the same
     * view both times.
     */
    protected View getScrollTarget() {
        return null;
    }

    protected boolean isInitialScrollEnabled() {
        return initialScrollEnabled;
    }

    protected final boolean isTabNavigation() {
        return ((Boolean) tabNavigation.getValue()).booleanValue();
    }

    public void onInitialize() {
    }

    /**
     * setPayload and savePayload both overwrite any earlier payload without a check.
     */
    protected final void setPayload(Object obj) {
        payload = obj;
    }

    protected final Object getPayload() {
        return payload;
    }

    // The name some screens read the payload by.
    protected final Object getPayloadAsBinding() {
        return payload;
    }

    // The names other screens use for setPayload, the payload once set, and postActionDelayed.
    protected final void savePayload(Object obj) {
        payload = obj;
    }

    /**
     * Clears the payload before the view ends; onDestroyView clears it as well.
     */
    protected final void releasePayload() {
        payload = null;
    }

    /**
     * Throws IllegalStateException when no payload has been set for the current view, or after
     * releasePayload or onDestroyView has cleared it.
     */
    protected final Object getRequirePayload() {
        if (payload == null) {
            throw new IllegalStateException("Payload is not set");
        }
        return payload;
    }

    /**
     * runDelayed, postDelayedTask and postDelayed all delegate to postActionDelayed, so they share
     * its rules for a missing view and for cancellation.
     */
    protected final void runDelayed(Function0<Unit> function0, long delay) {
        postActionDelayed(function0, delay);
    }

    protected final void postDelayedTask(Function0<Unit> function0, long delay) {
        postActionDelayed(function0, delay);
    }

    protected final void postDelayed(Function0<Unit> function0, long delay) {
        postActionDelayed(function0, delay);
    }

    // Applies the insets to the views the subclass names again, as onViewCreated does; the names
    // are the ones screens call after super.onViewCreated.
    protected final void applyInsets() {
        // getView is null before onCreateView returns and after the view is destroyed; a call at
        // those times does nothing.
        View view = getView();
        if (view == null) {
            return;
        }
        // The hook arrays are requested again on each call, so a subclass may return other views
        // than it did in onViewCreated.
        for (View padded : createTopPaddedViews(view)) {
            ViewExtensionsKt.setPaddings(padded, null, getInsetTop(), null, null);
        }
        for (View padded : createBottomPaddedViews(view)) {
            ViewExtensionsKt.setPaddings(padded, null, null, null, getInsetBottom());
        }
        for (View margined : createTopMarginViews(view)) {
            ViewExtensionsKt.setMargins(margined, null, getInsetTop(), null, null);
        }
        for (View margined : createBottomMarginViews(view)) {
            ViewExtensionsKt.setMargins(margined, null, null, null, getInsetBottom());
        }
    }

    /**
     * initBaseView and setupBaseView are further names for applyInsets.
     */
    protected final void initBaseView() {
        applyInsets();
    }

    protected final void setupBaseView() {
        applyInsets();
    }

    public final DelayedLoadingViewModel getViewModel() {
        return (DelayedLoadingViewModel) viewModel.getValue();
    }

    /**
     * Returns the cached pixel offset; the first call needs an attached context.
     */
    public final int getOffsetPixels() {
        return ((Number) offsetPixels.getValue()).intValue();
    }

    @Override
    public void onDestroyView() {
        // This runs before super.onDestroyView, while getView still returns the root, so the
        // adapters can still be reached.
        View view = getView();
        ViewGroup group = null;
        // Only a ViewGroup root can hold lists; a root that is a plain view skips the search.
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            releaseAdapters(group);
        }
        Handler handler = mainHandler;
        if (handler != null) {
            // Removes every pending post from postAction and postActionDelayed, so none of them
            // runs against a destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
        // With the handler gone, runIfViewAlive and the post methods do nothing until the next
        // onViewCreated.
        mainHandler = null;
        // The payload does not survive a view recreation, so getRequirePayload throws until the
        // payload is set again.
        payload = null;
        super.onDestroyView();
    }

    // Scroll tracking is only wired up for screens shown inside tab navigation.
    @Override
    public void onStart() {
        super.onStart();
        if (isTabNavigation()) {
            if (isInitialScrollEnabled()) {
                // Sets the shared view model's loading flag to true; because this class never sets
                // initialScrollEnabled, this happens only when a subclass overrides
                // isInitialScrollEnabled.
                getViewModel().setLoading(true);
            }
            View scrollTarget = getScrollTarget();
            if (scrollTarget != null) {
                // A RecyclerView accepts many scroll listeners, so one is added; a
                // NestedScrollView has a single slot, so setOnScrollChangeListener replaces any
                // listener already there.
                if (scrollTarget instanceof RecyclerView) {
                    ((RecyclerView) scrollTarget).addOnScrollListener(getRecyclerScrollListener());
                } else if (scrollTarget instanceof NestedScrollView) {
                    ((NestedScrollView) scrollTarget).setOnScrollChangeListener(getNestedScrollListener());
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The tab flag is cached, so this takes the same branch that onStart took.
        if (isTabNavigation()) {
            View scrollTarget = getScrollTarget();
            if (scrollTarget != null) {
                // Removes the cached RecyclerView listener; for a NestedScrollView it empties the
                // slot, which removes whatever listener is set at that moment.
                if (scrollTarget instanceof RecyclerView) {
                    ((RecyclerView) scrollTarget).removeOnScrollListener(getRecyclerScrollListener());
                } else if (scrollTarget instanceof NestedScrollView) {
                    ((NestedScrollView) scrollTarget).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the hooks below run, so they can already post work; each new view gets a
        // new handler.
        mainHandler = new Handler(Looper.getMainLooper());
        // The hooks get the inset values before any view changes; the first of these reads fixes
        // the cached insets.
        onTopInsetApplied(getInsetTop());
        onBottomInsetApplied(getInsetBottom());
        // The masks mark the sides left at their defaults: 13 sets only the top, 7 only the bottom.
        for (View view2 : createTopPaddedViews(view)) {
            // Each listed view gets the top inset as top padding; the other sides are passed as
            // null.
            ViewExtensionsKt.setPaddings(view2, null, getInsetTop(), null, null);
        }
        for (View view3 : createBottomPaddedViews(view)) {
            ViewExtensionsKt.setPaddings(view3, null, null, null, getInsetBottom());
        }
        for (View view4 : createTopMarginViews(view)) {
            // Each listed view gets the top inset as top margin; the other sides are passed as
            // null.
            ViewExtensionsKt.setMargins(view4, null, getInsetTop(), null, null);
        }
        for (View view5 : createBottomMarginViews(view)) {
            ViewExtensionsKt.setMargins(view5, null, null, null, getInsetBottom());
        }
    }

    /**
     * Has no fields or methods; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
