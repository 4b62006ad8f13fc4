package languagesettings

import androidx.lifecycle.MutableLiveData

/**
 * What the language settings screen shows: one flag for each of its two language options.
 */
interface PermissionOptionsViewModel {
    val englishSelected: MutableLiveData<Boolean>
    val hungarianSelected: MutableLiveData<Boolean>
}
