/*
 * A bottom tab strip of five images. Selecting a tab marks its image and clears the others, three
 * tabs can show a badge view, and each tab's click callback learns whether that tab was already
 * selected. The camera image never takes the selected state. Selection is set either from code
 * through selectTab or by the clicks wired in setClickListeners.
 */
package telvirix.hello.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import telvirix.hello.core.ui.navigation.NavigationTab;

import java.util.Iterator;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.IncludeStripBinding;

import app.di3.ResourceIds;
import app.di3.ViewIds;

import app.ui.base2.ViewExtensionsKt;
import app.ui.base2.DebouncedClickListener;

public final class BottomNavigationView extends ConstraintLayout {

  private final IncludeStripBinding binding;

  public BottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);

    binding = IncludeStripBinding.inflate(LayoutInflater.from(context), this);
    setBackgroundResource(ResourceIds.bottomNavigationBackground);
    // Being clickable makes the bar consume touches on its own background, so they do not reach
    // views behind it.
    setClickable(true);
  }

  /**
   * Clears the selected state of every direct child ImageView except the camera image and the
   * given view. Children of other types and nested views are left alone.
   */
  private void deselectOthers(View currentlySelected) {
    for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
      View view = iterator.next();
      if (view instanceof ImageView
          && ((ImageView) view).getId() != ViewIds.stripImageThree
          && !view.equals(currentlySelected)) {
        view.setSelected(false);
      }
    }
  }

  /** Marks the given tab as selected. The strip holds feed, explore, camera, activity and profile in order. */
  public void selectTab(NavigationTab tab) {
    final IncludeStripBinding b = binding;
    switch (tab) {
      case FEED:
        b.imageOne.setSelected(true);
        deselectOthers(b.imageOne);
        break;
      case EXPLORE:
        b.imageTwo.setSelected(true);
        deselectOthers(b.imageTwo);
        break;
      case ACTIVITY:
        b.imageFour.setSelected(true);
        deselectOthers(b.imageFour);
        break;
      case PROFILE:
        b.imageFive.setSelected(true);
        deselectOthers(b.imageFive);
        break;
      // Any other tab value changes nothing, so the previous selection stays.
      default:
        break;
    }
  }

  public void setBadgeVisible(NavigationTab tab, boolean visible) {
    final IncludeStripBinding b = binding;
    switch (tab) {
      case FEED:
        // GONE removes the badge from the layout rather than only hiding it.
        b.viewOne.setVisibility(visible ? VISIBLE : GONE);
        break;
      case ACTIVITY:
        b.viewThree.setVisibility(visible ? VISIBLE : GONE);
        break;
      case PROFILE:
        b.viewFour.setVisibility(visible ? VISIBLE : GONE);
        break;
      // Tabs not listed here have no badge and are ignored.
      default:
        break;
    }
  }

  /** Register the click listeners. */
  public void setClickListeners(
      Function1<? super Boolean, Unit> feedClickListener,
      Function1<? super Boolean, Unit> exploreClickListener,
      Function0<Unit> cameraClickListener,
      Function1<? super Boolean, Unit> activityClickListener,
      Function1<? super Boolean, Unit> profileClickListener) {
    final IncludeStripBinding b = binding;
    // The camera click only calls its callback and never touches selection. It passes 1000L to
    // DebouncedClickListener, unlike the other tabs.
    b.imageThree.setOnClickListener(
        new DebouncedClickListener(
            1000L,
            new ActionClickListener(cameraClickListener)));
    // Feed passes 0L, where explore, activity and profile share 300L.
    b.imageOne.setOnClickListener(
        new DebouncedClickListener(
            0L,
            new OnClickListener() {
              @Override
              public void onClick(View view) {
                // isSelected is read before setSelected(true), so the callback gets false on a
                // first tap and true on a repeat tap of an already selected tab. The other tabs
                // follow the same order.
                feedClickListener.invoke(b.imageOne.isSelected());
                b.imageOne.setSelected(true);
                deselectOthers(b.imageOne);
              }
            }));
    // Explore, activity and profile are wired in one call that pairs each image with its action
    // under the same 300L value.
    ViewExtensionsKt.setDebouncedClickListeners(
        300L,
        TuplesKt.to(
            b.imageTwo,
            new Function0() {
              @Override
              public Object invoke() {
                exploreClickListener.invoke(b.imageTwo.isSelected());
                b.imageTwo.setSelected(true);
                deselectOthers(b.imageTwo);
                return Unit.INSTANCE;
              }
            }),
        TuplesKt.to(
            b.imageFour,
            new Function0() {
              @Override
              public Object invoke() {
                activityClickListener.invoke(b.imageFour.isSelected());
                b.imageFour.setSelected(true);
                deselectOthers(b.imageFour);
                return Unit.INSTANCE;
              }
            }),
        TuplesKt.to(
            b.imageFive,
            new Function0() {
              @Override
              public Object invoke() {
                profileClickListener.invoke(b.imageFive.isSelected());
                b.imageFive.setSelected(true);
                deselectOthers(b.imageFive);
                return Unit.INSTANCE;
              }
            }));
  }
}
