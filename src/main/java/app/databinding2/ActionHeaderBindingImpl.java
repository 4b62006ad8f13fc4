/*
 * Concrete binding for the header layout. Each setter stores its variable, ORs a bit into a dirty
 * mask and requests a rebind. executeBindings later takes and clears the mask under the lock, then
 * pushes the item's texts, button visibility and icon into the views. The item bit 0x2 and the
 * full-refresh bit 0x4 drive the view updates. The view-model bit 0x1 feeds no view, because the
 * button's click handler reads the view model only at click time and calls navigateBack on its
 * navigator.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.myservices.addon.MyServicesAllaVoResult;
import allavo.AllaVoViewModel;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapters.ViewBindingAdapter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.main.MainNavigator;

public class ActionHeaderBindingImpl extends ActionHeaderBinding implements BindingClickListener.ClickHandler {
  /**
   * The single click listener, created with callback id 1; handleClick never reads that id because
   * this layout has only one callback.
   */
  public final View.OnClickListener mCallback1;

  /**
   * Pending-change mask: 0x1 view model, 0x2 item, 0x4 full refresh. The setters and
   * executeBindings update it inside synchronized(this).
   */
  public long mDirtyFlags;

  public ActionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's 5 bound views into an array indexed by binding slot; the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ActionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to fields as 4 button, 3 title, 1 icon, 2 subtitle; slot 0, the scroll root, only
    // has its tag cleared.
    super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    ((NestedScrollView) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    // Replaces the -1 mask with the full-refresh bit and schedules the first bind, which both
    // fills the views and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit alone is enough: executeBindings tests the item work with 0x6 and
        // the listener with 0x4, so both run.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes a generic variable id to its typed setter; for example 57 goes to setViewModel, and any
   * id other than 57 or 48 returns false.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (57 == variableId) {
        setViewModel((AllaVoViewModel) variable);
    }
    else if (48 == variableId) {
        setItem((MyServicesAllaVoResult) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AllaVoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in no executeBindings mask, so a view-model change alone rebinds without
      // touching any view.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public void setItem(MyServicesAllaVoResult Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads all five item values.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observed field ever reports a change here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask in one locked step means a setter that runs during the view
    // updates sets its bit again for the following pass, and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    MyServicesAllaVoResult item = this.item;
    java.lang.String itemButtonLabel = null;
    boolean itemButtonVisible = false;
    java.lang.String itemDescription = null;
    java.lang.String itemIconSource = null;

    if ((dirtyFlags & 0x6L) != 0) {

            // With a null item the locals stay null and false, and those defaults are still
            // written to the views below.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.buttonLabel
                itemButtonLabel = item.buttonLabel;
                // read item.buttonVisible
                itemButtonVisible = item.buttonVisible;
                // read item.description
                itemDescription = item.description;
                // read item.iconSource
                itemIconSource = item.iconSource;
            }
    }
    // Same mask as the read block, so the views are written exactly when their values were freshly
    // read.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemButtonLabel);
      ViewBindingAdapter.setVisible(this.actionButton, itemButtonVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDescription);
      BindingAdapterKt.src(this.iconImage, itemIconSource, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
    }
    // The listener is attached only on a full refresh; mCallback1 is final, so later item or
    // view-model changes never need to reattach it.
    if ((dirtyFlags & 0x4L) != 0) {

      this.actionButton.setOnClickListener(mCallback1);
    }
  }
  // callback impls

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    AllaVoViewModel viewModel = this.viewModel;
    // viewModel != null
    if (viewModel != null) {
      // A null navigator on a non-null view model throws Kotlin's
      // UninitializedPropertyAccessException naming mainNavigator; a null view model just ignores
      // the click.
      MainNavigator mainNavigator = viewModel.mainNavigator;
      if (mainNavigator == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
        throw null;
      }
      mainNavigator.navigateBack();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
