/*
 * Lists the equipment of one type at one center and lets the member pick an item and change the
 * requested time window. The shown list and the selection both come from EquipmentListVM LiveData.
 * open() passes the center id, type id and title as extras, and the view model factory reads them
 * together with the agency time zone. onCreate connects that LiveData to a private adapter, which
 * formats each item's times in the zone and highlights the selected item. A tap calls
 * viewModel.select, and the highlight changes only when selectedEquipment emits. The time picker's
 * result goes back to the view model through changeTime.
 */
package com.quarolor.facility.view.equipment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityEquipmentListBinding
import com.pelvivio.facility.databinding.FacilityListCellEquipmentBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.views.ActiveToast
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.EquipmentListReq
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * With requireAll the adapter runs only when the layout sets both attributes; it writes the
 * request's start and end into one heading line.
 */
@BindingAdapter(value = ["equipmentListReq", "timezone"], requireAll = true)
fun TextView.bindEquipmentTimeInfo(equipmentListReq: LiveData<EquipmentListReq>, timezone: String) {
    // While the request is still null, the text is left as it is.
    equipmentListReq.value?.let {
        // The four patterns give weekday, month with day, start time and end time, joined by one
        // space, two spaces and " - ".
        text = DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "EEE,") + " " +
                DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "MMM d,") + "  " +
                DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "h:mm a") + " - " +
                DateHelper.orgDateStringFromTimestamp(timezone, it.endTime, "h:mm a")
    }
}

/** The equipment of one type at a center free for a time the member chooses; the one picked is checked with the server. */
class EquipmentListActivity : ContentPageActivity(), DIAware {
    override val di: DI by closestDI()
    private val agencyCache: IAgencyCache by instance()

    private val viewModel: EquipmentListVM by ViewModelLazy(
        EquipmentListVM::class,
        { viewModelStore },
        {
            // A missing id extra becomes 0. If the agency has no time zone, the device default
            // zone id is used, and this same zone formats every time on the screen.
            EquipmentListVM.Factory(
                intent.getLongExtra(KEY_CENTER_ID, 0), intent.getLongExtra(KEY_TYPE_ID, 0),
                agencyCache.agencyTimeZone ?: java.util.TimeZone.getDefault().id
            )
        }
    ).also { contentPageVMList.add(it) }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts.
     */
    private val timeSelection = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled result or one without data leaves the request unchanged. A missing quantity
        // defaults to 1 and missing times default to 0.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            viewModel.changeTime(
                data.getLongExtra(TimeSelectionActivity.KEY_START_TIME, 0),
                data.getLongExtra(TimeSelectionActivity.KEY_END_TIME, 0),
                data.getIntExtra(TimeSelectionActivity.KEY_QTY, 1)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FacilityActivityEquipmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        binding.title = intent.getStringExtra(KEY_TITLE)
        val adapter = EquipmentAdapter(viewModel.timezone) { viewModel.select(it) }
        binding.recommendationList.adapter = adapter
        // Each emission replaces the whole list.
        viewModel.equipments.observe(this) { adapter.setItems(it) }
        viewModel.selectedEquipment.observe(this) { adapter.select(it) }
        viewModel.hasRecommendation.observe(this) { binding.hasRecommendation = it }
        viewModel.validated.observe(this) {
            ActiveToast.showSuccess(this, getString(R.string.facility_equipment_available, it.name ?: ""))
        }
        // A fresh start always loads. After recreation it loads again only if the view model has
        // no equipment, so a rotation does not repeat the request.
        if (savedInstanceState == null || viewModel.equipments.value == null) viewModel.initializeRequest()
    }

    fun onSelectTimeClicked() {
        // Nothing is launched until a request exists, because the time picker starts from its
        // current values.
        val req = viewModel.equipmentListReq.value ?: return
        timeSelection.launch(TimeSelectionActivity.intent(this, req, viewModel.timezone))
    }

    /**
     * Both setItems and select call notifyDataSetChanged, so every visible row is rebound and the
     * highlight moves.
     */
    private class EquipmentAdapter(private val timezone: String, private val onClick: (Equipment) -> Unit) :
        RecyclerView.Adapter<EquipmentAdapter.Holder>() {
        private var items: List<Equipment> = emptyList()
        private var selected: Equipment? = null

        class Holder(val binding: FacilityListCellEquipmentBinding) : RecyclerView.ViewHolder(binding.root)

        fun setItems(list: List<Equipment>) {
            items = list
            notifyDataSetChanged()
        }

        fun select(equipment: Equipment?) {
            selected = equipment
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FacilityListCellEquipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Matching uses Equipment's equals, so the highlight depends on how Equipment defines
            // equality.
            val isSelected = item == selected
            holder.binding.item = item
            holder.binding.selected = isSelected
            holder.binding.equipmentTime.text =
                DateHelper.orgDateStringFromTimestamp(timezone, item.startTime, "EEE, MMM d,  h:mm a") + " - " +
                        DateHelper.orgDateStringFromTimestamp(timezone, item.endTime, "h:mm a")
            // The color is set on every bind, so a recycled card never keeps the previous row's
            // highlight.
            holder.binding.cardView.setCardBackgroundColor(
                if (isSelected) com.pelvivio.theme.Theme.colorTheme.colorPrimary else android.graphics.Color.WHITE
            )
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item.
            holder.binding.cardView.setOnClickListener { onClick(item) }
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val KEY_CENTER_ID = "centerId"
        private const val KEY_TYPE_ID = "typeId"
        private const val KEY_TITLE = "title"

        /**
         * A null title is still passed as an extra and ends up as a null title in the binding.
         */
        fun open(context: Context, centerId: Long, typeId: Long, title: String?) {
            context.startActivity(
                Intent(context, EquipmentListActivity::class.java)
                    .putExtra(KEY_CENTER_ID, centerId).putExtra(KEY_TYPE_ID, typeId).putExtra(KEY_TITLE, title)
            )
        }
    }
}
