/*
 * Shows a cancellation's payment page full screen in a web view and commits the payment the page
 * reports. loadPage puts the view model into its loading state and then loads the page. The web
 * view client moves it to content or error, depending on whether the main document loads. Pay runs
 * the page's own script, and the page calls back through the bridge with a JSON PaymentInfo. That
 * result is posted to the main thread for commit. Once committed is set, the dialog closes and the
 * activity, if it implements IPCIParentPage, is told it is done.
 */
package anc.feature.registration.view.cancel

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationFragmentPciBinding
import anc.feature.registration.repo.domain.CancellationInfoEntity
import anc.feature.registration.repo.domain.PaymentInfo
import anc.feature.registration.vm.PCIPageVM

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.networkmodule.network.GsonInstance

/**
 * The payment page of a cancellation with a fee, in a web view. The page reports the payment through
 * the PCIBridge JavaScript interface (a PaymentInfo as JSON); the payment is then committed with the
 * cancellation and the parent page is told it is done.
 */
class PCIFragment : DialogFragment() {

    /**
     * The arguments must hold the entity stored by open; otherwise the non-null assertion throws
     * when the view model is first used.
     */
    private val viewModel: PCIPageVM by viewModels {
        PCIPageVM.Factory(requireArguments().getParcelable<CancellationInfoEntity>(EXTRA_CHARGE)!!)
    }

    private lateinit var binding: RegistrationFragmentPciBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationFragmentPciBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.totalDue.text = FeeItemUi(getString(R.string.registration_total_due), viewModel.extraCharge.totalDue).let {
            "${it.name} ${it.amountDisplay}"
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(PaymentBridge(), BRIDGE)
        binding.webview.webViewClient = object : WebViewClient() {
            // The flag is reset on every page start so a retry can succeed. Because onPageFinished
            // also fires after a failed load, the flag keeps it from replacing the error state
            // with content.
            private var mainFrameFailed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                mainFrameFailed = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!mainFrameFailed) viewModel.pageLoaded()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the main document count. Errors in sub-resources such as images
                // leave the page state unchanged.
                if (request?.isForMainFrame == true) {
                    mainFrameFailed = true
                    viewModel.pageFailed(IllegalStateException(error?.description?.toString()))
                }
            }
        }
        binding.setOnBackClicked { dismissAllowingStateLoss() }
        // Retry goes back through loadPage, which restores the loading state before reloading the
        // URL.
        binding.setOnRetryClicked { loadPage() }
        // evaluateJavascript calls the page's pay function. Its return value is discarded because
        // the callback is null.
        binding.setOnPayClicked { binding.webview.evaluateJavascript(PAY_SCRIPT, null) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }
        // The dialog is dismissed first, then the hosting activity is told, but only when it
        // implements IPCIParentPage.
        viewModel.committed.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
            (activity as? IPCIParentPage)?.done()
        }
        loadPage()
    }

    private fun loadPage() {
        viewModel.initializeRequest()
        binding.webview.loadUrl(viewModel.extraCharge.paymentPageUrl ?: "")
    }

    /** Called by the payment page's script, off the main thread. */
    private inner class PaymentBridge {
        @JavascriptInterface
        fun onPaymentResult(json: String) {
            // A string that Gson cannot parse throws here, on the bridge thread, before anything
            // reaches the view model.
            val payment = GsonInstance.gson.fromJson(json, PaymentInfo::class.java)
            // JavaScript interface methods run on a WebView background thread. post moves the
            // commit to the main thread, where the view model's LiveData are set.
            binding.root.post { viewModel.commit(payment) }
        }
    }

    companion object {
        const val TAG = "PCIFragment"
        /**
         * The page's script reaches onPaymentResult through a global object with this name.
         */
        const val BRIDGE = "PCIBridge"
        private const val EXTRA_CHARGE = "extra_charge"
        /** The payment page's own function that submits its form. */
        private const val PAY_SCRIPT = "pay()"

        fun open(activity: FragmentActivity, extraCharge: CancellationInfoEntity) {
            PCIFragment().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_CHARGE, extraCharge) }
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
