/*
 * Binds the onboarding permissions layout to an OnboardingPermissionsFragment held as viewModel.
 * The constructor maps the layout's views into nine slots and passes them to the base class. A
 * bitmask of dirty flags records what must be re-applied: setting viewModel or calling
 * invalidateAll sets bits and requests a rebind, and executeBindings later takes and clears the
 * bits under the lock. On a full invalidate, executeBindings attaches the click listener to the
 * action button. A click runs handleClick, which reads viewModel at that moment, passes button
 * text to setCountry, requests the view model's permission list and refreshes.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hu.ixvoza.apps.myvodafone.R
import app.listeners.BindingClickListener
import app.viewmodels.OnboardingPermissionsFragment

class OnboardingPermissionsBinding : OnboardingPermissionsBindingBase, BindingClickListener.ClickHandler {

  /**
   * Bit 0x1 marks a new viewModel and 0x2 a full invalidate; the starting -1 has every bit set
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  var dirtyFlags: Long = -1

  /**
   * Slots 0 and 1, the root and the action button, are absent from sViewsWithIds; the table fills
   * only slots 2 to 8.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0
      , bindings[1] as Button
      , bindings[2] as View
      , bindings[3] as TextView
      , bindings[8] as LinearLayout
      , bindings[5] as TextView
      , bindings[6] as TextView
      , bindings[4] as ImageView
      , bindings[7] as TextView
      ) {
    (bindings[0] as ConstraintLayout).setTag(null)
    actionButton.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true
          }
      }
      return false
  }

  override fun invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x2
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  = false


  override fun handleClick(id: Int, view: View?) {
    val this_ = viewModel
    run {
        if (this_ != null) {
            this_.onboardingAnalyticsManager.setCountry(this_.binding.actionButton.text.toString())
  
            val pi = this_.viewModel.grantedPermissions.toTypedArray()
            if (pi.isNotEmpty()) {
                // An empty list skips the request, and 300 is the request code the permission
                // result comes back with.
                ActivityCompat.requestPermissions(this_.requireActivity(), pi, 300)
            }
            if (this_ != null) {
                this_.viewModel.refresh()
            }
        }
    }
    return Unit
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
          dirtyFlags = this.dirtyFlags
          this.dirtyFlags = 0
        }
    // Only a full invalidate reattaches the listener; the 0x1 bit is cleared with no effect,
    // because handleClick reads viewModel at click time.
    if ((dirtyFlags and 0x2L) != 0L) {
            actionButton.setOnClickListener(mCallback22)
    }
  }

  private var mViewModel: OnboardingPermissionsFragment? = null
      get() = field
      set(value) {
        field = value
      }
  override var viewModel : OnboardingPermissionsFragment?
      get() = mViewModel
      set(viewModel) {
        mViewModel = viewModel
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(57)
        requestRebind()
      }

  /**
   * handleClick ignores the id 1 given here.
   */
  val mCallback22: View.OnClickListener = BindingClickListener(this, 1)
  companion object {
    val sViewsWithIds: SparseIntArray
    init {
        val i = SparseIntArray()
        i.put(R.id.onboarding_permissions__permission_container, 8);
        i.put(R.id.onboarding_permissions__step_consents_label, 5);
        i.put(R.id.onboarding_permissions__header, 2);
        i.put(R.id.onboarding_permissions__step_permissions_label, 6);
        i.put(R.id.onboarding_permissions__subtitle, 7);
        i.put(R.id.onboarding_permissions__onboarding_subtitle, 3);
        i.put(R.id.onboarding_permissions__steps, 4);

      sViewsWithIds = i
    }

  }
}
