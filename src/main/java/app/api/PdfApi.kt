package app.api

import bp.w_2
import ep.GET
import ep.Headers
import ep.Url
import fo.e0_2
import jm.k_2

/**
 * The two downloads differ only in the declared headers.
 */
interface PdfApi {
    @GET
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun downloadSecurePdf(@Url pdfUrl: String): k_2<w_2<e0_2>>


    /**
     * Declares no headers.
     */
    @GET
    fun downloadPdf(@Url pdfUrl: String): k_2<w_2<e0_2>>
}
