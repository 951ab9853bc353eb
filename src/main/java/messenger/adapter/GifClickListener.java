package messenger.adapter;

import android.view.View;

import app.gif2.GifItem;

// Passes a click on a GIF to the adapter's callback.
public final class GifClickListener implements View.OnClickListener {
    final GifItemAdapter adapter;
    final GifItem item;

    public GifClickListener(GifItemAdapter adapter, GifItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The item is captured when the listener is built. A later bind installs a new listener
        // rather than updating this one.
        GifItemAdapter.getOnGifClick(adapter).invoke(item);
    }
}
