/*
 * Hosts a location's detail page. The view model, built with the location id from the launch
 * intent, loads the detail, and the layout binds its fields. The open-hours rows are rebuilt by
 * hand each time a location is emitted. Other screens start it through open, which writes the id
 * that the factory later reads.
 */
package com.pelvivio.link.location.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.location.api.databinding.LocationDetailOpenhoursItemBinding
import com.pelvivio.link.location.api.databinding.LocationListCellTitleOpenhoursBinding
import com.pelvivio.link.location.R
import com.pelvivio.link.location.databinding.LocationActivityLocationDetailBinding

/**
 * A location's detail: name, address, phone, description and open hours.
 */
class LocationDetailActivity : ContentPageActivity() {

    /**
     * A missing id extra reads as 0. What goes into the base page's list is the lazy itself, not
     * an already built view model.
     */
    private val viewModel: LocationDetailVM by ViewModelLazy(
        LocationDetailVM::class,
        { viewModelStore },
        { LocationDetailVM.Factory(intent.getLongExtra(KEY_LOCATION_ID, 0)) }
    ).also { contentPageVMList.add(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LocationActivityLocationDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.setOnBackBtnClicked { finish() }
        setContentView(binding.root)

        viewModel.location.observe(this) { location ->
            val container = binding.openHoursContainer
            // Cleared first, so a later emission replaces the rows instead of adding to them.
            container.removeAllViews()
            val hours = location.openHours.orEmpty()
            // Null or empty hours leave the section blank, without even its title row.
            if (hours.isEmpty()) return@observe
            val inflater = LayoutInflater.from(this)
            LocationListCellTitleOpenhoursBinding.inflate(inflater, container, true).apply {
                title = getString(R.string.location_open_hours)
                // Applies the bound values now rather than on the next frame.
                executePendingBindings()
            }
            hours.forEach {
                LocationDetailOpenhoursItemBinding.inflate(inflater, container, true).apply {
                    entity = it
                    executePendingBindings()
                }
            }
        }
        // Runs on every onCreate, so a recreated screen asks again through the same retained view
        // model.
        viewModel.initializeRequest()
    }

    companion object {
        private const val KEY_LOCATION_ID = "KEY_LOCATION_ID"

        fun open(context: Context, locationId: Long) {
            context.startActivity(
                Intent(context, LocationDetailActivity::class.java)
                    .putExtra(KEY_LOCATION_ID, locationId)
                    .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
