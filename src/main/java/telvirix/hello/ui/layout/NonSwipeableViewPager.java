/*
 * A ViewPager whose swipe paging the app router's current screen turns on or off. Page changes
 * made from code through setCurrent are never blocked.
 */
package telvirix.hello.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.ui.navigation.navigation.PagerNavigation;
import telvirix.hello.ui.feed.newfeed.MainFeedFragment;

public final class NonSwipeableViewPager extends ViewPager implements PagerNavigation.Pager {
  public NonSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    // While inactive it reports no horizontal scroll, so the pager does not claim sideways
    // gestures.
    return isActive() && super.canScrollHorizontally(direction);
  }

  @Override
  public int getCurrent() {
    return getCurrentItem();
  }

  // Paging is only allowed while the main feed is shown or no screen is open yet.
  @Override
  public boolean isActive() {
    return AppRouter.INSTANCE.currentScreen() instanceof MainFeedFragment
        || AppRouter.INSTANCE.currentScreen() == null;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning false while inactive lets touches go to child views instead of being taken as a
    // swipe.
    return isActive() && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return isActive() && super.onTouchEvent(ev);
  }

  @Override
  public void setCurrent(int current) {
    setCurrentItem(current);
  }
}
