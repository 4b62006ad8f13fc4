/*
 * Sends a WebView download's address to the fragment's view model instead of downloading inside
 * the web view.
 */
package app.webview

import android.webkit.DownloadListener

class WebScreenDownloadListener(val fragment: WebViewFragment) : DownloadListener {

    /**
     * A download is not handled inside the WebView; its address goes out through the view model's
     * URL event, as any other link that leaves the page.
     */
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // A null url is dropped; the user agent, disposition, mime type and length are not used.
        url?.let { fragment.viewModel.openLink(it) }
    }
}
