/*
 * Shows web pages inside the app in a WebView, with a caption showing the host and close, back,
 * forward and refresh buttons. newInstance sets the start URL and the header flag, and
 * onViewCreated configures the WebView and loads that URL. The inner client keeps its own history
 * list and index. It updates them in onPageStarted, using flags that the buttons set just before
 * they navigate, and onPageFinished derives the enabled state of back and forward from them. Links
 * that are not web URLs go to a mail client or an external app, and onDestroyView shuts the
 * WebView down.
 */
package app.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.MailTo
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger
import app.container.AppContainer
import app.ui.base.BaseScreenFragment
import app.ui.base.viewBinding
import app.ui.base2.DebouncedClickListener
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.databinding.FragmentBrowserBinding
import java.net.MalformedURLException
import java.net.URL

class BrowserFragment : BaseScreenFragment() {

    private val router: AppRouter by lazy { AppContainer.appComponent.router }
    /**
     * Only newInstance sets this, so reading it in onViewCreated throws if the fragment was
     * created any other way.
     */
    private lateinit var startUrl: String
    private var showHeader: Boolean = false
    private val history: MutableList<String> = mutableListOf()

    /**
     * Index of the current page in history; onPageFinished relies on it staying between 0 and
     * history.size - 1.
     */
    private var historyIndex: Int = 0
    /**
     * Each flag is set right before the matching WebView call, so the next onPageStarted can tell
     * a button navigation from a new link and clears the flag.
     */
    private var pendingForward: Boolean = false
    private var pendingBack: Boolean = false
    private var pendingReload: Boolean = false

    private val binding: FragmentBrowserBinding
        get() = viewBinding as FragmentBrowserBinding

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBrowserBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        AppContainer.appComponent.browserAnalytics.browserScreenClose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the page, loads a blank one and destroys the WebView before the view goes; any
        // error is only logged, so super.onDestroyView still runs.
        try {
            binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)
            binding.webView.stopLoading()
            binding.webView.loadUrl("about:blank")
            binding.webView.destroy()
        } catch (e: Exception) {
            Logger.logError(e)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Subresources loaded over HTTP are blocked on HTTPS pages.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.webViewClient = BrowserWebViewClient()
        binding.webView.loadUrl(startUrl)
        binding.closeButton.setOnClickListener(DebouncedClickListener(300L) {
            // Close goes through the activity's back handling instead of navigating the WebView.
            requireActivity().onBackPressed()
        })
        binding.backButton.setOnClickListener(DebouncedClickListener(300L) {
            pendingBack = true
            binding.webView.goBack()
        })
        binding.forwardButton.setOnClickListener(DebouncedClickListener(300L) {
            pendingForward = true
            binding.webView.goForward()
        })
        binding.refreshButton.setOnClickListener(DebouncedClickListener(300L) {
            pendingReload = true
            binding.webView.reload()
        })
    }

    override fun createBottomMarginViews(root: View): Array<View> {
        return if (showHeader) arrayOf(binding.frameContainer) else emptyArray()
    }

    private inner class BrowserWebViewClient : WebViewClient() {

        /**
         * Returning true tells the WebView to leave every key event to the host app instead of
         * handling it in the page.
         */
        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The caption shows the URL's host, or the raw string when java.net.URL cannot parse
            // it.
            var captionText = url
            try {
                val uri = URL(url)
                captionText = uri.host
            } catch (e: MalformedURLException) {
                Logger.logError(e)
            }
            binding.captionText.text = captionText
            // All three buttons stay disabled while a page loads, and onPageFinished enables them
            // again.
            binding.refreshButton.isEnabled = false
            binding.backButton.isEnabled = false
            binding.forwardButton.isEnabled = false

            // Mirrors the WebView's back/forward stack to drive the navigation buttons.
            if (history.isEmpty()) {
                historyIndex = 0
                history.add(url)
            } else if (pendingForward) {
                pendingForward = false
                historyIndex += 1
            } else if (pendingBack) {
                pendingBack = false
                historyIndex -= 1
            } else if (pendingReload) {
                pendingReload = false
            } else if (history.size - 1 >= historyIndex + 1) {
                historyIndex += 1
                val tmp = history.dropLast(history.size - historyIndex)
                history.clear()
                history.addAll(tmp)
                history.add(url)
            } else if (history[historyIndex] != url) {
                historyIndex += 1
                history.add(url)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.refreshButton.isEnabled = true
            // Back is enabled unless the index is at the first entry, and forward unless it is at
            // the last; a single entry disables both.
            binding.backButton.isEnabled = history.size > 1 && historyIndex != 0
            binding.forwardButton.isEnabled = history.size > 1 && historyIndex != history.size -1
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load the URL itself. That happens for web URLs and
            // for any other scheme except mailto and intent.
            val isUrl = Patterns.WEB_URL.matcher(request.url.toString()).matches()

            if (isUrl) {
                return false
            } else if (MailTo.isMailTo(request.url.toString())) {
                // A mailto link opens the mail client with its recipient and is not loaded in the
                // WebView.
                router.openMailClient(MailTo.parse(request.url.toString()).to)
                return true
            } else if (!request.url.toString().startsWith("intent://")) {
                return false
            }
            try {
                val intent = Intent.parseUri(
                    request.url.toString(),
                    Intent.URI_INTENT_SCHEME
                )
                // Pages may only reach browsable activities, never a named component.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // Counts as installed only when an activity resolves with MATCH_DEFAULT_ONLY and
                // there is a context to ask.
                val isInstalled =
                    context?.packageManager?.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ) != null
                if (isInstalled) {
                    context?.startActivity(intent)
                } else {
                    // With no app to handle it, the page's browser_fallback_url extra is loaded
                    // instead, and nothing happens if that extra is missing.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    fallbackUrl?.let {
                        binding.webView.loadUrl(it)
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
            return true
        }
    }

    companion object {

        /**
         * Sets plain fields instead of fragment arguments.
         */
        fun newInstance(startUrl: String, showHeader: Boolean = false): BrowserFragment {
            return BrowserFragment().apply {
                this.startUrl = startUrl
                this.showHeader = showHeader
            }
        }
    }

}
