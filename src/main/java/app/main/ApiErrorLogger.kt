/*
 * Reports an error to analytics as a screen view named Oops:<type>:<code>, with the common section
 * name and the request URL as extras. Only an HttpException supplies a status code and the URL of
 * its raw response. Any other exception, or none, gives NoErrorCode and N/A.
 */
package app.main

import app.error2.ErrorArgs
import app.error2.ErrorType
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import okhttp3.Response
import retrofit2.HttpException

class ApiErrorLogger(
    private val activity: MainActivity,
) : (ErrorArgs) -> Unit {

    override fun invoke(args: ErrorArgs) {
        val exception = args.exceptionForLogging
        val errorCode: Any?
        val url: String?
        if (exception is HttpException) {
            errorCode = exception.code()
            url = (exception.response()?.raw() as Response).request.url.toString()
        } else {
            url = null
            errorCode = null
        }
        val pageViewManager = activity.exploreAnalyticsManager
        val sectionName = activity.getString(R.string.section_name_common)
        pageViewManager.logger.trackScreenWithExtra(
            "Oops:${args.type.str}:${errorCode ?: "NoErrorCode"}",
            sectionName,
            url ?: "N/A",
        )
    }

    /**
     * The when is exhaustive, so a new ErrorType value needs a label here.
     */
    private val ErrorType.str: String
        get() = when (this) {
            ErrorType.General -> "General"
            ErrorType.Server -> "Server"
            ErrorType.NoNetwork -> "NoNetwork"
            ErrorType.Local -> "Local"
            ErrorType.SecuritySsl -> "SecuritySsl"
            ErrorType.Maintenance -> "Maintenance"
        }

}
