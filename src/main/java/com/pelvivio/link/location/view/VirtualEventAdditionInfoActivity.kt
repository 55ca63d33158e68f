/*
 * Shows an online event's additional information from a LocationDetailEntity passed whole in the
 * intent, so nothing is fetched. open writes the entity as a parcelable extra, and onCreate reads
 * it back.
 */
package com.pelvivio.link.location.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.location.databinding.LocationActivityVirtualEventAddtionInfoBinding
import com.pelvivio.link.location.repo.domain.LocationDetailEntity

/**
 * The additional information of an online event, with its link.
 */
class VirtualEventAdditionInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an entity the screen closes before any layout is set.
        val entity = intent.getParcelableExtra<LocationDetailEntity>(KEY_ENTITY) ?: return finish()
        val binding = LocationActivityVirtualEventAddtionInfoBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.entity = entity
        binding.setOnBackBtnClicked { finish() }
        binding.setOnAdditionLinkClicked {
            // A null link makes the tap do nothing.
            entity.additionalLink?.let { OpenUrlHelper.openUrl(it, this) }
        }
        setContentView(binding.root)
    }

    companion object {
        private const val KEY_ENTITY = "KEY_ENTITY"

        fun open(context: Context, entity: LocationDetailEntity) {
            // No new-task flag is added, so the context has to be an activity, as it is when
            // OnlineEventView calls this.
            context.startActivity(Intent(context, VirtualEventAdditionInfoActivity::class.java).putExtra(KEY_ENTITY, entity))
        }
    }
}
