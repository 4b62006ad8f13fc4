/*
 * Screen contract: start loading with initialize, then observe a nullable list of nullable items.
 */
package app.settings.personalinfo

import androidx.lifecycle.LiveData
import settings.personalinfo.PersonalInfoItem2 as PersonalInfoItem

interface PersonalInfoViewModel {
    fun initialize()
    fun getPersonalInfoCards(): LiveData<List<PersonalInfoItem?>?>
}
