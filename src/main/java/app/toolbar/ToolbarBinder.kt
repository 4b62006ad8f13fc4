/*
 * Contract for attaching toolbar views from the main activity.
 */
package app.toolbar

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

interface ToolbarBinder {
    fun bindViews(activity: MainActivity)
}
