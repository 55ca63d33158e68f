package com.pelvivio.link.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.challenge.adapter.AbstractChallengeListAdapter
import com.pelvivio.link.challenge.databinding.ChallengeFragmentViewAllTabBinding
import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSourceAccepted
import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSourceNotAccepted
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.vm.ChallengeAcceptedViewModelFactory
import com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel
import com.pelvivio.link.common.common.activity.ContentPageFragment
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * One tab of the all-challenges screen. A tap opens the challenge in the popup; the list reloads
 * when a challenge changes there.
 */
class ChallengeViewAllTabFragment : ContentPageFragment(), DIAware {
    companion object {
        private const val KEY_TYPE = "KEY_TYPE"

        fun newInstance(type: ChallengeViewAllTabFragmentType) = ChallengeViewAllTabFragment().apply {
            arguments = bundleOf(KEY_TYPE to type.name)
        }
    }

    override val di by closestDI()

    private val viewModelLazy = ViewModelLazy(
        ChallengeViewAllTabViewModel::class,
        { viewModelStore },
        { ChallengeAcceptedViewModelFactory() }
    ).also {
        contentPageVMList.add(it)
    }
    private val viewModel by viewModelLazy

    private lateinit var binding: ChallengeFragmentViewAllTabBinding
    private val timezone: String
        get() {
            val agencyCache: IAgencyCache by instance()
            return agencyCache.agencyTimeZone
        }
    private val changeReceiver = ChallengeChangeMessageReceiver { _, _ -> viewModel.initializeRequest() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = ChallengeViewAllTabFragmentType.valueOf(requireArguments().getString(KEY_TYPE)!!)
        viewModel.initDataSource(
            if (type == ChallengeViewAllTabFragmentType.Accepted) ChallengeViewAllTabViewModelDataSourceAccepted()
            else ChallengeViewAllTabViewModelDataSourceNotAccepted()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeFragmentViewAllTabBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val systemSettingsRepo: ISystemSettingsRepo by instance()
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.retryButton.setOnClickListener { viewModel.initializeRequest() }
        viewModel.challengeResult.observe(viewLifecycleOwner) { list ->
            binding.listView.adapter = object : AbstractChallengeListAdapter<Challenge>(
                ViewGroup.LayoutParams.MATCH_PARENT, list, layoutInflater,
                {}, { popup(it, true) }, { popup(it, false) },
                timezone, systemSettingsRepo.getDateTimeFormat()
            ) {}
        }
        changeReceiver.register(requireContext())
        viewModel.initializeRequest()
    }

    private fun popup(challenge: Challenge, hideAfterAccept: Boolean) {
        startActivity(ChallengePopupActivity.intent(requireContext(), arrayListOf(challenge), timezone, hideAfterAccept, false))
    }

    override fun onDestroyView() {
        changeReceiver.unregister(requireContext())
        super.onDestroyView()
    }
}
