/*
 * Abstract binding for a header layout with a title TextView and one MyServicesOTTHeader item.
 * getItem returns the stored item, and setItem is left to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.items.MyServicesOTTHeader;

public abstract class TitleBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    protected MyServicesOTTHeader item;
    public final TextView titleText;

    public TitleBinding4(Object obj, View view, int i10, TextView textView) {
        super(obj, view, i10);
        this.titleText = textView;
    }

    public MyServicesOTTHeader getItem() {
        return item;
    }

    public abstract void setItem(MyServicesOTTHeader myServicesOTTHeader);
}
