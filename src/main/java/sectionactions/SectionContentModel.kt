/*
 * Each text is LiveData, so the bound block follows later changes; execute takes no arguments and
 * returns nothing.
 */
package sectionactions

import androidx.lifecycle.LiveData

/**
 * What the two-button block (SectionActionsBinding) shows and runs: the texts of its two buttons,
 * its description, and the action of its secondary button.
 */
interface SectionContentModel {
    fun getPrimaryText(): LiveData<String>
    fun getSecondaryText(): LiveData<String>
    fun getDescription(): LiveData<String>
    fun execute()
}
