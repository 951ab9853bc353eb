/*
 * Lets the user draw freehand strokes with a finger and keeps them for undo and clear. A
 * touch-down starts a stroke in a flat x,y float buffer, and moves append points that lie far
 * enough from the last stored one. A lift or cancel freezes the buffer into a history entry,
 * together with the color and width current at that moment. onDraw repaints every stored stroke
 * and then the one in progress as smoothed paths, and start and end callbacks fire around each
 * stroke.
 */
package telvirix.hello.ui.media.camera.editing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import graphics.exif.PathSmoother
import res.Colors
import app.ui.base2.dpToPxFloat
import java.util.Stack
import kotlin.math.abs

class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Holds one finished stroke; only the first pointsCount floats of points are coordinates.
     * equals and hashCode compare array contents, including any unused tail, because a plain data
     * class would compare the array by reference.
     */
    private data class Entry(
        val points : FloatArray,
        val pointsCount : Int,
        val color : Int,
        val width : Float,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Entry
            if (!points.contentEquals(other.points)) return false
            if (pointsCount != other.pointsCount) return false
            if (color != other.color) return false
            return width == other.width
        }

        override fun hashCode(): Int {
            var result = points.contentHashCode()
            result = 31 * result + pointsCount
            result = 31 * result + color
            result = 31 * result + width.hashCode()
            return result
        }
    }

    private val paint = Paint()
    private var path = Path()
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Holds interleaved x,y pairs. The buffer starts at 8192 floats and grows by the same amount,
     * so its size is always even.
     */
    private var points = FloatArray(DEFAULT_STROKE_DP * 1024)
    private var pointCount = 0
    private val history : Stack<Entry> = Stack()

    var drawColor = 0
    var drawWidth = 0f

    var onDrawStartCallback : () -> Unit = {}
    var onDrawEndCallback : () -> Unit = {}

    companion object {
        const val DEFAULT_STROKE_DP = 8
    }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        drawColor = ContextCompat.getColor(context, Colors.drawingDefault)
        paint.color = drawColor
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        drawWidth = dpToPxFloat(10f)
        paint.strokeWidth = drawWidth
    }

    private fun drawStroke(strokePoints : FloatArray, strokePointsCount : Int, color : Int, width : Float, canvas : Canvas) {
        path.reset()
        PathSmoother.buildSmoothPath(path, strokePoints, strokePointsCount)
        paint.color = color
        paint.strokeWidth = width
        canvas.drawPath(path, paint)
    }

    private fun ensureCapacity() {
        // pointCount only grows by two and the size is even, so whenever pointCount is below the
        // size at least two slots are free. For example, at 8192 of 8192 the buffer grows to 16384
        // before the next pair is written.
        if (pointCount == points.size) {
            val newSize = points.size + DEFAULT_STROKE_DP * 1024
            points = points.copyOf(newSize)
        }
    }

    private fun lineTo(x : Float, y : Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        // A point closer than 4 px on both axes is dropped and does not move the anchor: from
        // (10,10), (12,13) is skipped while (12,15) is stored.
        if (dx >= 4 || dy >= 4) {
            lastX = x
            lastY = y
            ensureCapacity()
            points[pointCount++] = x
            points[pointCount++] = y
        }
    }

    private fun moveTo(x : Float, y : Float) {
        onDrawStartCallback()
        lastX = x
        lastY = y
        ensureCapacity()
        points[pointCount++] = x
        points[pointCount++] = y
    }

    private fun commitStroke() {
        // The entry keeps the buffer itself, so resetCurrentStroke must replace it with a new
        // array rather than reuse it; otherwise the next stroke would overwrite this one.
        history.push(Entry(points, pointCount, drawColor, drawWidth))
        resetCurrentStroke()
        onDrawEndCallback()
    }

    private fun resetCurrentStroke() {
        points = FloatArray(DEFAULT_STROKE_DP * 1024)
        pointCount = 0
    }

    fun clearCanvas() {
        history.clear()
        resetCurrentStroke()
        invalidate()
    }

    fun undo() {
        if (history.isNotEmpty()) {
            // Also discards any stroke still in progress.
            history.pop()
            resetCurrentStroke()
            invalidate()
        }
    }

    @JvmName("applyDrawColor") // the drawColor property's own setter takes setDrawColor
    fun setDrawColor(color: Int) {
        // Each finished stroke draws with its own saved color, so this affects the stroke in
        // progress and later ones, not finished strokes.
        paint.color = color
        drawColor = color
    }

    @JvmName("applyDrawWidth")
    fun setDrawWidth(width: Float) {
        paint.strokeWidth = width
        drawWidth = width
    }

    /**
     * Every stroke is rebuilt and smoothed on each frame, so drawing cost grows with the size of
     * the history.
     */
    override fun onDraw(canvas: Canvas) {
        history.forEach {
            if (it.pointsCount > 0) {
                drawStroke(it.points, it.pointsCount, it.color, it.width, canvas)
            }
        }
        if (pointCount > 0) {
            drawStroke(points, pointCount, drawColor, drawWidth, canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveTo(x, y)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                lineTo(x, y)
                invalidate()
            }

            // A cancelled gesture is committed just like a normal lift.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                commitStroke()
                invalidate()
            }
        }
        // Returns true for every event so the view keeps receiving the move and up events that
        // follow a down.
        return true
    }
}
