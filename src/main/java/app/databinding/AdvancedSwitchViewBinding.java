/*
 * Holds the views of the advanced switch layout for data binding, together with the AdvancedSwitch
 * model they display. The constructor stores each view once in a public final field, so callers
 * reach views directly instead of searching by id. The model sits in a protected field that only a
 * subclass's setModel assigns and that getModel reads back. The static inflate builds the layout
 * and casts the binding object the data-binding library creates for it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.switches.AdvancedSwitch;

public abstract class AdvancedSwitchViewBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Stays null until a subclass's setModel assigns it; subclasses read it when they rebind the
     * views.
     */
    protected AdvancedSwitch model;
    public final TextView titleText;
    public final ImageView icon;
    public final Switch switchView;
    public final TextView descriptionText;
    public final TextView warningDescription;
    public final TextView warningLink;
    public final ConstraintLayout warningRoot;
    public final TextView warningTitle;

    static {
        NONE = 0;
    }

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    public AdvancedSwitchViewBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            ImageView icon, Switch switchView, TextView descriptionText, TextView warningDescription,
            ImageView warningIcon, TextView warningLink, ConstraintLayout warningRoot, TextView warningTitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.switchView = switchView;
        this.descriptionText = descriptionText;
        this.warningDescription = warningDescription;
        this.warningLink = warningLink;
        this.warningRoot = warningRoot;
        this.warningTitle = warningTitle;
    }

  /**
   * Sets the variable value for <code>model</code>.
   */
  public AdvancedSwitch getModel() {
      return model;
  }

  public abstract void setModel(AdvancedSwitch model);

  /** Inflates R.layout.widget_advanced_switch_view, as the widget mapper binds it. */
  public static AdvancedSwitchViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the library's mapper returns an AdvancedSwitchViewBinding for this
    // layout; any other binding type fails here with ClassCastException.
    return (AdvancedSwitchViewBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.widget_advanced_switch_view, root, attachToRoot, null);
  }
}
