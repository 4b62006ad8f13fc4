package app.analytics4

/**
 * Cookies and headers are set by name and value before or during loading.
 */
interface WebViewController {
    fun openUrl(url: String?)
    fun saveNewBankcard()
    fun setHeader(name: String?, value: String?)
    fun reload()
    fun stop()
    fun goForward()
    fun setCookie(name: String?, value: String?)
    fun goBack()
    fun clearHistory()
    /**
     * JavaScript and cache are switched by separate flags, independent of clearCache.
     */
    fun setJavaScriptEnabled(enabled: Boolean)
    fun clearCache()
    fun clearCookies()
    fun pause()
    fun resume()
    fun setCacheEnabled(enabled: Boolean)
    fun loadData(data: String?)

    /** The contact form's save click: the tracker reports it as goForward (the contact details save). */
    fun trackSubmitClick() = goForward()

    /** The add-card form's save click: the tracker reports it as saveNewBankcard. */
    fun close() = saveNewBankcard()
}
