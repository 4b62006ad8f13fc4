/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding
 * adapters library (androidx.databinding:databinding-adapters), which no registry here serves.
 * Sets a CompoundButton's checked state when it differs.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Unlike the library's class, this class has no setListeners or getChecked, so it offers nothing
 * for two-way checked bindings.
 */
public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
