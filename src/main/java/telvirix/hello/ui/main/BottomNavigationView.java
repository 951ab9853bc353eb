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

/**
 * A strip of tab buttons plus a camera button. Selecting a tab clears the selection of every other
 * tab button.
 */
public final class BottomNavigationView extends ConstraintLayout {

  private final IncludeStripBinding binding;

  public BottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);

    binding = IncludeStripBinding.inflate(LayoutInflater.from(context), this);
    setBackgroundResource(ResourceIds.bottomNavigationBackground);
    // Being clickable makes this view consume taps on its own background.
    setClickable(true);
  }

  /**
   * Only direct ImageView children are cleared. The camera button and the given view are skipped,
   * so tab buttons must be direct children to be deselected.
   */
  private void deselectOthers(View currentlySelected) {
    for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
      View view = iterator.next();
      if (view instanceof ImageView
          && ((ImageView) view).getId() != ViewIds.cameraButton
          && !view.equals(currentlySelected)) {
        view.setSelected(false);
      }
    }
  }

  /** Marks the given tab as selected. */
  public void selectTab(NavigationTab tab) {
    final IncludeStripBinding b = binding;
    switch (tab) {
      case FEED:
        b.feedButton.setSelected(true);
        deselectOthers(b.feedButton);
        break;
      case EXPLORE:
        b.exploreButton.setSelected(true);
        deselectOthers(b.exploreButton);
        break;
      case ACTIVITY:
        b.activityButton.setSelected(true);
        deselectOthers(b.activityButton);
        break;
      case PROFILE:
        b.profileButton.setSelected(true);
        deselectOthers(b.profileButton);
        break;
      // Any other tab leaves the current selection unchanged.
      default:
        break;
    }
  }

  public void setBadgeVisible(NavigationTab tab, boolean visible) {
    final IncludeStripBinding b = binding;
    switch (tab) {
      case FEED:
        b.feedBadge.setVisibility(visible ? VISIBLE : GONE);
        break;
      case ACTIVITY:
        b.activityBadge.setVisibility(visible ? VISIBLE : GONE);
        break;
      case PROFILE:
        b.profileBadge.setVisibility(visible ? VISIBLE : GONE);
        break;
      // Only these tabs have badges; other tabs are ignored.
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
    // Debounce windows differ per button: camera 1000 ms, feed 0 ms, and explore, activity and
    // profile 300 ms.
    b.cameraButton.setOnClickListener(
        new DebouncedClickListener(
            1000L,
            new ActionClickListener(cameraClickListener)));
    b.feedButton.setOnClickListener(
        new DebouncedClickListener(
            0L,
            new OnClickListener() {
              @Override
              public void onClick(View view) {
                // The listener gets the selected state from before this click. It is read before
                // setSelected(true), so true means the tab was tapped again while already
                // selected.
                feedClickListener.invoke(b.feedButton.isSelected());
                b.feedButton.setSelected(true);
                deselectOthers(b.feedButton);
              }
            }));
    ViewExtensionsKt.setDebouncedClickListeners(
        300L,
        TuplesKt.to(
            b.exploreButton,
            new Function0() {
              @Override
              public Object invoke() {
                exploreClickListener.invoke(b.exploreButton.isSelected());
                b.exploreButton.setSelected(true);
                deselectOthers(b.exploreButton);
                return Unit.INSTANCE;
              }
            }),
        TuplesKt.to(
            b.activityButton,
            new Function0() {
              @Override
              public Object invoke() {
                activityClickListener.invoke(b.activityButton.isSelected());
                b.activityButton.setSelected(true);
                deselectOthers(b.activityButton);
                return Unit.INSTANCE;
              }
            }),
        TuplesKt.to(
            b.profileButton,
            new Function0() {
              @Override
              public Object invoke() {
                profileClickListener.invoke(b.profileButton.isSelected());
                b.profileButton.setSelected(true);
                deselectOthers(b.profileButton);
                return Unit.INSTANCE;
              }
            }));
  }
}
