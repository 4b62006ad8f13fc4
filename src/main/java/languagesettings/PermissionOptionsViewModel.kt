/*
 * Holds one mutable selection flag per language. The default getters hand the flags out as
 * read-only LiveData in the screen's card order, so implementers only supply the two flags.
 */
package languagesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What the language settings screen shows: one flag for each of its two language options.
 */
interface PermissionOptionsViewModel {
    val englishSelected: MutableLiveData<Boolean>
    val hungarianSelected: MutableLiveData<Boolean>

    /** The screen's first card is the Hungarian option, its second the English one. */
    fun getFirstOptionSelected(): LiveData<Boolean> = hungarianSelected

    fun getSecondOptionSelected(): LiveData<Boolean> = englishSelected
}
