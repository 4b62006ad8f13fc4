/*
 * Abstract binding for a dashboard row layout whose only exposed child is an included layout,
 * reached through its own PagerCardBinding. inflate creates it through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class IncludeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Nested binding for the included layout. That layout's views and variables are reached
     * through this field, not through this class.
     */
    public final PagerCardBinding include;

    static {
        DEFAULT_VALUE = 0;
    }

    public IncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PagerCardBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }

    /**
     * Inflates R.layout.item_dashboard_primary_row. With attachToRoot false, root only supplies layout params.
     */
    public static IncludeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_primary_row, root, attachToRoot);
    }
}
