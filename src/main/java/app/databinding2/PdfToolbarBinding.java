/*
 * Declares a PDF screen with an included header binding, a PDF view and a toolbar, plus two
 * setViewModel overloads that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar;
import pdfview.PdfViewModel;
import pdfview.PdfViewModelApi;

public abstract class PdfToolbarBinding extends ViewDataBinding {

    public final IncludeNoItemBinding headerView;

    public final PDFView pdfView;

    public final AdvancedToolbar toolbar;

    public PdfViewModelApi mViewModel;

    public PdfToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeNoItemBinding headerView, PDFView pdfView, AdvancedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    public PdfViewModelApi getViewModel() {
        return mViewModel;
    }

    /**
     * Only mViewModel, typed PdfViewModelApi, has a getter here; the overload below takes the
     * concrete PdfViewModel and has no field in this class.
     */
    public abstract void setViewModel(PdfViewModelApi viewModel);

    /** The screen's own model (header texts, loading state); the fragment sets both. */
    public abstract void setViewModel(PdfViewModel viewModel);
}
