/*
 * Binds a screen with an icon, a button and fixed text views to a DrateDorViewModelContract.
 * Setting the view model, or a change in its title LiveData, marks pendingFlags. executeBindings
 * then re-reads the title, re-registers the LiveData as observed field 0, and loads that string as
 * the icon's image source. The button's click listener is attached on a full refresh and calls
 * refresh on whichever view model is current at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import dratedor.DrateDorViewModelContract;

public class DrateDorBinding extends ButtonBaseBinding implements BindingClickListener.ClickHandler {
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 title LiveData changed, 2 view model set, 4 full refresh; the initial -1 is replaced
     * by 4 when the constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;
    /**
     * Maps the three text views, which carry ids rather than binding expressions, to mapped slots
     * 3 to 5.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public DrateDorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_ID_TO_INDEX));
    }

    private DrateDorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        // Slots: 0 root scroll view, 1 icon, 2 button, 3 text container, 4 title, 5 description.
        // One observed local field holds the title LiveData.
        super(dataBindingComponent, view, 1, (TextView) objMapBindings[5], (ImageView) objMapBindings[1], (Button) objMapBindings[2], (LinearLayout) objMapBindings[3], (TextView) objMapBindings[4]);
        this.icon.setTag(null);
        this.button.setTag(null);
        ((NestedScrollView) objMapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener instance is built here around this handler, which is why
        // executeBindings attaches it only under the full-refresh bit.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.login_no_permission__text_container, 3);
        VIEW_ID_TO_INDEX.put(R.id.login_no_permission__title, 4);
        VIEW_ID_TO_INDEX.put(R.id.login_no_permission__description, 5);
    }

    private boolean onChange1uZwLiveData(LiveData liveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void handleClick(int i10, View view) {
        // The view model is read once. A click with no view model set does nothing, and the id and
        // view arguments are not used.
        final DrateDorViewModelContract drateDorViewModelContract = mViewModel;
        if (drateDorViewModelContract != null) {
            drateDorViewModelContract.refresh();
        }
    }

    @Override
    public void executeBindings() {
        long j10;
        String strValue;
        synchronized (this) {
            j10 = pendingFlags;
            pendingFlags = 0L;
        }
        final DrateDorViewModelContract drateDorViewModelContract = mViewModel;
        // Mask 7 covers all three bits, so any one of them makes the pass re-read the title.
        long j11 = j10 & 7;
        if (j11 != 0) {
            final LiveData<String> title = drateDorViewModelContract != null ? drateDorViewModelContract.getTitle() : null;
            // Registering under field id 0 replaces any LiveData observed before, so a replaced
            // view model stops driving this binding. A null LiveData gives a null source for the
            // icon.
            updateLiveDataRegistration(0, title);
            strValue = title != null ? title.getValue() : null;
        } else {
            strValue = null;
        }
        if (j11 != 0) {
            BindingAdapterKt.src(this.icon, strValue, null, null, null, null);
        }
        if ((j10 & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        if (i10 != 0) {
            return false;
        }
        return onChange1uZwLiveData((LiveData) obj, i11);
    }

    @Override
    public void setViewModel(DrateDorViewModelContract drateDorViewModelContract) {
        this.mViewModel = drateDorViewModelContract;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
