/*
 * Sets the activity title from a resource id; nothing happens when the id is null or the fragment
 * has no activity.
 */
package app.topup.viewmodel

/**
 * Shows the title of the self or general top-up (a string resource) as the screen's title; a null
 * resource leaves the title as it is.
 */
class TitleObserver(private val fragment: TopUpFragment) : (Int?) -> Unit {
    override fun invoke(titleRes: Int?) {
        if (titleRes != null) {
            fragment.activity?.setTitle(titleRes)
        }
    }
}
