package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import summary.DualTextModel;

/**
 * Base of the binding of layout ?; DualTextBinding implements it.
 */
public abstract class DualTextBindingBase extends ViewDataBinding {
    // variables
    protected DualTextModel mSummary;
    // views
    public final TextView firstText;
    public final TextView secondText;

    protected DualTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setSummary(DualTextModel summary);

    public DualTextModel getSummary() {
        return mSummary;
    }
}
