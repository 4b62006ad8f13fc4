/*
 * Concrete section binding that observes three LiveData strings from the content model and wires
 * two click callbacks. Setters and LiveData change handlers each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the mask and refetches only the LiveData
 * whose own bit, the content-model bit or the full-refresh bit is set. It re-registers observation
 * on that LiveData and writes its current value to the matching view. Clicks route by callback id:
 * 1 runs the content model's execute, and 2 calls the view model's navigator.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import dialog.ConfirmationDialogNavigator;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import sectionactions.SectionActionsViewModel;
import sectionactions.SectionContentModel;

public class SectionActionsBindingImpl extends SectionActionsBinding implements BindingClickListener.ClickHandler {
  /**
   * Callback id 2, attached to primaryButton; handleClick sends it to the view model's navigator.
   */
  public final View.OnClickListener mCallback2;

  /**
   * Callback id 1, attached to secondaryButton; handleClick runs contentModel.execute for it.
   */
  public final View.OnClickListener mCallback1;

  /**
   * The setters, the three LiveData change handlers and executeBindings all update this inside
   * synchronized(this).
   */
  public long mDirtyFlags;

  public SectionActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private SectionActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 gives one observer slot to each LiveData: 0 primary text, 1 secondary
    // text, 2 description, the same ids used by updateLiveDataRegistration and onFieldChange. View
    // slots 3 and 2 hold the primary and secondary buttons, and slot 1 the description.
    super(bindingComponent, root, 3, (Button) bindings[3], (Button) bindings[2], (AutoEllipsizeTextView) bindings[1]);
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 2);
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is the full-refresh bit 0x20, which every test in executeBindings includes, so one
        // pass fetches all three texts and attaches both listeners.
        mDirtyFlags = 32;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 57 sets the view model and 76 the content model; any other id returns false.
    if (57 == variableId) {
        setViewModel((SectionActionsViewModel) variable);
    }
    else if (76 == variableId) {
        setContentModel((SectionContentModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SectionActionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies outside 0x37, so a new view model triggers a rebind that touches no view;
      // handleClick reads it at click time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public void setContentModel(SectionContentModel ContentModel) {
    this.contentModel = ContentModel;
    synchronized(this) {
      // Bit 0x10 belongs to the 0x31, 0x32 and 0x34 masks, so a new content model refetches and
      // re-observes all three LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registration slots in executeBindings; each handler returns true, so a
    // rebind is requested, only for fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeContentModelPrimaryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeContentModelSecondaryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeContentModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentModelPrimaryText(androidx.lifecycle.LiveData<java.lang.String> ContentModelPrimaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 selects only the 0x31 block on the next pass, so just the primary text is
          // refetched.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentModelSecondaryText(androidx.lifecycle.LiveData<java.lang.String> ContentModelSecondaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 selects the 0x32 block, which refreshes primaryButton alone.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentModelDescription(androidx.lifecycle.LiveData<java.lang.String> ContentModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 selects the 0x34 block, which refreshes the description alone.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> contentModelDescription = null;
    androidx.lifecycle.LiveData<java.lang.String> contentModelPrimaryText = null;
    java.lang.String contentModelDescriptionGetValue = null;
    java.lang.String contentModelPrimaryTextGetValue = null;
    java.lang.String contentModelSecondaryTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> contentModelSecondaryText = null;
    SectionContentModel contentModel = this.contentModel;

    // 0x37 is the union of the three text masks; when only the view-model bit is set, all LiveData
    // work is skipped.
    if ((dirtyFlags & 0x37L) != 0) {



        // Example: after a primary-text change the mask is 0x1. Then 0x1 & 0x31 is nonzero and
        // this block runs, while 0x1 & 0x32 and 0x1 & 0x34 are zero and the other two views stay
        // untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                if (contentModel != null) {
                    // read contentModel.primaryText
                    contentModelPrimaryText = contentModel.getPrimaryText();
                }
                // Registration also runs with a null LiveData, so moving to a null model or to one
                // without this text stops observing the old LiveData.
                updateLiveDataRegistration(0, contentModelPrimaryText);


                // A null LiveData and a null current value both leave the local null, and that
                // null is written to the view below.
                if (contentModelPrimaryText != null) {
                    // read contentModel.primaryText.getValue()
                    contentModelPrimaryTextGetValue = contentModelPrimaryText.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (contentModel != null) {
                    // read contentModel.secondaryText
                    contentModelSecondaryText = contentModel.getSecondaryText();
                }
                updateLiveDataRegistration(1, contentModelSecondaryText);


                if (contentModelSecondaryText != null) {
                    // read contentModel.secondaryText.getValue()
                    contentModelSecondaryTextGetValue = contentModelSecondaryText.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (contentModel != null) {
                    // read contentModel.description
                    contentModelDescription = contentModel.getDescription();
                }
                updateLiveDataRegistration(2, contentModelDescription);


                if (contentModelDescription != null) {
                    // read contentModel.description.getValue()
                    contentModelDescriptionGetValue = contentModelDescription.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The primary text (the operation's, e.g. reorder) labels the button that runs the operation
      // (the secondary one, execute), the secondary text (cancel) the one that goes back (navigate).
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, contentModelPrimaryTextGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, contentModelDescriptionGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, contentModelSecondaryTextGetValue);
    }
    // Both listeners are attached only on a full refresh; they are final and route through
    // handleClick, which reads the current models at click time.
    if ((dirtyFlags & 0x20L) != 0) {

      this.primaryButton.setOnClickListener(mCallback2);
      this.secondaryButton.setOnClickListener(mCallback1);
    }
  }
  // callback impls

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // contentModel
    SectionContentModel contentModel = this.contentModel;
    // viewModel
    SectionActionsViewModel viewModel = this.viewModel;

    // sourceId is the id given to each BindingClickListener in the constructor; any other id
    // matches no case and the click does nothing.
    switch(sourceId) {
      case 2: {

        // viewModel != null
        if (viewModel != null) {
            // A null navigator on a non-null view model throws Kotlin's
            // UninitializedPropertyAccessException naming mainNavigator; a null view model just
            // ignores the click.
            ConfirmationDialogNavigator mainNavigator = viewModel.mainNavigator;
            if (mainNavigator == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            mainNavigator.navigate();
        }
        break;
      }
      case 1: {

        // contentModel != null
        if (contentModel != null) {


            // contentModel.execute()
            contentModel.execute();
        }
        break;
      }
    }
    return;
  }
  /* flag mapping
      flag 0 (0x1L): contentModel.primaryText
      flag 1 (0x2L): contentModel.secondaryText
      flag 2 (0x4L): contentModel.description
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): contentModel
      flag 5 (0x20L): null
    flag mapping end*/
}
