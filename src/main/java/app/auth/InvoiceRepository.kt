package app.auth

import android.net.Uri
import app.api.PdfApi
import extensions.applySchedulers
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.File

/**
 * The bill documents (PdfApi). The caller reports the errors itself, so none is handed on here.
 */
class InvoiceRepository(val api: PdfApi) {

    /**
     * The document with the session's headers, as the response whose body is the PDF. An error
     * status carries no body, so it fails as an HttpException, as in fetchInvoice.
     */
    fun fetchInvoicePdf(url: String): Single<Response<ResponseBody>> =
        api.downloadSecurePdf(url).map { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response
        }.applySchedulers()

    /** The document without the session's headers, kept in a temporary file; gives the file's URI. */
    fun fetchInvoice(url: String): Single<String> =
        api.downloadPdf(url).map { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            val file = File.createTempFile("invoice", ".pdf")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            Uri.fromFile(file).toString()
        }.applySchedulers()
}
