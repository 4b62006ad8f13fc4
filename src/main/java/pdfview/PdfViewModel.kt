/*
 * Declares what the PDF screen needs from its view model. initialize takes the link's values,
 * loadPdf starts the request, and the document arrives through getPdfResponse as an OkHttp
 * ResponseBody; the other getters feed the header texts and the download message.
 */
package pdfview

import android.net.Uri
import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import okhttp3.ResponseBody

/**
 * What the PDF screen and its binding ask of the view model: the header texts, whether the page
 * is still loading, the document to show and the request that loads it.
 */
interface PdfViewModel {
    fun getSubtitle(): LiveData<String>
    fun getRefreshEnabled(): LiveData<Boolean>
    fun getDownloadMessage(): LiveData<String>
    fun getFileName(): LiveData<String>
    /**
     * Returns a plain nullable Uri rather than LiveData, so callers read it once and must handle
     * null.
     */
    fun getPdfUri(): Uri?
    fun initialize(url: String?, fileName: String?, isEligible: Boolean?, canDownload: Boolean?)
    fun getPdfResponse(): SingleLiveEvent<ResponseBody>
    fun getHeaders(): LiveData<Map<String, String>>
    fun loadPdf()
}
