/*
 * Collects a reason from a radio group and an optional comment, joins them into one text and sends
 * it with the media ids from the intent through ReportInAppropriateVM. Submit stays disabled until
 * a reason is checked. On success the activity sets RESULT_OK and finishes, which
 * DateGroupPhotoViewerActivity uses to drop the reported photo. On an error the error is shown and
 * the screen stays open.
 */
package com.pelvivio.link.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.activity.viewModels
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.photo.databinding.PhotoActivityReportInAppropriateBinding
import com.pelvivio.link.photo.vm.ReportInAppropriateVM
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * Reports photos as inappropriate: a reason (required) and a comment; RESULT_OK once the server took it.
 */
class ReportInAppropriateActivity : BaseActivity(), DIAware {
    override val di: DI by closestDI()
    private val viewModel: ReportInAppropriateVM by viewModels { ReportInAppropriateVM.ReportInAppropriateVMFactory(di) }

    companion object {
        private const val KEY_MEDIA_IDS = "KEY_MEDIA_IDS"

        fun intent(context: Context, mediaIds: List<Long>): Intent =
            Intent(context, ReportInAppropriateActivity::class.java).putExtra(KEY_MEDIA_IDS, mediaIds.toLongArray())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PhotoActivityReportInAppropriateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.submitEnabled = false
        binding.setOnBackClicked { finish() }
        // A checkedId of -1 means no reason is checked, which disables submit again.
        binding.reasonGroup.setOnCheckedChangeListener { _, checkedId -> binding.submitEnabled = checkedId != -1 }
        binding.setOnSendClicked {
            // With nothing checked no button is found, so nothing is sent.
            val reason = findViewById<RadioButton>(binding.reasonGroup.checkedRadioButtonId)?.text ?: return@setOnSendClicked
            val comment = binding.comment.text.toString().trim()
            val ids = intent.getLongArrayExtra(KEY_MEDIA_IDS)?.toList().orEmpty()
            // For example, a reason "Spam" with the comment "fake" is sent as "Spam: fake", and a
            // blank comment sends "Spam" alone.
            viewModel.report(ids, if (comment.isEmpty()) reason.toString() else "$reason: $comment")
        }
        viewModel.reportResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> ErrorHelper(this, result.error).showError()
                else -> {}
            }
        }
    }
}
