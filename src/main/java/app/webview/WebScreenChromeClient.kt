/*
 * Chrome client for the web screen. It mirrors page-load progress onto the toolbar and replaces
 * WebView's default video poster with a blank one-pixel bitmap.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebScreenChromeClient(val fragment: WebViewFragment) : WebChromeClient() {
    // Blank 1x1 poster used instead of the default video poster
    @get:JvmName("getBlankVideoPoster") val defaultVideoPoster = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        fragment.binding.webviewToolbar.setProgress(newProgress)
    }

    override fun getDefaultVideoPoster() = defaultVideoPoster
}
