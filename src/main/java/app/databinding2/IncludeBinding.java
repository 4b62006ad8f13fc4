package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only child binding is an included PagerCardBinding.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final PagerCardBinding include;

    static {
        DEFAULT_VALUE = 0;
    }

    public IncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PagerCardBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers reach the included layout's views through this field.
        this.include = include;
    }
}
