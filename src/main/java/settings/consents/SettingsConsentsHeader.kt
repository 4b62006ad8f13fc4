package settings.consents

import androidx.annotation.ColorInt

/**
 * A view model for the header items in the settings consents list.
 * @param subtitle the subtitle
 * @param subtitleVisible whether or not the subtitle is visible
 * @param eligible the eligibility message, or null
 * @param eligibleVisible whether or not the eligibility message is visible
 * @param eligibleTextColor the eligibility message text color, or null
 * @param description the description, or null
 * @param descriptionVisible whether or not the description is visible
 * @param calbeViaLinkText the good things text, or null
 * @param calbeViaLinkVisible whether or not the good things text is visible
 */
data class SettingsConsentsHeader(val subtitle: String,
                                  val subtitleVisible: Boolean,
                                  val eligible: String?,
                                  @JvmField
                                  val eligibleVisible: Boolean,
                                  @ColorInt val eligibleTextColor: Int?,
                                  @JvmField
                                  val description: String?,
                                  @JvmField
                                  val descriptionVisible: Boolean,
                                  val calbeViaLinkText: String?,
                                  val calbeViaLinkVisible: Boolean)
    : SettingsConsentsRow(viewType = 1)
{
    // The names the header binding reads
    @JvmField val title = subtitle
    @JvmField val titleVisible = subtitleVisible
    @JvmField val eligibleText = eligible
    @JvmField val eligibleStyle = eligibleTextColor
    @JvmField val linkText = calbeViaLinkText
    @JvmField val linkVisible = calbeViaLinkVisible
}
