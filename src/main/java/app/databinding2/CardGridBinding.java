/*
 * Declares a bill chart card with seven tile bindings and five title and value text pairs, bound
 * to a BillsChart view model whose setter a subclass supplies. The static inflate builds the card
 * from item_bill_chart.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bills.BillsChart;

public abstract class CardGridBinding extends ViewDataBinding {

    /**
     * Each tile is itself a LoadingBinding, so its views are reached through that object rather
     * than directly on this class.
     */
    public final LoadingBinding tileFive;

    public final LoadingBinding tileFour;

    public final LoadingBinding tileOne;

    public final LoadingBinding tileSeven;

    public final LoadingBinding tileSix;

    public final LoadingBinding tileThree;

    public final LoadingBinding tileTwo;

    public final TextView titleFive;

    public final TextView titleFour;

    public final TextView titleOne;

    public final TextView titleThree;

    public final TextView titleTwo;

    public final TextView valueFive;

    public final TextView valueFour;

    public final TextView valueOne;

    public final TextView valueThree;

    public final TextView valueTwo;

    public BillsChart viewModel;

    /**
     * cardHeader, cardFooter and cardOne to cardThree are accepted but not kept, so only the seven
     * tiles and ten text views are stored. Many arguments share a type, so a swapped pair of
     * TextViews or tiles still compiles and binds the wrong view.
     */
    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardHeader, LoadingBinding tileOne, LoadingBinding tileTwo, LoadingBinding tileThree, LoadingBinding tileFour, LoadingBinding tileFive, LoadingBinding tileSix, LoadingBinding tileSeven, View cardFooter, TextView titleOne, CardView cardOne, TextView titleTwo, CardView cardTwo, TextView titleThree, CardView cardThree, TextView titleFour, TextView titleFive, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileOne = tileOne;
        this.tileTwo = tileTwo;
        this.tileThree = tileThree;
        this.tileFour = tileFour;
        this.tileFive = tileFive;
        this.tileSix = tileSix;
        this.tileSeven = tileSeven;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    public BillsChart getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BillsChart viewModel);

    /** Inflates R.layout.item_bill_chart, as the mapper binds it. */
    public static CardGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast requires the binding the library creates for item_bill_chart to extend this
        // class; otherwise a ClassCastException is thrown here.
        return (CardGridBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_bill_chart, root, attachToRoot, null);
    }
}
