package app.tnps

/**
 * A survey offer: the dialog's title and message, and the address of the survey page.
 */
data class TnpsSurveyInfo(val title: String?, val message: String?, val url: String?)
