/*
 * Adapter delegate that draws MediaItem entries of a list as square cells in a three-column grid
 * and loads each image with Glide. onCreateViewHolder measures the cell edge and spacing from the
 * parent and stores them in notNull delegated properties. The inner MediaViewHolder.bind reads
 * them to size the image request and the margins. Clicks reach getMediaItemClickListener through a
 * MediaItemClickListener built on each bind.
 */
package app.media.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.ui.binding2.FrameCardBinding;

import app.di3.ResourceIds;
import app.di3.StringIds;

import app.list.StableIdItem;

import app.media.model.MediaItem;

import imageloading.GlideUtils;

import app.time.TimeFormatter;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

public final class MediaItemAdapter extends AbsListItemAdapterDelegate {
   private final RequestManager glide;
   private final Function1 mediaItemClickListener;
   /**
    * Descriptors used by the accessors: slot 0 for dimen, slot 1 for spacing. The notNull
    * delegates use them to name the property in their error.
    */
   static final KProperty[] PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaItemAdapter.class, "dimen", "getDimen()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaItemAdapter.class, "spacing", "getSpacing()I", 0))};
   /**
    * Cell edge in pixels. Reading it before onCreateViewHolder first runs throws
    * IllegalStateException, because notNull starts with no value.
    */
   private final ReadWriteProperty dimenProperty;
   /**
    * Gap in pixels between cells, derived from 1 dp. It follows the same must-set-before-read rule
    * as dimen.
    */
   private final ReadWriteProperty spacingProperty;
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public MediaItemAdapter(RequestManager glide, Function1 mediaItemClickListener) {
      super();
      this.glide = glide;
      this.mediaItemClickListener = mediaItemClickListener;
      Delegates delegates = Delegates.INSTANCE;
      this.dimenProperty = delegates.notNull();
      this.spacingProperty = delegates.notNull();
   }

   public final Function1 getMediaItemClickListener() {
      return this.mediaItemClickListener;
   }

   private final int getDimen() {
      return ((Number)this.dimenProperty.getValue(this, PROPERTIES[0])).intValue();
   }

   private final void setDimen(int value) {
      this.dimenProperty.setValue(this, PROPERTIES[0], value);
   }

   private final int getSpacing() {
      return ((Number)this.spacingProperty.getValue(this, PROPERTIES[1])).intValue();
   }

   private final void setSpacing(int value) {
      this.spacingProperty.setValue(this, PROPERTIES[1], value);
   }

   /**
    * Runs when the holder is recycled, before it is rebound. The cast assumes every holder came
    * from this delegate's onCreateViewHolder.
    */
   @Override
   protected void onViewRecycled(RecyclerView.ViewHolder holder) {
      GlideUtils.clearViews(((MediaViewHolder)holder).getBinding().icon);
   }

   @Override
   public boolean isForViewType(Object item, List items, int position) {
      // The cast requires every list entry to be a StableIdItem. Entries that are not MediaItem
      // return false, leaving them to other delegates.
      return this.isItemSupported((StableIdItem)item, items, position);
   }

   @Override
   public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
      this.bindItem((MediaItem)item, (MediaViewHolder)holder, payloads);
   }

   protected boolean isItemSupported(StableIdItem item, List items, int position) {
      return item instanceof MediaItem;
   }

   /**
    * Payloads are ignored, so every bind, partial or not, reloads the image and resets every view.
    */
   protected void bindItem(MediaItem item, MediaViewHolder holder, List payloads) {
      holder.bind(item);
   }

   @Override
   protected MediaViewHolder onCreateViewHolder(ViewGroup parent) {
      FrameCardBinding binding = FrameCardBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
      Context context = parent.getContext();
      // Recomputed on each holder creation and shared by all holders. A display width of 1080
      // gives a 360-px cell, and integer division drops any remainder.
      this.setDimen(ViewExtensionsKt.getDisplayWidth(context) / 3);
      context = parent.getContext();
      this.setSpacing(ViewExtensionsKt.dpToPx(context, 1.0F));
      // Width and height both take dimen, which makes the cell square before the layout request.
      binding.getRoot().getLayoutParams().width = this.getDimen();
      binding.getRoot().getLayoutParams().height = this.getDimen();
      binding.getRoot().requestLayout();
      return new MediaViewHolder(binding);
   }

   /**
    * Inner rather than static, so bind can read the adapter's glide, dimen and spacing.
    */
   public final class MediaViewHolder extends RecyclerView.ViewHolder {
      private final FrameCardBinding binding;

      public MediaViewHolder(FrameCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final FrameCardBinding getBinding() {
         return this.binding;
      }

      public final void bind(MediaItem item) {
         int startMargin = 0;
         FrameCardBinding views = this.binding;
         MediaItemAdapter adapter = MediaItemAdapter.this;
         // The main request loads at dimen size with center crop and a placeholder. A second
         // request for the same URL at 50 px, crossfading over 150 ms, serves as the thumbnail.
         MediaItemAdapter.this.glide.load(item.getImageUrl()).override(MediaItemAdapter.this.getDimen()).centerCrop().placeholder(StringIds.placeholder)
               .thumbnail(MediaItemAdapter.this.glide.load(item.getImageUrl()).override(50).centerCrop().transition(DrawableTransitionOptions.withCrossFade(150)))
               .into(views.icon);
         View view = views.checkTextView;
         view.setVisibility(item.isSelectionMode() ? View.VISIBLE : View.GONE);
         view = views.videoIndicator;
         view.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
         view = views.durationTextView;
         view.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
         // Duration text is rewritten only for videos; for other items the view is hidden, so
         // stale text never shows.
         if (item.isVideo()) {
            views.durationTextView.setText(TimeFormatter.format(item.getDuration()));
         }

         // A checked cell shows its selection number, so 2 becomes "2", on the checked background.
         // An unchecked cell gets the unchecked background and no number.
         if (item.isSelectionMode()) {
            views.checkTextView.setBackgroundResource(item.isChecked() ? ResourceIds.checkedBackground : ResourceIds.uncheckedBackground);
            views.checkTextView.setText(item.isChecked() ? String.valueOf(item.getSelectionNumber()) : new String());
         }

         View root = views.getRoot();
         // Every column but the first of the 3-column grid gets a leading gap.
         if (this.getBindingAdapterPosition() % 3 > 0) {
            startMargin = MediaItemAdapter.this.getSpacing();
         }

         // startMargin is reset to 0 on each bind, so a holder recycled into column 0 loses its
         // old gap. For example, position 4 gives 4 % 3 = 1 and a spacing-wide gap, while position
         // 6 gives none.
         ViewExtensionsKt.setMargins(root, startMargin, null, null, MediaItemAdapter.this.getSpacing());
         root = views.getRoot();
         // A new listener on each bind captures the current item, so a recycled holder never
         // reports its previous item. It is wrapped in a DebouncedClickListener with 300L.
         root.setOnClickListener(new DebouncedClickListener(300L, new MediaItemClickListener(adapter, item)));
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
