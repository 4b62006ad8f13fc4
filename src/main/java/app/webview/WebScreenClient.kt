/*
 * WebView client that passes page events to the web screen. History changes refresh whether the
 * back and forward buttons are enabled. SSL errors cancel the load and notify the view model, and
 * the view model decides which URLs to override.
 */
package app.webview

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebScreenClient(val fragment: WebViewFragment) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        fragment.binding.also {
            val webView = it.webviewWebview
            fragment.binding.backButton.isEnabled = webView.canGoBack()
            fragment.binding.forwardButton.isEnabled = webView.canGoForward()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.also {
            // Cancelling refuses the failing certificate, so the page is not loaded. A null
            // handler leaves the view model unnotified.
            handler.cancel()
            fragment.viewModel.onSslError()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
        if (request != null) fragment.viewModel.shouldOverrideUrl(request.url) else false

    /**
     * Older string-based overload. A null URL is not overridden, so WebView loads it itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) =
        if (url != null) fragment.viewModel.shouldOverrideUrl(Uri.parse(url)) else false
}
