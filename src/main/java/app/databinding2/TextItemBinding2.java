/*
 * Abstract binding holding one text view and a TextItemModel. Subclasses implement setModel, and
 * inflate builds the binding from the personal-information section layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import textitem.TextItemModel;

public abstract class TextItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView textView;

    /**
     * Null until setModel stores a value.
     */
    public TextItemModel mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public TextItemModel getModel() {
        return mModel;
    }

    public abstract void setModel(TextItemModel model);

    /** Inflates R.layout.item_settings_personal_information_section, as the mapper binds it. */
    public static TextItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component and casts the result. If that layout is bound to
        // a different class, the cast throws ClassCastException.
        return (TextItemBinding2) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_settings_personal_information_section, root, attachToRoot, null);
    }
}
