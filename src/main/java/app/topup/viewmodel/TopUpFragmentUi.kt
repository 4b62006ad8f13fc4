/*
 * Chooses the title in order: the argument, then the view model's resource, else returns early;
 * with no activity, nothing is set.
 */
package app.topup.viewmodel

/**
 * Shows the screen in the mode applyTopUpInfo has just set: [title] when given, otherwise the
 * title of the self or general top-up (none yet: the title is left as it is).
 */
fun TopUpFragment.setupUi(title: CharSequence?) {
    val text = title ?: viewModel.title.value?.let { getString(it) } ?: return
    activity?.title = text
}
