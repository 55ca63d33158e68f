/*
 * Lists the family's badges grouped by member, as one flat RecyclerView. BadgeListViewModel loads
 * the owners, and each emitted list is flattened by the adapter into rows: an owner header
 * followed by that owner's badges. The owner rows and badge rows use different cell bindings,
 * chosen by view type. Badge rows show the earned time formatted in the agency's time zone with
 * the system settings' date format. The observer is attached before the first request is fired in
 * onCreate.
 */
package com.pelvivio.link.my.account.view.badge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.my.account.databinding.MyaccountActivityBadgeListBinding
import com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeOwnerBinding
import com.pelvivio.link.my.account.repo.domain.Badge
import com.pelvivio.link.my.account.repo.domain.BadgeOwner
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * The badges the family earned, under each member's name.
 */
class BadgeListActivity : BaseActivity(), DIAware {
    override val di: DI by closestDI()
    private val viewModel: BadgeListViewModel by viewModels()
    private val agencyCache: IAgencyCache by instance()
    private val systemSettingsRepo: ISystemSettingsRepo by instance()
    /**
     * The adapter is created with the activity but only inflates cells from onCreateViewHolder,
     * after the activity has a layoutInflater.
     */
    private val adapter = BadgeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MyaccountActivityBadgeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Puts the loading layout inside the loading container. The view model's content state
        // decides through data binding whether it is seen.
        MyaccountLayoutBadgeListLoadingBinding.inflate(layoutInflater, binding.loadingContainer)
        binding.btnBack.setOnClickListener { finish() }
        binding.badgeList.layoutManager = LinearLayoutManager(this)
        binding.badgeList.adapter = adapter
        // The observer is registered before initializeRequest so the first result is not missed.
        viewModel.badgeOwners.observe(this) { adapter.update(it) }
        viewModel.initializeRequest()
    }

    /**
     * Holds a heterogeneous row list. The view type is 0 for an owner and 1 for a badge, and the
     * binding casts in onBindViewHolder rely on onCreateViewHolder having picked the matching
     * binding for that type.
     */
    private inner class BadgeAdapter : RecyclerView.Adapter<BadgeAdapter.ViewHolder>() {
        /** Each owner's name, then the owner's badges. */
        private var rows: List<Any> = emptyList()

        inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("NotifyDataSetChanged")
        fun update(owners: List<BadgeOwner>) {
            // For owner A with badges a1 and a2 and owner B with b1, the rows are [A, a1, a2, B,
            // b1], which is 5 items. An owner whose badges are null adds only the header.
            rows = owners.flatMap { listOf<Any>(it) + it.badges.orEmpty() }
            // The whole list is replaced, so every row is redrawn.
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int) = if (rows[position] is BadgeOwner) 0 else 1

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            if (viewType == 0) MyaccountListCellBadgeOwnerBinding.inflate(layoutInflater, parent, false)
            else MyaccountListCellBadgeBinding.inflate(layoutInflater, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (val row = rows[position]) {
                is BadgeOwner -> (holder.binding as MyaccountListCellBadgeOwnerBinding).apply {
                    title = row.displayName()
                    executePendingBindings()
                }
                is Badge -> (holder.binding as MyaccountListCellBadgeBinding).apply {
                    item = row
                    // The date text is recomputed on every bind, using the agency time zone and
                    // date format in effect at that moment.
                    value = DateHelper.orgDateStringFromTimestamp(
                        agencyCache.agencyTimeZone, row.earnedTime, systemSettingsRepo.dateFormat
                    )
                    executePendingBindings()
                }
            }
        }
    }
}
