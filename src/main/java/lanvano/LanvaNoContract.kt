/*
 * Exposes observable screen state and a trigger that loads it. The fragment calls loadContent and
 * observes the LiveData.
 */
package lanvano

import androidx.lifecycle.LiveData
import app.calbevia.LanvaNo

interface LanvaNoContract {

    fun getStateLiveData(): LiveData<LanvaNo>

    fun loadContent()
}
