/*
 * Shows the member and QR bitmap that ViewQrcodeAndMembershipCardsFragmentVM publishes through
 * switchSingleMemberResult. Both view models are scoped to the activity, so this child fragment
 * reads the same instances that the paging fragment writes to. The retry button runs the activity
 * view model's initializeRequest again.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.my.account.databinding.MyaccountFragmentQrCodeBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM

/**
 * The QR code of the family member shown, for the front desk to scan.
 */
class QrCodeFragment : BaseFragment() {
    companion object {
        const val TAG = "QrCodeFragment"
    }

    private lateinit var binding: MyaccountFragmentQrCodeBinding
    private val activityViewModel: MembershipActivityVM by activityViewModels()
    /**
     * Despite its name, this view model is scoped to the activity, so it is the same instance the
     * paging fragment pushes members into.
     */
    private val parentFragmentViewModel: ViewQrcodeAndMembershipCardsFragmentVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets LiveData used in the layout expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityViewModel = activityViewModel
        binding.setOnRetryClicked { activityViewModel.initializeRequest() }
        // The result is destructured into a member and a bitmap. Because the observer is tied to
        // viewLifecycleOwner, it stops when the view is destroyed and gets the current value again
        // when the view is recreated.
        parentFragmentViewModel.switchSingleMemberResult.observe(viewLifecycleOwner) { (member, bitmap) ->
            binding.member = member
            binding.codeImageView.setImageBitmap(bitmap)
        }
    }
}
