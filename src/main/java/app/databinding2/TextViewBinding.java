/*
 * Abstract binding for a retention section row with one text view and a RetentionSection model
 * that subclasses assign; inflate creates it from the retention section layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionSection;

public abstract class TextViewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView textView;

  /**
   * Null until a subclass's setViewModel stores a section.
   */
  public RetentionSection mViewModel;

  public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public RetentionSection getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(RetentionSection viewModel);

    /** Inflates R.layout.item_my_services_retention_section, as the mapper binds it. */
    public static TextViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies no DataBindingComponent. The cast throws ClassCastException if the layout's
        // binding is of another type.
        return (TextViewBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_my_services_retention_section, root, attachToRoot, null);
    }
}
