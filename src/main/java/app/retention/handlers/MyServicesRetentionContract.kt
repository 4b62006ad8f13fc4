/*
 * Splits the screen's needs into starting a load, retrying it, and two LiveData streams, one of
 * error text and one of rows.
 */
package app.retention.handlers

import androidx.lifecycle.LiveData
import app.myservices.retention.RetentionItem

/**
 * What the retention screen of my services reads from and asks of its view model.
 */
interface MyServicesRetentionContract {
    fun loadRetentions()
    fun retry()
    fun observeErrorMessage(): LiveData<String>
    fun observeRetentions(): LiveData<List<RetentionItem>>
}
