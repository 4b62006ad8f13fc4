/*
 * Only afterTextChanged acts: every edit calls the view model's onBackPressed whatever the text,
 * and the other two callbacks are empty.
 */
package app.ui.screens

import android.text.Editable
import android.text.TextWatcher

/** Checks the password again after each change (LoginViewModel.onBackPressed). */
class PasswordTextWatcher(
    val fragment: LoginFragment,
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        fragment.viewModel.onBackPressed()
    }
}
