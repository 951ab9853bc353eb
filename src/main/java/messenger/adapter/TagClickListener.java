package messenger.adapter;

import android.view.View;

import app.gif2.GifTag;

// Passes a click on a tag to the adapter's callback.
public final class TagClickListener implements View.OnClickListener {
    final TagItemAdapter adapter;
    final GifTag item;

    public TagClickListener(TagItemAdapter adapter, GifTag item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Reports the tag captured at bind time. Rebinding replaces this listener instead of
        // changing its tag.
        TagItemAdapter.getOnTagClick(adapter).invoke(item);
    }
}
