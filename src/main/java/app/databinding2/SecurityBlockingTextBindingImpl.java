/*
 * Fills a security blocking screen from a SecurityBlockingState: a title and a description from
 * string resource ids, and an image loaded from a link. It has no observed fields and no
 * listeners. setBlockingInfo sets bit 0x1 and invalidateAll sets 0x2, and either one makes
 * executeBindings read the state and set all three views. The static inflate creates this binding
 * from the fragment_security_blocking layout.
 */
package app.databinding2;

import android.view.View;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.security.SecurityBlockingState;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class SecurityBlockingTextBindingImpl extends AvatarBindingBase {

    /**
     * Only the text container has an id without expressions; it is mapped to slot 4 of the 5-slot
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.security_blocking__text_container, 4);
    }

    public  long mDirtyFlags = -1L;

    public SecurityBlockingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SecurityBlockingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask, so the first pass sets every view even before any
            // state is given.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public void setBlockingInfo(SecurityBlockingState BlockingInfo) {
        this.mBlockingInfo = BlockingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        int titleTextInt = 0;
        java.lang.String imageLink = null;
        int descriptionTextInt = 0;
        SecurityBlockingState blockingInfo = mBlockingInfo;

        // The three fields are read only when a state is set; otherwise the locals keep their
        // defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (blockingInfo != null) {
                    // read blockingInfo.titleRes
                    titleTextInt = blockingInfo.getTitleRes();
                    // read blockingInfo.imageLink
                    imageLink = blockingInfo.getImageLink();
                    // read blockingInfo.descriptionRes
                    descriptionTextInt = blockingInfo.getDescriptionRes();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) looks up a string resource, so the state supplies resource ids rather
            // than text.
            this.titleText.setText(titleTextInt);
            // Only the link is given to the image loader; every other option is null.
            BindingAdapterKt.src(this.avatarImage, imageLink, null, null, null, null);
            this.subtitleText.setText(descriptionTextInt);
        }
    }

    /**
     * Inflates R.layout.fragment_security_blocking. With attachToRoot false, root only supplies layout params.
     */
    public static SecurityBlockingTextBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_security_blocking, root, attachToRoot);
    }
}
