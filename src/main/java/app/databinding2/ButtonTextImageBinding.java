/*
 * Abstract data-binding base exposing an action button, a title, a status icon and a subtitle,
 * with public fields for an ActionItemViewModel and a
 * SettingsPersonalInformationContactOperationResult presenter that the two abstract setters take.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import actionitem.ActionItemViewModel;
import settings.contact.SettingsPersonalInformationContactOperationResult;

abstract public class ButtonTextImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final Button actionButton;
  
  public final TextView titleView;
  
  public final ImageView statusIcon;
  
  public final TextView subtitleView;
  
  /**
   * Both model fields start null; the constructor only stores views.
   */
  public ActionItemViewModel viewModel;
  
  public SettingsPersonalInformationContactOperationResult presenter;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Each view argument is stored as given, so a null here leaves the matching field null.
   */
  public ButtonTextImageBinding(final Object bindingComponent, final View root, final int n, final Button actionButton, final TextView titleView, final ImageView statusIcon, final TextView subtitleView) {
    super(bindingComponent, root, n);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.statusIcon = statusIcon;
    this.subtitleView = subtitleView;
  }
  
  abstract public void setPresenter(final SettingsPersonalInformationContactOperationResult p0);
  
  abstract public void setViewModel(final ActionItemViewModel p0);
}
