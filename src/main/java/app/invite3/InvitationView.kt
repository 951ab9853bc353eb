/*
 * Shows a grid of share targets from ShareViewModel, a formatted HTML title and centered toasts,
 * all fed by LiveData that is observed only while the view is attached to a window. A separate
 * loading flow swaps the progress bar and the grid, but only after setScope is called. The view
 * must be built through Factory.create, because viewModel is resolved lazily from component and
 * the plain constructor leaves component unset.
 */
package app.invite3

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.binding2.GridProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.reaction.di.ReactionComponent
import app.di3.StringRes
import app.sharing.ShareModel as ShareMessage
import app.sharing.ShareViewModel
import app.ui.base2.DebouncedClickListener
import android.view.LayoutInflater

class InvitationView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object Factory {
        /**
         * Setting component in apply, right after construction, happens before onAttachedToWindow
         * or setScope can first touch viewModel.
         */
        fun create(parentContext: Context, component: ReactionComponent) = InvitationView(parentContext).apply {
            this.component = component
        }
    }
    private val binding = GridProgressBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var component: ReactionComponent
    /**
     * Built on first access, which is normally in onAttachedToWindow or setScope, so component
     * must already be assigned by then.
     */
    private val viewModel by lazy { component.build().create(ShareViewModel::class.java) }
    /**
     * Each observer is kept in a field so the exact same instance can be passed to removeObserver
     * on detach.
     */
    private val itemsObserver = Observer<List<ShareMessage>> { renderItems(it) }
    private val toastObserver = Observer<String> { showToast(context, it) }
    private val messageObserver = Observer<String> { showMessage(it) }
    init {
        orientation = VERTICAL
    }

    private fun renderItems(list: List<ShareMessage>) {
        // Clears the old rows so every emission rebuilds the grid instead of appending to it.
        binding.gridLayout.removeAllViews()
        list.forEach { message ->
            val itemRow = ModelRowView(context)
            // four items per row across the parent's width
            val itemWidth = ((parent as ViewGroup).width - paddingLeft - paddingRight) / 4
            binding.gridLayout.addView(itemRow, ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
            itemRow.bind(message)
            // Each row shares its own message, and clicks within 300 ms of each other are
            // debounced.
            itemRow.setOnClickListener(DebouncedClickListener(300L) { viewModel.share(message) })
        }
    }

    private fun showMessage(it: String) {
        // The emitted string is inserted into the format resource, and the result is parsed as
        // compact HTML.
        binding.titleView.text = Html.fromHtml(resources.getString(StringRes.invitationTitleFormat, it), Html.FROM_HTML_MODE_COMPACT)
    }

    private fun showToast(context: Context, it: String) {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is needed because a View has no lifecycle owner, and each call is paired
        // with a removeObserver in onDetachedFromWindow.
        viewModel.shareTargets.observeForever(itemsObserver)
        viewModel.messageEvents.observeForever(toastObserver)
        viewModel.threadTitle.observeForever(messageObserver)
    }

    override fun onDetachedFromWindow() {
        viewModel.shareTargets.removeObserver(itemsObserver)
        viewModel.messageEvents.removeObserver(toastObserver)
        viewModel.threadTitle.removeObserver(messageObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Collects until the given scope is cancelled, and each call launches one more collector.
     */
    fun setScope(scope: CoroutineScope) {
        scope.launch {
            viewModel.loading.collect {
                // true shows the progress bar and hides the grid, false does the reverse.
                binding.progressBar.visibility = if (it) View.VISIBLE else GONE
                binding.gridLayout.visibility = if (it) GONE else View.VISIBLE
            }
        }
    }
}
