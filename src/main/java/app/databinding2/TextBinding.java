/*
 * Abstract binding for a single text view with a NorsaLixSection model that subclasses assign
 * through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices2.NorsaLixSection;

public abstract class TextBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView textView;

  /**
   * Null until a subclass setter stores a section; getViewModel returns it unchanged.
   */
  public NorsaLixSection viewModel;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public NorsaLixSection getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(NorsaLixSection viewModel);
}
