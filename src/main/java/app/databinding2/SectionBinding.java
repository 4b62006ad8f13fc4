/*
 * Abstract binding for a section with a container, a title and a subtitle, holding a QuariRaPromo
 * as its view model. Unlike the other bindings here, its variable field is named viewModel with no
 * m prefix, and getViewModel returns it as stored, null until the subclass setter runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discount.QuariRaPromo;

public abstract class SectionBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LinearLayout sectionContainer;

  public final TextView sectionSubtitle;

  public final TextView sectionTitle;

  public QuariRaPromo viewModel;

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionContainer, TextView sectionTitle, TextView sectionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
    this.sectionSubtitle = sectionSubtitle;
  }

  public QuariRaPromo getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(QuariRaPromo viewModel);
}
