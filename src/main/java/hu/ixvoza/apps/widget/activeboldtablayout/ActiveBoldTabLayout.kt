/*
 * Extends the Material TabLayout so that the selected tab's label is drawn bold. The view
 * registers itself as its own tab-selection listener. On selection it saves the label's current
 * typeface and sets it bold. On unselection it restores that saved typeface at normal weight.
 */
package hu.ixvoza.apps.widget.activeboldtablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class ActiveBoldTabLayout(context: Context, attrs: AttributeSet?) :
    TabLayout(context, attrs, 0),
    TabLayout.OnTabSelectedListener {

    /**
     * This single field is shared by all tabs. It holds the typeface of the label selected most
     * recently, and every unselected tab gets it back.
     */
    private var defaultTypeface: Typeface? = null

    init {
        addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: Tab) {
        with(getTabTextView(tab)) {
            typeface.also {
                defaultTypeface = it
                setTypeface(it, Typeface.BOLD)
            }
        }
    }

    override fun onTabUnselected(tab: Tab) {
        getTabTextView(tab).setTypeface(defaultTypeface, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: Tab) = Unit

    // Tab strip -> tab view at the tab's position -> its text view at index 1
    private fun getTabTextView(tab: Tab) =
        getChildAt(0)
            .run { this as ViewGroup }
            .getChildAt(tab.position)
            .run { this as LinearLayout }
            .getChildAt(1) as TextView
}
