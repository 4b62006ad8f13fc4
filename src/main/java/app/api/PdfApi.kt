/*
 * Declares two GETs whose full address comes from the @Url argument. Both return the raw Response
 * wrapping a ResponseBody, so the caller checks the status and reads the bytes itself.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import okhttp3.ResponseBody
import io.reactivex.Single

interface PdfApi {
    @GET
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun downloadSecurePdf(@Url pdfUrl: String): Single<Response<ResponseBody>>


    /**
     * This variant declares no static headers, unlike downloadSecurePdf above.
     */
    @GET
    fun downloadPdf(@Url pdfUrl: String): Single<Response<ResponseBody>>
}
