/*
 * A vertical LinearLayout that builds its four children in code: image, title, description and
 * domain, in that order. bind fills them from a SnippetData and hides each one left blank.
 * setDeleteOnClick inserts a close button above them.
 */
package snippet

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import snippetdata.SnippetData

/**
 * Link preview of a post: the page image over its title, description and domain. Parts the page
 * did not give stay hidden.
 */
class UrlSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context).apply {
        // Keeps the image's aspect ratio while its width matches the parent.
        adjustViewBounds = true
    }
    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    /**
     * Descriptions are cut after three lines.
     */
    private val descriptionView = TextView(context).apply { maxLines = 3 }
    private val domainView = TextView(context)

    init {
        orientation = VERTICAL
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView)
        addView(descriptionView)
        addView(domainView)
    }

    fun bind(data: SnippetData) {
        showText(titleView, data.title)
        showText(descriptionView, data.description)
        // Falls back to the raw url when there is no domain; if both are null the row hides.
        showText(domainView, data.domain ?: data.url)
        // A null or blank image URL hides the view and starts no load.
        if (data.image.isNullOrBlank()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            Glide.with(this).load(data.image).into(imageView)
        }
    }

    /** The preview of a link still being written gets a remove button, which runs [onDelete]. */
    fun setDeleteOnClick(onDelete: () -> Unit) {
        val deleteView = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { onDelete() }
        }
        // Index 0 puts the button above the image; each call adds one more button.
        addView(deleteView, 0, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
    }

    /**
     * Null or blank text sets GONE, so the empty row takes up no space.
     */
    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
