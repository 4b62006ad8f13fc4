/*
 * Ignores the edit's content and positions; after each change it calls onResumeLogin, and the
 * before and during callbacks stay empty.
 */
package app.ui.screens

import android.text.Editable
import android.text.TextWatcher

/** Checks the username again after each change (LoginViewModel.onResumeLogin). */
class UsernameTextWatcher(
    val fragment: LoginFragment,
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        fragment.viewModel.onResumeLogin()
    }
}
