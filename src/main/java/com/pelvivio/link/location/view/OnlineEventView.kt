/*
 * Embeds an online event's join options in a host screen. The host calls init with itself and a
 * location id. Once the host activity is started, init loads the detail and binds it together with
 * three click actions.
 */
package com.pelvivio.link.location.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.location.databinding.LocationOnlineEventViewBinding
import com.pelvivio.link.location.repo.LocationRepo

/**
 * How to join an online event: its link, its dial-in number and its additional information, loaded
 * for the event's location.
 */
class OnlineEventView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LocationOnlineEventViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(parent: IOnlineEventViewParentView, locationId: Long) {
        val activity = parent.getParentActivity()
        binding.lifecycleOwner = activity
        // Tied to the activity's lifecycle: paused below started and cancelled on destroy. Only a
        // success fills the binding, and the handlers close over that entity.
        activity.lifecycleScope.launchWhenStarted {
            LocationRepo().requestLocationDetail(locationId).onSuccess { entity ->
                binding.entity = entity
                binding.setOnJoinByOnlineClicked {
                    // A null link or dial-in number makes its button do nothing.
                    entity.onlineUrl?.let { OpenUrlHelper.openUrl(it, activity) }
                }
                binding.setOnJoinByPhoneClicked {
                    // ACTION_DIAL opens the dialer with the number filled in; it places no call.
                    entity.dialInNumber?.let { activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null))) }
                }
                binding.setOnMoreDetailsClicked {
                    VirtualEventAdditionInfoActivity.open(activity, entity)
                }
            }
        }
    }
}
