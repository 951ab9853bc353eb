/*
 * A stateless singleton function that turns a root view into a FeedScreenBinding through the
 * binding class's static bind.
 */
package telvirix.hello.ui.feed.newfeed

import android.view.View
import app.ui.binding2.FeedScreenBinding

internal object ViewBindingFunction : (View) -> FeedScreenBinding {
    fun bind(view: View): FeedScreenBinding {
        return FeedScreenBinding.bind(view)
    }

    override fun invoke(view: View): FeedScreenBinding {
        return bind(view)
    }
}
