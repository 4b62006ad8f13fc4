package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.consents.SettingsConsentsSection;

/**
 * Base for a single text bound to a SettingsConsentsSection.
 */
abstract public class TextBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final TextView textView;
  
  public SettingsConsentsSection viewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public TextBinding3(final Object bindingComponent, final View root, final int n, final TextView textView) {
    super(bindingComponent, root, n);
    this.textView = textView;
  }
  
  abstract public void setViewModel(final SettingsConsentsSection p0);
}
