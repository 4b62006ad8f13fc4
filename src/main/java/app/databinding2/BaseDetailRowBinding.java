/*
 * An abstract binding for the bill header layout, holding four views and a BillsHeader variable.
 * setDetailItem is left to the subclass, and getDetailItem returns mDetailItem, which is null
 * until that subclass stores it. The constructor stores each view under the field of the same
 * name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import bills.BillsHeader;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_bill_header; DetailRowBinding implements it.
 */
public abstract class BaseDetailRowBinding extends ViewDataBinding {
    // variables
    protected BillsHeader mDetailItem;
    // views
    public final TextView billingAccountIdOnlyText;
    public final TextView billingAccountIdText;
    public final TextView billingAccountNameText;
    public final LinearLayout switchAccountActionRow;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
     * for this layout with it.
     */
    protected BaseDetailRowBinding(Object bindingComponent, View root, int localFieldCount
            , TextView billingAccountIdOnlyText
            , TextView billingAccountIdText
            , TextView billingAccountNameText
            , LinearLayout switchAccountActionRow) {
        super(bindingComponent, root, localFieldCount);
        this.billingAccountIdOnlyText = billingAccountIdOnlyText;
        this.billingAccountIdText = billingAccountIdText;
        this.billingAccountNameText = billingAccountNameText;
        this.switchAccountActionRow = switchAccountActionRow;
    }

    public abstract void setDetailItem(BillsHeader detailItem);

    public BillsHeader getDetailItem() {
        return mDetailItem;
    }

    /** Inflates R.layout.item_bill_header, as the mapper binds it. */
    public static BaseDetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding produced for item_bill_header is not a
        // subclass of this one.
        return (BaseDetailRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_header, root, attachToRoot, null);
    }
}
