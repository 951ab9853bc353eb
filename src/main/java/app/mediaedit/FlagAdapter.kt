/*
 * Fills a grid with a fixed set of flag images in the order of the icons array. Each cell's height
 * comes from the screen width, aiming at three per row. Tapping a cell passes that flag's drawable
 * resource id, not its position, to the callback.
 */
package app.mediaedit

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.di3.ResourceIds
import app.di3.ResourceIds2
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPxFloat
import app.ui.base2.inflateView
import app.core.AnalyticsLogger

class FlagAdapter(private val onClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<FlagAdapter.FlagViewHolder>() {

    class FlagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The array order is the display order; a position indexes into it.
     */
    private val icons = arrayOf(
        ResourceIds.flag21,
        ResourceIds.flag1,
        ResourceIds.flag14,
        ResourceIds.flag6,
        ResourceIds.flag18,
        ResourceIds.flag11,
        ResourceIds.flag19,
        ResourceIds.flag5,
        ResourceIds.flag15,
        ResourceIds.flag16,
        ResourceIds.flag12,
        ResourceIds.flag2,
        ResourceIds.flag4,
        ResourceIds.flag17,
        ResourceIds.flag8,
        ResourceIds.flag7,
        ResourceIds.flag10,
        ResourceIds.flag9,
        ResourceIds.flag13,
        ResourceIds.flag20,
        ResourceIds.flag3
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHolder {
        val view = parent.inflateView(ResourceIds2.itemFlag)
        val params = view.layoutParams
        // Three items per row, less the spacing
        params.height = AnalyticsLogger.getScreenSize(view.context).x / 3 - view.dpToPxFloat(16f).toInt()
        return FlagViewHolder(view)
    }

    override fun getItemCount() = icons.size

    override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
        bindIcon(holder, position)
    }

    private fun bindIcon(holder: FlagViewHolder, position: Int) {
        with(holder.itemView as ImageView) {
            setImageResource(icons[position])
            // Each bind replaces the listener left from the view's previous position, so recycled
            // views report their current flag. The 300 passed to DebouncedClickListener applies to
            // repeated taps.
            setOnClickListener(DebouncedClickListener(300, View.OnClickListener {
                onClickListener.invoke(icons[position])
            }))
        }
    }
}
