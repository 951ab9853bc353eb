@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewrequest

import android.view.View
import coil.util.isMainThread
import coil.request.ImageResult
import coil.request.ViewTargetDisposable
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ViewRequestTracker(
    private val view: View
) : View.OnAttachStateChangeListener {
    private var target: ViewTargetDisposable? = null
    private var job: Job? = null
    private var requestDelegate: ViewTargetRequestDelegate? = null
    private var isAttached = false

    /** Schedule clearing the request delegate on the main thread and drop the current target. */
    @Synchronized
    fun dispose() {
        job?.cancel()
        // Dispatchers.Main.immediate runs the clear inline when already on the main thread and
        // posts it otherwise. Cancelling the previous job first keeps at most one clear pending.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            setRequestDelegate(null)
        }
        target = null
    }

    /** Get the [ViewTarget] for this job. The previous target is reused on the main thread after a re-attach, else a new one is created. */
    @Synchronized
    fun obtainTarget(deferred: Deferred<ImageResult>): ViewTargetDisposable {
        val previousTarget = target
        // A target is reused only on the main thread after a re-attach that found a delegate.
        // Resetting isAttached lets each re-attach allow one reuse.
        if (previousTarget != null && isMainThread() && isAttached) {
            isAttached = false
            previousTarget.job = deferred
            return previousTarget
        }

        // Cancel any pending clear and create a new target.
        job?.cancel()
        // Without this cancel, a clear queued by dispose() could still run and drop the delegate
        // set for the new target.
        job = null

        val newTarget = ViewTargetDisposable(view, deferred)
        target = newTarget
        return newTarget
    }

    /** Replace the current request delegate. */
    fun setRequestDelegate(requestDelegate: ViewTargetRequestDelegate?) {
        // The outgoing delegate gets dispose() before it is replaced, even when the new value is null.
        this.requestDelegate?.dispose()
        this.requestDelegate = requestDelegate
    }

    override fun onViewAttachedToWindow(v: View) {
        // An attach with no delegate leaves isAttached unchanged, so it never enables reuse.
        val requestDelegate = requestDelegate ?: return
        isAttached = true
        requestDelegate.restart()
    }

    override fun onViewDetachedFromWindow(v: View) {
        requestDelegate?.dispose()
    }
}
