/*
 * Binds an image-and-label row from two strings: the title string is the icon's image source and
 * the subtitle string is the label text. setTitle and setSubtitle mark separate dirty bits, so
 * executeBindings touches only the view whose input changed. A full rebind updates both.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import viewadapters.ViewBindingAdapter;

public class ImageTitleBinding extends ImageLabelBinding {
    /**
     * Bit 0 (1) is the subtitle, bit 1 (2) the title and bit 2 (4) a full rebind.
     */
    public long mDirtyFlags = -1;

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.subtitle;
        String str2 = this.title;
        // the title is loaded as the image source
        if ((dirtyFlags & 6) != 0) {
            // Mask 6 is title or full rebind. After setTitle alone the flags are 2: 2 & 6 = 2, so
            // the image reloads, while 2 & 5 = 0 leaves the label as it is.
            BindingAdapterKt.src(this.iconImage, str2, null, null, null, null);
        }
        if ((dirtyFlags & 5) != 0) {
            // Mask 5 is subtitle or full rebind. The label goes through ViewBindingAdapter.setText
            // rather than the TextViewBindingAdapter used in the other bindings.
            ViewBindingAdapter.setText(this.labelText, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 2, which both masks in executeBindings contain.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
