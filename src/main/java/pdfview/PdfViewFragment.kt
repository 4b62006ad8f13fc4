/*
 * Shows a bill's PDF. createViewModel builds the fragment-scoped view model and initializes it
 * from four string arguments. onActivityCreated asks it to load the document, and onViewCreated
 * binds it to the layout, wires the layout toolbar's back, close and download buttons, and feeds
 * the title and each PDF response into the toolbar and the pdf view. setupObservers injects the
 * navigator, tray, toolbar and analytics fields, and every later callback reads those fields and
 * the lateinit viewModel.
 */
package pdfview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.BillsAnalyticsManager
import app.databinding2.PdfViewBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.pdfview.PdfViewViewModel
import javax.inject.Inject

/**
 * Shows a bill's PDF (the name the router gives it). The link's query names the document, its
 * title and whether it may be downloaded; the layout's own toolbar offers the download.
 */
class PdfViewFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var billsAnalyticsManager: BillsAnalyticsManager

    lateinit var binding: PdfViewBinding

    lateinit var viewModel: PdfViewViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // There is no savedInstanceState check here, so loadPdf runs on every activity creation,
        // restored ones included.
        viewModel.loadPdf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false; the fragment manager attaches the returned root.
        binding = PdfViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel as PdfViewModel)
        binding.setViewModel(viewModel as PdfViewModelApi)
        // The layout carries its own toolbar, so the tray is collapsed and the app toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Back and close leave the PDF for the screen it was opened from (the bill's details).
        binding.toolbar.setBackClickListener { mainNavigator.refreshContent() }
        binding.toolbar.setCloseClickListener { mainNavigator.refreshContent() }
        // The download is counted before it starts, so every tap is tracked even if the download
        // then fails.
        binding.toolbar.setDownloadClickListener {
            billsAnalyticsManager.trackPdfDownload()
            viewModel.download()
        }
        // Because the title is observed, a title that the view model changes later also reaches
        // the toolbar.
        observe(viewModel.getTitle()) { title -> binding.toolbar.setTitle(title) }
        // An OkHttp ResponseBody stream can be read only once, so each emitted body is streamed
        // into the pdf view a single time.
        observe(viewModel.getPdfResponse()) { body -> binding.pdfView.fromStream(body.byteStream()).load() }
    }

    /**
     * The cast throws ClassCastException if the host is not MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[PdfViewViewModel::class.java]
        viewModel = model
        // Each flag arrives as a string, and toBoolean is true only for "true" in any letter case,
        // so "yes" or "1" count as false; a missing argument stays null.
        model.initialize(
            arguments?.getString("url"),
            arguments?.getString("fileName"),
            arguments?.getString("isEligible")?.toBoolean(),
            arguments?.getString("canDownload")?.toBoolean()
        )
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_pdf_view)

    override fun getSectionName() = getString(R.string.section_name_bills)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
