/*
 * Backs a PDF viewer screen for an invoice. initialize stores the URL, the title and the download
 * flag, and it builds the HTTP headers that the view reads through getHeaders when both the
 * download and eligibility flags are true. loadPdf and download both fetch the PDF through the
 * invoice repository. loadPdf writes the body straight into downloadEvent, while download sends
 * the result through pdfStates, which is paired with the configuration flow before it reaches
 * downloadEvent or the global error handler. Every fetch depends on initialize having run first,
 * because url starts as null and canDownload starts as false.
 */
package hu.ixvoza.apps.myvodafone.ui.pdfview

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import config.ConfigValueProvider
import extensions.addToDisposables
import pdfview.PdfViewModelApi as DownloadSource
import app.error.ErrorHandler as GlobalErrorUtil
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.auth.InvoiceRepository as PdfInteractor
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import logging.Logger
import okhttp3.ResponseBody as ResponseContent
import pdfview.PdfViewModel as PdfViewContract
import io.reactivex.Observable as ObservableCombiner
import retrofit2.Response as ApiResponse
import session.SessionManager
import io.reactivex.subjects.BehaviorSubject as StateSubject
import tracking.trackDisposable
import app.support.bindViewModel
import app.support.bindViewModelCancel
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject

class PdfViewViewModel @Inject constructor(
    configUpdater: ConfigUpdater,
    val configValueProvider: ConfigValueProvider,
    val localizationHelper: LocalizationHelper,
    val pdfInteractor: PdfInteractor,
    val sessionManager: SessionManager,
    val globalErrorUtil: GlobalErrorUtil
) : BaseViewModel(), PdfViewContract, DownloadSource {

    /**
     * Set by initialize and read only there, together with canDownload, to decide whether headers
     * are built.
     */
    private var isEligible: Boolean? = null
    private var canDownload: Boolean = false

    private val downloadEvent = SingleLiveEvent<ResponseContent>()

    private var url: String? = null
    private var invoiceId: String? = null

    private val loadingState = MutableLiveData(false)

    private val errorMessage = MutableLiveData<String>()

    private val pdfUri = MutableLiveData<String>()

    private val fileName = MutableLiveData<String>()

    private val title = MutableLiveData<String>()

    private val downloadEnabled = MutableLiveData(false)

    private val requestHeaders = MutableLiveData<Map<String, String>>()

    private val filenamePattern = Pattern.compile("((?<=filename=\"?)[^;\"]+)")

    /**
     * Carries download results into the combined stream in init; as a BehaviorSubject it keeps the
     * latest state, so a later configuration emission can pair with it.
     */
    @JvmField internal val pdfStates = StateSubject.create<PdfState>()

    init {
        // Download results are handled together with the latest configuration
        ObservableCombiner.combineLatest(pdfStates, configUpdater.getConfigurationFlow()) { state, _ -> state }
            // A new configuration alone doesn't hand the same download result on again.
            .distinctUntilChanged()
            .subscribe({ state ->
                when (state) {
                    is PdfState.Loaded -> downloadEvent.value = state.response.body()
                    is PdfState.Failed -> globalErrorUtil.handle(state.error)
                }
            }, {
                // An error reaching this handler ends the chain, after which nothing pushed into
                // pdfStates reaches downloadEvent or the error handler.
                Logger.error(it)
            })
            .addToDisposables(this)
    }

    override fun getFileName(): LiveData<String> {
        return fileName
    }

    override fun getPdfUri(): Uri? {
        return url?.let {
            val uri = Uri.parse(it)
            return when {
                uri.scheme != null && (uri.scheme == "http" || uri.scheme == "https") -> {
                    uri
                }
                else -> {
                    Logger.error("Can only download HTTP/HTTPS URIs: %s", uri)
                    null
                }
            }
        }
    }

    override fun initialize(
        url: String?,
        fileName: String?,
        isEligible: Boolean?,
        canDownload: Boolean?
    ) {
        this.url = url

        // The download file name is fixed here; the passed fileName becomes the invoice id and,
        // once localized, the title, which is empty when fileName is null.
        this.fileName.value = "Invoice.pdf"
        this.invoiceId = fileName
        this.title.value = fileName?.let { localizationHelper.localize(it) } ?: ""

        this.isEligible = isEligible

        // A null flag counts as false.
        this.canDownload = canDownload == true

        // Headers are built only when both flags are exactly true; otherwise requestHeaders keeps
        // its previous value, which is none on the first call.
        if (canDownload == true && isEligible == true) {
            val accessToken = sessionManager.getCredentials()?.accessToken
            // A fresh correlation id is generated on each initialize call.
            val headers = mutableMapOf(
                "Authorization" to "Bearer $accessToken",
                "Version-Info" to "Platform=Android; Version=5.9.1",
                "X-Correlation-Id" to UUID.randomUUID().toString(),
                "Accept-Language" to localizationHelper.currentLanguage()
            )
            // Entity-Id is added only when the current subscription has a non-null id.
            sessionManager.getSubscription2()?.id?.let {
                headers += "Entity-Id" to it
            }

            requestHeaders.value = headers
        }
    }

    override fun getSubtitle(): LiveData<String> {
        return errorMessage
    }

    override fun getPdfResponse(): SingleLiveEvent<ResponseContent> {
        return downloadEvent
    }

    override fun getDownloadMessage(): LiveData<String> {
        return pdfUri
    }

    override fun getDownloadEnabled(): LiveData<Boolean> {
        return downloadEnabled
    }

    override fun getTitle(): LiveData<String> {
        return title
    }

    override fun getRefreshEnabled(): LiveData<Boolean> {
        return loadingState
    }


    override fun download() {
        // A null url is passed on as an empty string, and nothing is fetched unless initialize set
        // canDownload.
        val url = url ?: ""

        if (canDownload) {
            // Results are wrapped as PdfState and pushed into pdfStates rather than set directly,
            // so they go through the configuration pairing in init.
            val disposable = pdfInteractor
                .fetchInvoicePdf(url)
                .bindViewModelCancel(this)
                .subscribe(
                    { pdfStates.onNext(PdfState.Loaded(it)) },
                    { pdfStates.onNext(PdfState.Failed(it)) }
                )
            disposable.trackDisposable(this)
            disposable.addToDisposables(this)
        }
    }

    override fun getHeaders(): LiveData<Map<String, String>> {
        return requestHeaders
    }

    override fun loadPdf() {
        val url = url ?: ""

        if (canDownload) {
            // Unlike download, this sets the body on downloadEvent directly and sends errors
            // straight to the global handler, bypassing pdfStates.
            val disposable = pdfInteractor.fetchInvoicePdf(url)
                .bindViewModel(this)
                .subscribe({
                    // Retrofit's body() is null for a non-successful response, so observers may
                    // receive null.
                    downloadEvent.value = it.body()
                }, {
                    globalErrorUtil.handle(it)
                })
            disposable.trackDisposable(this)
            disposable.addToDisposables(this)
        } else {
            // Without download permission, only the invoice link is fetched. Its string lands in
            // pdfUri, which the view reads through getDownloadMessage, and failures are only
            // logged.
            val disposable = pdfInteractor.fetchInvoice(url)
                .bindViewModel(this)
                .subscribe({
                    pdfUri.value = it
                }, {
                    Logger.error(it)
                })
            disposable.trackDisposable(this)
            disposable.addToDisposables(this)

        }
    }

    override fun initialize() {
    }

    /**
     * The download outcome carried by pdfStates; the distinctUntilChanged in init relies on
     * neither subclass defining equals.
     */
    sealed class PdfState {
        class Loaded(val response: ApiResponse<ResponseContent>) : PdfState()

        class Failed(val error: Throwable) : PdfState()
    }
}
