/*
 * Holds two text views and the PairData they show; the data is read by getPairData and written
 * only through the abstract setPairData that a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.models.PairData;

public abstract class TextPairBase extends ViewDataBinding {

    public final TextView firstText;
    protected PairData pairData;
    public final TextView secondText;

    public TextPairBase(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public PairData getPairData() {
        return pairData;
    }

    public abstract void setPairData(PairData pairData);
}
