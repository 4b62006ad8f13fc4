package app.security

import androidx.annotation.StringRes

/**
 * What the security blocking screen shows: the screen title, the title and the description (string
 * resources) and the image.
 */
data class SecurityBlockingState(
    @StringRes val screenTitleRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val imageLink: String?
)
