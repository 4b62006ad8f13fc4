package app.webview

import android.net.Uri
import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import app.webview.model.WebPageState

/**
 * The LiveData members are state that is read again on each observe. The SingleLiveEvent members
 * are one-shot actions that should not repeat after a configuration change.
 */
interface WebScreenViewModel {

    /**
     * Shows back-button on toolbar, or hides it.
     */
    fun isBackButtonVisible(): LiveData<Boolean>

    /**
     * Shows close-button on toolbar, or hides it.
     */
    fun isCloseButtonVisible(): LiveData<Boolean>

    /**
     * Sets the title of the screen to toolbar.
     */
    fun getTitle(): LiveData<String>

    /**
     * Shows refresh-button on toolbar, or hides it.
     */
    fun isRefreshEnabled(): LiveData<Boolean>

    /**
     * Is emitting value while page is being loaded. It is possible to show a loader.
     */
    fun isLoading(): LiveData<Boolean>

    /**
     * Controls forward-button. If it is enabled, it's possible to navigate forward.
     */
    fun canGoForward(): LiveData<Boolean>

    /**
     * Controls back-button in history. If it is enabled, it's possible to navigate back.
     */
    fun canGoBack(): LiveData<Boolean>

    /**
     * Contains link, which should be opened by this or external webview.
     */
    fun getUrlEvent(): SingleLiveEvent<String>

    /**
     * Whenever subscribed object is triggered, current instance of the fragment should be popped from backstack.
     */
    fun getPopScreenEvent(): SingleLiveEvent<Unit>

    /**
     * Whether the error state is shown.
     */
    fun isErrorVisible(): LiveData<Boolean>

    /**
     * Whether the navigation bar (back, forward, refresh) is shown.
     */
    fun isNavigationVisible(): LiveData<Boolean>

    /**
     * Call it when pressing on back button.
     */
    fun onBackClick()

    /**
     * Opens the given address through the URL event.
     */
    fun openLink(url: String)

    /**
     * Call it when ssl error is happened
     */
    fun onSslError()

    /**
     * Call this method when shouldOverrideUrl of webView client is called.
     */
    fun shouldOverrideUrl(url: Uri): Boolean

    /**
     * Bind hybrid webview's state
     */
    fun bindWebView(state: WebPageState)

    /**
     * Load html snippet
     */
    fun loadHtml(html: String?, baseUrl: String?)
}
