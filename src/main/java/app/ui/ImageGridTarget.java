/*
 * Combines up to four Glide bitmap loads into one square collage shown in an ImageView. load
 * starts one request per URL into the SingleTarget cells and records how many results to expect in
 * pendingCount. Each cell forwards success or failure to onBitmapLoaded or onLoadFailed, and both
 * append to the shared loadedBitmaps list. When the list reaches pendingCount, showCollage builds
 * the layout for that count, masks it with the MaskTransformation, sets it on the view and clears
 * the list for the next load.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import kotlin.collections.CollectionsKt;

/**
 * Loads up to four images and shows them in the ImageView as one square collage.
 */
public final class ImageGridTarget extends CustomTarget {
    public static final Companion COMPANION = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    private final int size;
    private final int placeholderRes;
    private final int errorRes;
    /**
     * Four cell targets, created once in the constructor and reused by every load. Glide clears a
     * cell's earlier request when a new one is started into it.
     */
    private final List<SingleTarget> targets;

    private final MaskTransformation transformation;
    /**
     * Results are appended in completion order, not URL order, so the position of each image in
     * the collage follows which load finished first. A null entry stands for a failed load.
     */
    private final CopyOnWriteArrayList<Bitmap> loadedBitmaps;

    /**
     * Number of results the current load waits for, 1 to 4. It is set only when urls is non-empty.
     */
    private int pendingCount;

    private final ImageView imageView;

    /**
     * Sets up the collage target with its transformation and one target per grid cell.
     * @param size Collage size in pixels (square).
     * @param imageView Target ImageView for collage display.
     * @param placeholderRes Drawable to show while loading.
     * @param errorRes Drawable to show when there is nothing to show or loading fails; also handed to the transformation.
     */
    public ImageGridTarget(int size, ImageView imageView, int placeholderRes, int errorRes) {
        // The outer target and each cell request size x size, and the collage bitmap built later
        // is also size x size.
        super(size, size);
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.size = size;
        this.imageView = imageView;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.loadedBitmaps = new CopyOnWriteArrayList();
        this.transformation = new MaskTransformation(errorRes);
        List list = new ArrayList();
        for (int i = 0; i < 4; i++) {
            list.add(new SingleTarget(this.size));
        }
        this.targets = list;
    }

    /**
     * Start loading collage. Each target gets one URL.
     */
    public final void load(RequestManager requestManager, List<String> urls) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(urls, "urls");
        // An empty list shows errorRes and leaves pendingCount and loadedBitmaps untouched.
        if (!urls.isEmpty()) {
            this.imageView.setImageResource(this.placeholderRes);
            List<String> list = urls;
            // Extra URLs are dropped. For example, 6 URLs start 4 loads and set pendingCount to 4.
            int count = Math.min(4, list.size());
            this.pendingCount = count;
            // Callbacks carry no load identity. A result arriving late from an earlier load is
            // therefore counted as one of this load's.
            this.loadedBitmaps.clear();
            int i = 0;
            for (Object obj : CollectionsKt.take(list, count)) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String url = (String) obj;

                ((RequestBuilder) requestManager.asBitmap().load(url).centerCrop()).into(this.targets.get(i));
                i = i2;
            }
            return;
        }
        this.imageView.setImageResource(this.errorRes);
    }

    /**
     * Cancel in-progress loads for all targets.
     */
    public final void cancelLoads(RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        // Clears only the cell requests. loadedBitmaps and the ImageView keep their current state,
        // so a partly filled list stays until the next load clears it.
        Iterator<SingleTarget> it = this.targets.iterator();
        while (it.hasNext()) {
            requestManager.clear((Target) it.next());
        }
    }

    public void onBitmapLoaded(Bitmap resource, Transition transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.loadedBitmaps.add(resource);
        // The check counts failures too. Before any load has set pendingCount it is 0, so the
        // first result alone triggers showCollage.
        if (this.loadedBitmaps.size() >= this.pendingCount) {
            showCollage();
        }
    }

    @Override
    public void onResourceReady(Object o, Transition transition) {
        onBitmapLoaded((Bitmap) o, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    // A failed load counts as a result, stored as null.
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // One failure among several makes the whole collage fall back to errorRes, because
        // showCollage rejects any null entry.
        this.loadedBitmaps.add(null);
        if (this.loadedBitmaps.size() >= this.pendingCount) {
            showCollage();
        }
    }

    // Draws the collected bitmaps into one collage, or shows the error drawable if any is missing or recycled.
    private final void showCollage() {
        // Works on a snapshot, so appends arriving while the collage is drawn do not change the
        // count used to pick the layout.
        List bitmaps = CollectionsKt.toList(this.loadedBitmaps);
        if (bitmaps.isEmpty()) {
            this.imageView.setImageResource(this.errorRes);
            this.loadedBitmaps.clear();
            return;
        }
        Iterable bitmapIterable = bitmaps;
        boolean anyUnusable = false;
        if (!(bitmapIterable instanceof Collection) || !((Collection) bitmapIterable).isEmpty()) {
            Iterator it = bitmapIterable.iterator();
            while (it.hasNext()) {
                Bitmap bitmap = (Bitmap) it.next();
                // A recycled bitmap cannot be drawn, so it is treated like a failure.
                if (bitmap == null || bitmap.isRecycled()) {
                    anyUnusable = true;
                    break;
                }
            }
        }
        if (anyUnusable) {
            this.imageView.setImageResource(this.errorRes);
            this.loadedBitmaps.clear();
            return;
        }

        Bitmap resource = null;
        // A single image is used as is, with no white background and no cropping.
        if (bitmaps.size() == 1) {
            resource = (Bitmap) bitmaps.get(0);
        } else {
            // The collage takes the config of the first bitmap. drawColor(-1) fills it with opaque
            // white (0xFFFFFFFF), so any area not covered by an image stays white.
            Bitmap collage = Bitmap.createBitmap(this.size, this.size, ((Bitmap) bitmaps.get(0)).getConfig());
            Intrinsics.checkNotNullExpressionValue(collage, "createBitmap(...)");
            Canvas canvas = new Canvas(collage);
            canvas.drawColor(-1);
            switch (bitmaps.size()) {
                case 2:
                    // Two images: the middle half of each source's width is drawn unscaled into a
                    // half-width column. For size 200, src is (50, 0, 150, 200), drawn to (0, 0,
                    // 100, 200) and (100, 0, 200, 200).
                    Rect src = new Rect(this.size / 4, 0, this.size - (this.size / 4), this.size);
                    Rect dest01 = new Rect(0, 0, this.size / 2, this.size);
                    canvas.drawBitmap((Bitmap) bitmaps.get(0), src, dest01, (Paint) null);
                    Rect dest11 = new Rect(this.size / 2, 0, this.size, this.size);
                    canvas.drawBitmap((Bitmap) bitmaps.get(1), src, dest11, (Paint) null);
                    break;
                case 3:
                    // Three images: the first two fill the top quadrants from their central
                    // square. The third uses dest2 as its source band, (0, 50, 200, 150) for size
                    // 200, and draws it unscaled across the bottom half (0, 100, 200, 200).
                    Rect src2 = new Rect(this.size / 4, this.size / 4, this.size - (this.size / 4), this.size - (this.size / 4));
                    Rect dest02 = new Rect(0, 0, this.size / 2, this.size / 2);
                    canvas.drawBitmap((Bitmap) bitmaps.get(0), src2, dest02, (Paint) null);
                    Rect dest12 = new Rect(this.size / 2, 0, this.size, this.size / 2);
                    canvas.drawBitmap((Bitmap) bitmaps.get(1), src2, dest12, (Paint) null);
                    Rect dest2 = new Rect(0, this.size / 4, this.size, this.size - (this.size / 4));
                    Rect dest3 = new Rect(0, this.size / 2, this.size, this.size);
                    canvas.drawBitmap((Bitmap) bitmaps.get(2), dest2, dest3, (Paint) null);
                    break;
                default:
                    // Four or more: each image's central square fills one quadrant, in the order
                    // top-left, top-right, bottom-left, bottom-right. Entries after the fourth are
                    // not drawn.
                    Rect src3 = new Rect(this.size / 4, this.size / 4, this.size - (this.size / 4), this.size - (this.size / 4));
                    Rect dest03 = new Rect(0, 0, this.size / 2, this.size / 2);
                    canvas.drawBitmap((Bitmap) bitmaps.get(0), src3, dest03, (Paint) null);
                    Rect dest13 = new Rect(this.size / 2, 0, this.size, this.size / 2);
                    canvas.drawBitmap((Bitmap) bitmaps.get(1), src3, dest13, (Paint) null);
                    Rect dest22 = new Rect(0, this.size / 2, this.size / 2, this.size);
                    canvas.drawBitmap((Bitmap) bitmaps.get(2), src3, dest22, (Paint) null);
                    Rect dest32 = new Rect(this.size / 2, this.size / 2, this.size, this.size);
                    canvas.drawBitmap((Bitmap) bitmaps.get(3), src3, dest32, (Paint) null);
                    break;
            }
            resource = collage;
        }
        // A fresh one-entry LruBitmapPool is created on each call. If obtain yields null, the
        // method returns without updating the view or clearing the list.
        BitmapResource resource2 = BitmapResource.obtain(resource, new LruBitmapPool(1L));
        if (resource2 == null) {
            return;
        }
        BitmapTransformation transform = this.transformation;
        Context context = this.imageView.getContext();
        int i = this.size;
        // The MaskTransformation built with errorRes is applied at size x size. The masked result,
        // not the raw collage, is what the view shows.
        Resource transformed = transform.transform(context, resource2, i, i);
        Intrinsics.checkNotNullExpressionValue(transformed, "transform(...)");
        this.imageView.setImageBitmap((Bitmap) transformed.get());
        // Clearing after display readies the list for the next load. pendingCount keeps its value
        // until load sets it again.
        this.loadedBitmaps.clear();
    }


    /**
     * Target for a single grid cell that passes its result on to the enclosing ImageGridTarget.
     */
    public final class SingleTarget extends CustomTarget {

        public SingleTarget(int size) {
            super(size, size);
        }

        public void onResourceReady(Bitmap resource, Transition transition) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            ImageGridTarget.this.onBitmapLoaded(resource, transition);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            ImageGridTarget.this.onLoadFailed(errorDrawable);
        }

        @Override
        public void onResourceReady(Object o, Transition transition) {
            // Casts to Bitmap, so a result of another type throws ClassCastException.
            this.onResourceReady((Bitmap) o, transition);
        }

        /**
         * Empty: clearing a cell leaves the ImageView and the collected bitmaps unchanged.
         */
        @Override
        public void onLoadCleared(Drawable placeHolder) {
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
