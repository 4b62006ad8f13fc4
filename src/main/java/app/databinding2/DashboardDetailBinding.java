/*
 * Abstract binding for a detail layout with a header, two row containers and six value TextViews,
 * bound to one QuariRaDetailsAndServices item. getItem returns the stored item, and setItem is
 * left to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discount.QuariRaDetailsAndServices;

public abstract class DashboardDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout firstRow;
    public final TextView firstValue;
    public final TextView fourthValue;
    public final TextView fifthValue;
    public final TextView headerText;
    protected QuariRaDetailsAndServices item;
    public final LinearLayout secondRow;
    public final TextView secondValue;
    public final TextView sixthValue;
    public final TextView thirdValue;

    /**
     * Fields are filled by argument position: headerText is the second TextView argument,
     * firstValue the fourth, secondValue through fifthValue the fifth through eighth, and
     * sixthValue the twelfth. The two LinearLayout arguments become firstRow and secondRow.
     */
    public DashboardDetailBinding(Object obj, View view, int i10, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(obj, view, i10);
        this.headerText = textView2;
        this.firstRow = linearLayout;
        this.firstValue = textView4;
        this.secondRow = linearLayout2;
        this.secondValue = textView5;
        this.thirdValue = textView6;
        this.fourthValue = textView7;
        this.fifthValue = textView8;
        this.sixthValue = textView12;
    }

    public QuariRaDetailsAndServices getItem() {
        return item;
    }

    public abstract void setItem(QuariRaDetailsAndServices quariRaDetailsAndServices);
}
