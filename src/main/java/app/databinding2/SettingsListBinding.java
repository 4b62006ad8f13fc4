/*
 * Abstract binding for the settings screen with a RecyclerView list and a title text view. It
 * carries one String text variable, which SettingsListBindingImpl writes into the title through
 * setText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class SettingsListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    /**
     * Null until setText stores a value. The getter returns it as stored.
     */
    public String mText;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored as passed, list first and title second. SettingsListBindingImpl maps them
     * from array indices 2 and 1.
     */
    public SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }

    public String getText() {
        return mText;
    }

    public abstract void setText(String text);

    /**
     * Inflates R.layout.fragment_settings. With attachToRoot false, root only supplies layout params.
     */
    public static SettingsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
    }
}
