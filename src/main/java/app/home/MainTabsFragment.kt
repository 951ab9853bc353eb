/*
 * Hosts four tab containers under a bottom navigation bar, showing only the container for the tab
 * the activity's tab navigation reports as current. Bar clicks go to HomeViewModel, which also
 * supplies badge state, while the activity-scoped MainIntentHandler decides whether the bar slides
 * in or out. The view binding is stored in payload during onCreateView, so every later use of
 * binding depends on that having run first. On resume, the feed tab is opened when tab navigation
 * has no current screen yet.
 */
package app.home

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.AppComponent
import app.locale.setVisibleAnimated
import app.ui.base.BaseScreenFragment
import app.ui.base2.dpToPx
import app.ui.base2.getContentTopOffset
import app.ui.base2.setMargins
import telvirix.hello.core.ui.navigation.NavigationTab
import telvirix.hello.databinding.FragmentMainTabsBinding
import telvirix.hello.ui.feed.newfeed.MainFeedFragment
import telvirix.hello.ui.main.MainIntentHandler
import telvirix.hello.ui.main.TrueActivity

class MainTabsFragment : BaseScreenFragment() {
    private val viewModel by viewModels<HomeViewModel>()
    private val mainViewModel by activityViewModels<MainIntentHandler>()

    /**
     * Casts payload on every read, so it only works between onCreateView assigning payload and
     * whatever the base class does with it afterwards.
     */
    private val binding: FragmentMainTabsBinding
        get() = payload as FragmentMainTabsBinding


    private fun setupTabAnimation() {
        val offscreenPosition = dpToPx(offsetPixels.toFloat() + getContentTopOffset()).toFloat()
        val animatorList = mutableListOf<ObjectAnimator>()
        // The bar starts hidden below its resting place, so the first true from bottomBarVisible
        // slides it in rather than leaving it in place.
        binding.bottomNavigationView.translationY = offscreenPosition

        mainViewModel.bottomBarVisible.observe(viewLifecycleOwner) { isVisible ->
            val endPosition = if (isVisible) 0f else offscreenPosition
            val startPosition = binding.bottomNavigationView.translationY
            // Already at the target, so nothing runs and any animation still in flight is left
            // alone.
            if (startPosition == endPosition) return@observe

            // Scale the duration by the part of the way still to travel.
            val fraction = if (isVisible) startPosition / offscreenPosition else 1 - startPosition / offscreenPosition
            val adjustedDuration = (
                    fraction *
                            (if (isVisible) DURATION_SHOW.toFloat() else DURATION_HIDE.toFloat())
                    ).toLong()

            // Cancelling the previous pair stops two animators from writing translationY and alpha
            // at once; the new pair starts from the values the old ones had reached.
            animatorList.forEach { it.cancel() }
            animatorList.clear()

            ObjectAnimator.ofFloat(
                binding.bottomNavigationView,
                "translationY",
                startPosition,
                endPosition
            ).apply {
                duration = adjustedDuration
                // Sliding in decelerates while the fade-in accelerates, so the bar arrives before
                // it is fully opaque; hiding uses the reverse pair.
                interpolator = if (isVisible) DecelerateInterpolator() else AccelerateInterpolator()
                animatorList.add(this)
                start()
            }

            ObjectAnimator.ofFloat(
                binding.bottomNavigationView,
                "alpha",
                binding.bottomNavigationView.alpha,
                if (isVisible) 1f else 0f
            ).apply {
                duration = adjustedDuration
                interpolator = if (isVisible) AccelerateInterpolator() else DecelerateInterpolator()
                animatorList.add(this)
                start()
            }
        }
    }


    /**
     * Checks the containers in a fixed order and returns the first visible one, or null if none is
     * shown.
     */
    private fun getVisibleTabContainer(): View? {
        return when {
            binding.feedTabContainer.isVisible -> binding.feedTabContainer
            binding.exploreTabContainer.isVisible -> binding.exploreTabContainer
            binding.activityTabContainer.isVisible -> binding.activityTabContainer
            binding.profileTabContainer.isVisible -> binding.profileTabContainer
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = FragmentMainTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? TrueActivity)
            ?.navigator
            ?.tabNavigation
            ?.let { tabNavigation ->
                if (tabNavigation.currentScreen() == null)
                    // Falls back to the feed only when the navigator has no screen, so a restored
                    // or already-chosen screen is kept.
                    tabNavigation.switchTab(FeedFragmentFactory, NavigationTab.FEED)
                // Runs only when the activity is a TrueActivity with a navigator and tab
                // navigation, and it runs on every resume.
                viewModel.openPendingInvitation()
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomNavigationView.selectTab(NavigationTab.FEED)
        binding.bottomNavigationView.setMargins(bottom = getContentTopOffset())
        binding.bottomNavigationView.setClickListeners(
            { viewModel.onTabSelected(NavigationTab.FEED, it) },
            { viewModel.onTabSelected(NavigationTab.EXPLORE, it) },
            { viewModel.onTabSelected(NavigationTab.CAMERA, false) } ,
            { viewModel.onTabSelected(NavigationTab.ACTIVITY, it) },
            { viewModel.onTabSelected(NavigationTab.PROFILE, it) }
        )

        // Matches the feed selection made above, so the bar and the visible container agree before
        // the first currentTab value arrives.
        binding.feedTabContainer.isVisible = true
        binding.exploreTabContainer.isVisible = false
        binding.activityTabContainer.isVisible = false
        binding.profileTabContainer.isVisible = false

        (activity as? TrueActivity)?.navigator?.tabNavigation?.currentTab?.observe(viewLifecycleOwner){
            binding.bottomNavigationView.selectTab(it)
            // Hides whichever container is showing before revealing the new one; tabs outside the
            // four branches below leave every container hidden.
            getVisibleTabContainer()?.setVisibleAnimated(false)
            when (it) {
                NavigationTab.FEED -> binding.feedTabContainer.setVisibleAnimated(true)
                NavigationTab.EXPLORE -> binding.exploreTabContainer.setVisibleAnimated(true)
                NavigationTab.ACTIVITY -> binding.activityTabContainer.setVisibleAnimated(true)
                NavigationTab.PROFILE -> binding.profileTabContainer.setVisibleAnimated(true)
                else -> {}
            }
        }

        viewModel.tabBadgesState.observe(viewLifecycleOwner) {
            // Each entry is a pair of tab and badge visibility, applied in list order.
            for (teb in it)
                binding.bottomNavigationView.setBadgeVisible(teb.first, teb.second)
        }

        viewModel.hasUnreadState.observe(viewLifecycleOwner) {
            // This observer and tabBadgesState can both set the ACTIVITY badge, and whichever
            // emits last decides it.
            binding.bottomNavigationView.setBadgeVisible(NavigationTab.ACTIVITY, it)
        }

        // Called here, after the binding exists, because it reads views and observes with
        // viewLifecycleOwner.
        setupTabAnimation()
    }

    /**
     * Each invoke builds a new MainFeedFragment from the result of AppComponent.INSTANCE.create().
     */
    private object FeedFragmentFactory : () -> Fragment {
        override fun invoke(): Fragment {
            return MainFeedFragment.create(AppComponent.INSTANCE.create())
        }
    }

    companion object {
        /**
         * Durations are in milliseconds and are scaled down by the remaining distance before use.
         */
        private const val DURATION_SHOW = 200L
        private const val DURATION_HIDE = 300L
    }
}
