/*
 * Fills a dashboard tile from a DashboardTertiaryTile: three text views in one shared text colour,
 * an icon with optional tint, a 16:9 background image with a fallback theme, and accessibility
 * descriptions. It uses the PromoCardBinding base views under local aliases. A new model or a full
 * rebind refreshes every view in one block. Each pass reads the model's fields once; with no model
 * set, every value stays null.
 */
package app.databinding2;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.dashboard.model.DashboardTertiaryTile;
import images.FallbackImageTheme;
import images.ImageAspectRatio;
import viewadapters.ViewBindingAdapter;

public class DashboardTertiaryTileBinding extends PromoCardBinding {

    /**
     * Gives the untagged content layout slot 6 of the seven-slot array; the other slots come from
     * binding tags in the layout.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.dashboard__tertiary_tile__content, 6);
    }
    /**
     * Background image at slot 1, the only view this class holds itself rather than through the
     * base.
     */
    public final ImageView imageView;
    // The base's views under the names this binding uses (in the base's constructor order: the icon in
    // slot 2, the card root in slot 0 carrying the id, and slot 3 showing the title).
    public final ImageView iconView = iconImage;
    public final android.view.View idText = card;
    public final android.widget.TextView captionText = descriptionText;

    /**
     * 0x1 marks a new model and 0x2 a full rebind; both lead into the same single block in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DashboardTertiaryTileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private DashboardTertiaryTileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The aliases already point at the base views here, because Java runs field initialisers
        // right after the super constructor returns and before this body.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.idText.setTag(null);
        this.captionText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public void setViewModel(DashboardTertiaryTile ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelId = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.Integer viewModelTextColorRes = null;
        java.lang.String viewModelBackgroundImageSource = null;
        java.lang.String viewModelIconSource = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        DashboardTertiaryTile viewModel = this.viewModel;
        java.lang.Integer viewModelImageForegroundColorRes = null;
        FallbackImageTheme viewModelFallbackImageTheme = null;

        // Mask 0x3 covers both bits, so either a new model or invalidateAll re-reads every field.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model all locals stay null, so the texts are cleared and both images
                // receive null sources.
                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                    // read viewModel.textColorRes
                    viewModelTextColorRes = viewModel.textColorRes;
                    // read viewModel.backgroundImageSource
                    viewModelBackgroundImageSource = viewModel.backgroundImageSource;
                    // read viewModel.iconSource
                    viewModelIconSource = viewModel.iconSource;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.imageForegroundColorRes
                    viewModelImageForegroundColorRes = viewModel.imageForegroundColorRes;
                    // read viewModel.fallbackImageTheme
                    viewModelFallbackImageTheme = viewModel.fallbackImageTheme;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing is crossed: titleText shows the subtitle, captionText the title and
            // subtitleText the description, all with the same colour resource.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
            ViewBindingAdapter.setTextColorRes(this.titleText, viewModelTextColorRes);
            // tint the icon only when a colour resource is given
            if (viewModelImageForegroundColorRes != null && viewModelImageForegroundColorRes.intValue() != 0) {
                this.iconView.setImageTintList(ContextCompat.getColorStateList(this.iconView.getContext(), viewModelImageForegroundColorRes));
            }
            // The icon passes null for every extra option, unlike the background image below.
            BindingAdapterKt.src(this.iconView, viewModelIconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDescription);
            ViewBindingAdapter.setTextColorRes(this.subtitleText, viewModelTextColorRes);
            TextViewBindingAdapter.setText(this.captionText, viewModelTitle);
            ViewBindingAdapter.setTextColorRes(this.captionText, viewModelTextColorRes);
            // Only the background image passes an aspect ratio and a fallback theme, so a missing
            // source can still show the themed placeholder.
            BindingAdapterKt.src(this.imageView, viewModelBackgroundImageSource, null, null, ImageAspectRatio.SIXTEEN_TO_NINE, viewModelFallbackImageTheme);
            // Compares against API level 4. The title also serves as the icon's description, and
            // the model id becomes the card's description.
            if(getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(viewModelTitle);
                this.idText.setContentDescription(viewModelId);
            }
        }
    }
}
