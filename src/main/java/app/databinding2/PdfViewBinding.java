/*
 * Binds the PDF screen: a PDFView plus an included no-item layout (headerView) whose title,
 * subtitle and visibility come from three LiveData values of a PdfViewModel. The refresh-enabled
 * value picks which of the two shows: the included layout when true, the PDF view when false. The
 * included binding is tied into this one: invalidation, pending checks, the lifecycle owner and
 * execution are all passed to it, so it rebinds in the same pass. Dirty bits 1 to 8 mirror
 * observer slots 0 to 3; 16 marks a new model and 64 a full invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.barteksc.pdfviewer.PDFView;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar;

import pdfview.PdfViewModel;
import pdfview.PdfViewModelApi;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class PdfViewBinding
extends PdfToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /** The screen model; the toolbar's model stays in the base class's field of the same name. */
    public PdfViewModel mViewModel;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"include_no_item"}, new int[]{2}, new int[]{R.layout.include_no_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pdfview__toolbar, 3);
    }

    public PdfViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PdfViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 4 gives the observer slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, view, 4, (IncludeNoItemBinding) bindings[2], (PDFView) bindings[1], (AdvancedToolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedBinding = this.headerView;
        if (includedBinding != null) {
            // Makes this the containing binding, so the included layout's rebind requests go
            // through this binding instead of scheduling their own pass.
            includedBinding.mContainingBinding = this;
        }
        this.pdfView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean pdfVisible = false;
        PdfViewModel pdfViewModel = this.mViewModel;
        String downloadMessage;
        Boolean refreshEnabled;
        String subtitle;
        // 0x5E is 64 | 16 | 8 | 4 | 2. Each inner mask is 64 | 16 plus one LiveData bit; for
        // example 0x54 is the mask for refreshEnabled.
        if ((dirtyFlags & 0x5EL) != 0L) {
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData<String> subtitleData = pdfViewModel != null ? pdfViewModel.getSubtitle() : null;
                this.updateLiveDataRegistration(1, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                LiveData<Boolean> refreshData = pdfViewModel != null ? pdfViewModel.getRefreshEnabled() : null;
                this.updateLiveDataRegistration(2, refreshData);
                refreshEnabled = refreshData != null ? refreshData.getValue() : null;
                // A null or missing refreshEnabled unboxes to false, so pdfVisible becomes true
                // and the PDF view shows.
                pdfVisible = !ViewDataBinding.safeUnbox(refreshEnabled);
            } else {
                // false here is a placeholder: pdfVisible is applied only under 0x54, the mask
                // just skipped.
                pdfVisible = false;
                refreshEnabled = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData<String> messageData = pdfViewModel != null ? pdfViewModel.getDownloadMessage() : null;
                this.updateLiveDataRegistration(3, messageData);
                downloadMessage = messageData != null ? messageData.getValue() : null;
            } else {
                downloadMessage = null;
            }
        } else {
            downloadMessage = null;
            refreshEnabled = null;
            subtitle = null;
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            // The included layout's title takes the subtitle LiveData, and its subtitle takes the
            // download message.
            this.headerView.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.headerView.setSubtitle(downloadMessage);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            viewhelpers.ViewAdapters.setVisible(this.headerView.getRoot(), refreshEnabled);
            viewhelpers.ViewAdapters.setVisible(this.pdfView, pdfVisible);
        }
        // Runs the included binding's pending work after its title, subtitle and visibility were
        // set above, so its views pick up those values in this pass.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this binding reports pending while
        // the child is dirty even when its own flags are clean.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 64 lies in every mask, and the included binding is invalidated
            // too, so both redo everything.
            this.mDirtyFlags = 64L;
        }
        this.headerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                object = (IncludeNoItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                object = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                object = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                object = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PdfViewModel pdfViewModel) {
        this.mViewModel = pdfViewModel;
        synchronized (this) {
            // Bit 16 re-reads all three LiveData from the new model at the next rebind and moves
            // the slot 1 to 3 registrations onto it.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(76);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PdfViewModelApi viewModelApi) {
        // Stores only into the base class's field and sets no dirty bit, so nothing is rebound;
        // executeBindings reads the PdfViewModel field instead.
        super.mViewModel = viewModelApi;
    }

    /**
     * Inflates R.layout.fragment_pdfview. With attachToRoot false, root only supplies layout params.
     */
    public static PdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pdfview, root, attachToRoot);
    }
}
