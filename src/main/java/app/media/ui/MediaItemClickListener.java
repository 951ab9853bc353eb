/*
 * Click handler that passes its fixed MediaItem to the adapter's media-item callback.
 * MediaItemAdapter builds one on each bind, so every cell reports its current item.
 */
package app.media.ui;

import android.view.View;

import app.media.model.MediaItem;

public final class MediaItemClickListener implements View.OnClickListener {
   final MediaItemAdapter adapter;
   final MediaItem item;

   public MediaItemClickListener(MediaItemAdapter adapter, MediaItem item) {
      super();
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.getMediaItemClickListener().invoke(this.item);
   }
}
