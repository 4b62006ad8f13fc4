/*
 * Abstract data-binding base for the item_settings_consents_section layout, holding one TextView
 * under two names and a SettingsConsentsSection model, with an inflate method that returns the
 * mapper's binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.consents.SettingsConsentsSection;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

abstract public class TextBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final TextView textView;

  public final TextView mboundView1;
  
  public SettingsConsentsSection mViewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public TextBinding3(final Object bindingComponent, final View root, final int n, final TextView textView) {
    super(bindingComponent, root, n);
    this.textView = textView;
    // mboundView1 is the same object as textView; either name reaches one view.
    this.mboundView1 = textView;
  }
  
  public SettingsConsentsSection getViewModel() {
    return mViewModel;
  }

  abstract public void setViewModel(final SettingsConsentsSection p0);

  /**
   * Inflates R.layout.item_settings_consents_section. With attachToRoot false, root only supplies layout params.
   */
  public static TextBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A mapper producing another binding class for this layout makes the implicit cast fail with
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_settings_consents_section, root, attachToRoot);
  }
}
