/*
 * PdfViewFragment wires download to the layout toolbar's download button and observes getTitle to
 * set that toolbar's title.
 */
package pdfview

import androidx.lifecycle.LiveData

/**
 * What the PDF screen's toolbar asks of the view model: its title, whether the download button is
 * enabled, and the download on its click.
 */
interface PdfViewModelApi {
    fun getTitle(): LiveData<String>
    fun getDownloadEnabled(): LiveData<Boolean>
    fun download()
}
