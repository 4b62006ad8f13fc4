/*
 * Carries text both ways between a TextView and a binding. A value goes into the view through the
 * data-binding TextView adapter, and each edit fires the inverse listener, after which the binding
 * reads the text back.
 */
package app.adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Two-way binding of a text field to a LiveData of its text: the value is shown in the field, and
 * the listener hears every edit so the binding can write the text back.
 */
public final class LiveDataBindingAdapters {

    private LiveDataBindingAdapters() {
    }

    /** Shows the LiveData's value; the field is left alone while it already shows that text. */
    public static void bindText(TextView view, LiveData<String> text) {
        // The value is read once, at call time. A null LiveData, or one with no value yet, empties
        // the field.
        TextViewBindingAdapter.setText(view, text == null ? null : text.getValue());
    }

    public static void setTextChangedListener(TextView view, InverseBindingListener listener) {
        // Only the inverse listener is set, so onChange fires on each text change and no other
        // hook runs.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }

    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }
}
