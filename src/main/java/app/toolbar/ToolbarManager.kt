/*
 * Finds the main toolbar, app bar and collapsible header container in the activity, then shows or
 * hides the toolbar and swaps the header view beneath it. bindViews must run before hide, show or
 * setCollapsibleContent, because those touch lateinit fields. Back and close clicks go to the
 * navigator.
 */
package app.toolbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.appbar.AppBarLayout

import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.widget.toolbar.Toolbar

import app.main.MainNavigator2

class ToolbarManager(val navigator: MainNavigator2) : ToolbarBinder, ToolbarController {

    lateinit var toolbar: Toolbar
    lateinit var appBarLayout: AppBarLayout
    lateinit var collapsibleContainer: FrameLayout
    /**
     * Last view put in the container; compared on each call so passing the same view again leaves
     * the layout untouched.
     */
    var currentContent: View? = null

    override fun hide() {
        toolbar.visibility = View.GONE
        setCollapsibleContent(null)
    }

    override fun show(title: String?, showBack: Boolean?, showClose: Boolean?, view: View?) {
        toolbar.visibility = View.VISIBLE
        toolbar.setTitle(title)
        toolbar.setBackVisibility(showBack)
        toolbar.setCloseVisibility(showClose)
        setCollapsibleContent(view)
    }

    override fun bindViews(activity: MainActivity) {
        toolbar = activity.findViewById(R.id.main__toolbar)
        appBarLayout = activity.findViewById(R.id.main__appbar)
        collapsibleContainer = activity.findViewById(R.id.main__collapsible_header_container)
        toolbar.backClickListener = navigator::refreshContent
        toolbar.closeClickListener = navigator::dismissDialog
    }

    // Swaps the header view shown under the toolbar; the app bar collapses to zero height when there is none.
    fun setCollapsibleContent(view: View?) {
        if (view != currentContent) {
            collapsibleContainer.removeAllViews()
            if (view != null) {
                // A view can have only one parent, so one passed here must not already be attached
                // elsewhere or addView throws.
                collapsibleContainer.addView(view)
                appBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                collapsibleContainer.minimumHeight = view.minimumHeight
            } else {
                appBarLayout.layoutParams.height = 0
            }
            currentContent = view
        }
    }
}
