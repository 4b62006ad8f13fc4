/*
 * Abstract binding for a section with two buttons and an auto-ellipsizing description, bound to a
 * SectionActionsViewModel and a SectionContentModel. SectionActionsBindingImpl implements both
 * setters. The content model supplies the button labels and the description as LiveData and runs
 * execute from one button, while the view model's navigator handles the other button.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import sectionactions.SectionActionsViewModel;
import sectionactions.SectionContentModel;

public abstract class SectionActionsBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final AutoEllipsizeTextView descriptionText;

  protected SectionActionsViewModel viewModel;

  protected SectionContentModel contentModel;

  public SectionActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, AutoEllipsizeTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
  }

  public SectionActionsViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(SectionActionsViewModel viewModel);

  /**
   * Null until setContentModel is called; a null model leaves all three texts null on the next
   * bind.
   */
  public SectionContentModel getContentModel() {
      return contentModel;
  }

  public abstract void setContentModel(SectionContentModel contentModel);
}
