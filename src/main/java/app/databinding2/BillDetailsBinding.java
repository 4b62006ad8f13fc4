/*
 * Abstract base for a bill-details layout that keeps typed references to six labels, eight values,
 * two separator views and an included chart binding, and leaves binding a GalvoNex2 item to a
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.spend.GalvoNex2;

public abstract class BillDetailsBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;

    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;

    /**
     * Field paired with setPlanItem; it is null by default.
     */
    public GalvoNex2 planItem;

    public final View separator;
    public final View divider;

    /**
     * Binding of the included sub-layout, whose views are reached through it rather than as direct
     * fields.
     */
    public final IncludeNoItemBinding includedChart;

    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public final TextView value5;
    public final TextView value6;
    public final TextView value7;
    public final TextView value8;

    /** The names the fragment_bill_details binding (ContentBinding) reads for label3 and divider. */
    public final TextView cycleStartDateText;
    public final View topSeparator;

    public BillDetailsBinding(final Object o, final View view, final int n, final View separator, final TextView label1, final TextView label2, final TextView label3, final TextView label4, final TextView label5, final TextView label6, final IncludeNoItemBinding includedChart, final TextView value1, final TextView value2, final TextView value3, final TextView value4, final TextView value5, final TextView value6, final TextView value7, final TextView value8, final View divider) {
        // n is the number of observed local fields that the subclass tracks.
        super(o, view, n);
        this.separator = separator;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.includedChart = includedChart;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.divider = divider;
        // These are aliases, not copies: cycleStartDateText is the same TextView as label3 and
        // topSeparator the same View as divider, so text or visibility set through either name
        // lands on one view.
        this.cycleStartDateText = label3;
        this.topSeparator = divider;
    }

    /**
     * Subclasses supply how the item's values reach these views.
     */
    public abstract void setPlanItem(final GalvoNex2 mViewModel);
}
