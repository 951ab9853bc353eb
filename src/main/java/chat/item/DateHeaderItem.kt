package chat.item

import app.list.StableIdItem
import org.threeten.bp.LocalDateTime

/**
 * A day separator above the first message of each day.
 */
data class DateHeaderItem(val date: LocalDateTime) : StableIdItem {
    override fun getStableId(): Long? = -date.toLocalDate().toEpochDay()
}
