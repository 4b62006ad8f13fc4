/*
 * Abstract base holding two TextViews and a DualTextModel variable. The abstract setSummary is
 * where a subclass receives the model, and getSummary reads mSummary, which stays null until an
 * implementation stores it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import summary.DualTextModel;

/**
 * Base of DualTextBinding: two text views filled from a DualTextModel's two string resource ids.
 * The views come second text first, as DualTextBinding passes them (layout slot 2, then slot 1).
 */
public abstract class DualTextBindingBase extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    protected DualTextModel mSummary;

    /**
     * The parameters come second view first: secondText is the fourth argument and firstText the
     * fifth, so passing the views in visual order would swap them.
     */
    public DualTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView secondText, TextView firstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public DualTextModel getSummary() {
        return mSummary;
    }

    public abstract void setSummary(DualTextModel summary);
}
