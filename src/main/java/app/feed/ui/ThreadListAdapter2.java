package app.feed.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import threads.ThreadAdapterDelegate;
import app.feed.item.ThreadItem;
import app.list.StableIdItem;
import app.list.delegate.ListItemDelegate;

import adapters.ItemAdapter;

/**
 * Adapter for the thread list.
 *
 * Items are diffed, so a change to one thread redraws only its row.
 * Pin and new-activity changes are delivered as payloads.
 *
 * @param threadClickListener called when the user taps a thread
 * @param threadPinListener   called when the user pins a thread
 */
public final class ThreadListAdapter2 extends AsyncListDifferDelegationAdapter {
   private Function1 threadClickListener;
   private Function1 threadPinListener;
   private static final DiffUtil.ItemCallback<StableIdItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<StableIdItem>() {
      @Override
      public boolean areContentsTheSame(StableIdItem oldItem, StableIdItem newItem) {
         // Any difference that equals sees counts as changed, so the row is rebound.
         return oldItem.equals(newItem);
      }

      @Override
      public boolean areItemsTheSame(StableIdItem oldItem, StableIdItem newItem) {
         // Rows match by id alone, so an item whose id changes is treated as removed and
         // reinserted. areEqual also accepts null ids.
         return Intrinsics.areEqual(oldItem.getStableId(), newItem.getStableId());
      }

      @Override
      public Object getChangePayload(StableIdItem oldItem, StableIdItem newItem) {
         // One payload names the one state that flipped. If pin and new-activity state both
         // flip, the default payload asks for a full rebind.
         if (oldItem instanceof ThreadItem && newItem instanceof ThreadItem) {
            boolean oldValue = ((ThreadItem)oldItem).isPinned();
            boolean newValue = ((ThreadItem)newItem).isPinned();
            if (oldValue != newValue) {
               return ((ThreadItem)oldItem).getModel().getHasNewActivity() == ((ThreadItem)newItem).getModel().getHasNewActivity()
                     ? "payload_pinned" : super.getChangePayload(oldItem, newItem);
            }

            oldValue = ((ThreadItem)oldItem).getModel().getHasNewActivity();
            newValue = ((ThreadItem)newItem).getModel().getHasNewActivity();
            if (oldValue != newValue) {
               return "payload_new_activity";
            }
         }

         // For non-thread items or other changes, this uses DiffUtil's default payload, which is
         // null and means a full rebind.
         return super.getChangePayload(oldItem, newItem);
      }
   };
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public ThreadListAdapter2(Function1 threadClickListener, Function1 threadPinListener) {
      super(DIFF_CALLBACK);
      this.threadClickListener = threadClickListener;
      this.threadPinListener = threadPinListener;
      // The two listeners are handed to ThreadListAdapter here, so later changes to these fields
      // do not reach it.
      delegatesManager.addDelegate(new ItemAdapter()).addDelegate(new ListItemDelegate()).addDelegate(new ThreadAdapterDelegate(this.threadClickListener, this.threadPinListener));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
