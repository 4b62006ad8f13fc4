package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionSection;

/**
 * Binding that shows a single text view for a retention section.
 */
public abstract class TextViewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView textView;

  public RetentionSection mViewModel;

  public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(RetentionSection viewModel);
}
