/*
 * Shows a paged, pull-to-refresh list of notifications, opens a detail screen on tap, and deletes
 * an entry from a swipe button after the user confirms. The fragment passes user actions to
 * NotificationsViewModel and renders its LiveData results. The notifications result fills or
 * extends the adapter depending on the page. The delete result removes a row or reloads, and
 * unread-count results go to UnreadMessageCountManger. A broadcast receiver registered with the
 * view, the detail screen's return and onResume all reload through forceUpdateNotifications, which
 * skips while a load already shows as running.
 */
package com.pelvivio.link.notification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.activity.ContentPageFragment
import com.pelvivio.link.common.common.extentions.setOnLoadMoreListener
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.SwipeHelper
import com.pelvivio.link.common.common.views.list.MultipleItemsAdapter
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.databinding.NotificationFragmentNotificationsBinding
import com.pelvivio.link.notification.repo.NotificationReceivedMessageReceiver
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.vm.NotificationsVMFactory
import com.pelvivio.link.notification.vm.NotificationsViewModel
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideTintColor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class NotificationsFragment : ContentPageFragment(), DIAware {

    companion object {
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    override val di: DI by closestDI()

    // The lazy is also handed to the content page so it can track this view model.
    private val viewModel: NotificationsViewModel by ViewModelLazy(
        NotificationsViewModel::class,
        { viewModelStore },
        { NotificationsVMFactory(di) }
    ).also { contentPageVMList.add(it) }

    /**
     * Null until initNotificationList builds it in onViewCreated, which is why every use goes
     * through a safe call.
     */
    private var adapter: MultipleItemsAdapter<NotificationEntity>? = null
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: NotificationFragmentNotificationsBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    // A push message posted while the list is shown brings its notification into the list.
    private val notificationReceivedReceiver = NotificationReceivedMessageReceiver { _, _ -> forceUpdateNotifications() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationFragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any return from the detail screen, whatever its result code, reloads, so read markers
        // changed there show up in the list.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            forceUpdateNotifications()
        }
        initNotificationList()
        // Every emission first clears the progress bar and refresh spinner, on success and error
        // alike, which also reopens the gate in forceUpdateNotifications.
        viewModel.notifications.observe(viewLifecycleOwner) {
            onLoadComplete()
            when (it) {
                is Result.Success -> {
                    showNotificationList(it.data)
                }
                is Result.Error -> {
                    ErrorHelper(requireActivity(), it.error).showError()
                }
            }
        }
        binding.emptyLayout.ivMessageWhite.overrideTintColor(Color.WHITE)
        binding.llRoot.background = Theme.colorTheme.colorPrimary.colorDrawable()
        binding.notificationRefresh.setColorSchemeColors(Theme.colorTheme.bgPrimary)
        binding.notificationRefresh.setOnRefreshListener {
            viewModel.updateNotifications()
        }
        // Scrolling to the end asks for the next page only while the view model reports
        // isLoadMore; otherwise the event is dropped.
        binding.notificationList.setOnLoadMoreListener {
            if (viewModel.isLoadMore) {
                viewModel.loadMore()
            }
        }
        viewModel.deleteNotification.observe(viewLifecycleOwner) { (notification, result) ->
            when (result) {
                is Result.Success -> {
                    // The successful delete result's data is posted to the unread-count manager
                    // together with the chat permission.
                    UnreadMessageCountManger.sharedManager.post(requireContext(), result.data, canOpenChat = viewModel.hasChatPermission())
                    adapter?.let {
                        // With more than one counted row the deleted entry is removed locally.
                        // With one or none the list reloads, so the empty view and paging state
                        // come from a fresh first page.
                        if (it.itemCount > 1) {
                            it.removeItem(notification)
                        } else {
                            forceUpdateNotifications()
                        }
                    }
                }
                is Result.Error -> {
                    ErrorHelper(requireActivity(), result.error).showError()
                }
            }
        }
        // The helper is built only for its effect on the list; no reference to it is kept.
        object : SwipeHelper(requireContext(), binding.notificationList) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                // The position is read when the buttons are built and used later, in the confirm
                // block, to look up the item to delete.
                val position: Int = viewHolder.absoluteAdapterPosition
                underlayButtons.add(UnderlayButton(R.drawable.notification_ic_delete) {
                    ActiveAlertDialog.show(
                        requireContext(),
                        message = getString(R.string.notification_are_you_sure_you_want_to_delete),
                        positiveButton = getString(R.string.theme_ok),
                        positiveButtonBlock = {
                            (adapter?.getItem(position) as NotificationEntity?)?.let {
                                viewModel.deleteNotification(it)
                            }
                        },
                        negativeButton = getString(R.string.theme_cancel),
                        negativeButtonBlock = {})
                    buttonsBuffer.clear()
                })
            }
        }
        viewModel.unreadCountResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                UnreadMessageCountManger.sharedManager.post(requireContext(), it.data, canOpenChat = viewModel.hasChatPermission())
            }
        }
        // Paired with the unregister in onDestroyView, so pushes only trigger reloads while this
        // view exists.
        notificationReceivedReceiver.register(requireContext())
        // The first load for each new view goes through the same gate as every other reload.
        forceUpdateNotifications()
    }

    override fun onDestroyView() {
        notificationReceivedReceiver.unregister(requireContext())
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A refresh flagged on the shared unread manager is applied when the page comes back to
        // the foreground.
        if (UnreadMessageCountManger.sharedManager.needRefresh) {
            forceUpdateNotifications()
        }
    }
    private fun initNotificationList() {
        // The time zone is read once per list setup, while the date format is fetched again on
        // every bind.
        val agencyCache: IAgencyCache by di.instance()
        val systemSettingsRepo: ISystemSettingsRepo by di.instance()
        val agencyTimeZone = agencyCache.agencyTimeZone
        adapter = MultipleItemsAdapter(
            R.layout.notification_list_item,
            bind = { item: NotificationEntity, _ ->
                findViewById<TextView>(R.id.notification_title).text = item.subject
                findViewById<TextView>(R.id.notification_message).text = item.content
                findViewById<TextView>(R.id.notification_time).text =
                    DateHelper.orgDateStringFromTimestamp(
                        agencyTimeZone,
                        item.sendDate, systemSettingsRepo.getDateTimeFormat()
                    )
                findViewById<View>(R.id.notification_unread)
                    .visibility = if (item.isRead) View.GONE else View.VISIBLE
            }
        ).apply {
            // The detail screen receives the item's current read state; the redraw happens right
            // after launching it.
            onItemClick { _, item ->
                showNotificationDetail(item.notificationId, item.isRead)
                adapter?.notifyDataSetChanged()
            }
        }
        binding.notificationList.adapter = adapter
    }

    private fun onLoadComplete() {
        binding.notificationProgress.isVisible = false
        binding.notificationRefresh.isRefreshing = false
    }

    private fun showNotificationList(data: List<NotificationEntity>) {
        // Page 1 replaces the rows and later pages append. For example, a first page of 20 sets 20
        // rows, and a second page of 20 brings the total to 40.
        if (viewModel.current == 1) {
            adapter?.setItems(data)
        } else {
            adapter?.addItems(data)
        }
        // The footer is inflated once and kept while more pages remain, then removed when hasNext
        // turns false.
        if (viewModel.hasNext()) {
            if (adapter?.footerView == null) {
                val view = layoutInflater.inflate(
                    R.layout.load_more_item,
                    binding.notificationList,
                    false
                )
                adapter?.footerView = view
            }
        } else {
            adapter?.removeFooterView()
        }
        // The empty view depends on all rows held by the adapter, not just the latest page, so an
        // empty later page keeps the list visible.
        if (adapter?.items.isNullOrEmpty()) {
            binding.notificationList.isGone = true
            binding.emptyLayout.notificationEmptyView.isVisible = true
        } else {
            binding.notificationList.isVisible = true
            binding.emptyLayout.notificationEmptyView.isGone = true
        }
    }

    private fun showNotificationDetail(notificationId: Long, isRead: Boolean) {
        resultLauncher.launch(
            NotificationDetailActivity.intent(
                requireContext(), notificationId, isRead
            )
        )
    }

    /**
     * Public so callers outside this class can request a reload. It does nothing while the
     * progress bar is visible or the refresh spinner is on, so overlapping requests collapse into
     * one.
     */
    fun forceUpdateNotifications() {
        if (!binding.notificationProgress.isVisible && !binding.notificationRefresh.isRefreshing) {
            // The spinner is turned on before the request so that a second call made before the
            // result arrives is skipped; onLoadComplete turns it off.
            binding.notificationRefresh.isRefreshing = true
            viewModel.updateNotifications()
        }
    }
}
