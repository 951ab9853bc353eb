/*
 * Shows a RoundRectDrawable at 0.8 alpha. After the first layout it paints a solid black bitmap of
 * the view's size and hands it to the drawable, so the view darkens everything except a rounded
 * square hole. Its hit rectangle is reported as that hole.
 */
package telvirix.hello.ui.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectPictureView extends AppCompatImageView implements View.OnLayoutChangeListener {
    RoundRectDrawable drawable;
    private Paint paint = new Paint();

    public RoundRectPictureView(Context context, AttributeSet attr) {
        super(context, attr);
        paint.setColor(Color.BLACK);
        drawable = new RoundRectDrawable();
        // The listener is needed because the bitmap size is only known once the view has been laid
        // out.
        addOnLayoutChangeListener(this);
        setImageDrawable(drawable);
        setAlpha(0.8F);
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // Removing the listener on its first call means the bitmap is built once, for the first
        // laid-out size. Later size changes do not rebuild it. Bitmap.createBitmap requires a
        // width and height above zero.
        removeOnLayoutChangeListener(this);
        drawable.setBitmap(createPaintedBitmap(
                right - left, bottom - top
        ));
    }

    private Bitmap createPaintedBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawRect(0.0F, 0.0F, width, height, paint);
        return bitmap;
    }

    public void fadeTo(float alpha, int startDelay, int duration) {
        // The alpha change uses the view's property animator. The delay and duration are in
        // milliseconds.
        animate().setStartDelay(startDelay).alpha(alpha).setDuration(duration)
                .start();
    }

    @Override
    public void getHitRect(Rect outRect) {
        // Reports the drawable's hole bounds in drawable pixel coordinates instead of the view's
        // own rectangle. Touches outside the hole are then not counted as hits on this view.
        drawable.copyRoundRectBounds(outRect);
    }

    /**
     * The value is a fraction of the bitmap's smaller side, not a pixel radius. The new drawable
     * starts with no bitmap and empty hole bounds.
     */
    public void setRadiusF(float radius) {
        drawable = new RoundRectDrawable(radius);
        setImageDrawable(drawable);
        setAlpha(0.8F);
    }
}
