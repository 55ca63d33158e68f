/*
 * Loads a center's equipment types once per view and shows them in a horizontal row; a tap opens
 * EquipmentListActivity for that type. The center id comes from the arguments set by newInstance.
 * The whole row is hidden when the request fails or returns no types.
 */
package com.quarolor.facility.view.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityEquipmentTypeListFragmentBinding
import com.pelvivio.facility.databinding.FacilityListCellEquipmentTypeBinding
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.quarolor.facility.repo.EquipmentRepo
import kotlinx.coroutines.launch

/** The equipment types a center lends, in a row; a tap opens the free equipment of that type. */
class EquipmentTypeListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FacilityEquipmentTypeListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val centerId = requireArguments().getLong(KEY_CENTER_ID)
        binding.equipmentTypeList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed or empty answer counts as no types. The coroutine runs in the view's scope,
            // so it stops if the view is destroyed before the answer arrives.
            val types = (EquipmentRepo().requestEquipmentTypes(centerId) as? Result.Success)?.data?.records.orEmpty()
            // Hiding the root collapses the whole section in the parent instead of leaving an
            // empty row.
            binding.root.visibility = if (types.isEmpty()) View.GONE else View.VISIBLE
            // The adapter is set only after the answer arrives, because its list is fixed at
            // construction.
            binding.equipmentTypeList.adapter = TypeAdapter(types) {
                EquipmentListActivity.open(requireContext(), centerId, it.id, it.name)
            }
        }
        return binding.root
    }

    /**
     * Works on a fixed list of types, and each holder's click hands back its own item.
     */
    private class TypeAdapter(private val items: List<CategoryEntity>, private val onClick: (CategoryEntity) -> Unit) :
        RecyclerView.Adapter<TypeAdapter.Holder>() {
        class Holder(val binding: FacilityListCellEquipmentTypeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FacilityListCellEquipmentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.category = item
            holder.binding.onTypeClicked = View.OnClickListener { onClick(item) }
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val KEY_CENTER_ID = "centerId"

        /**
         * The id travels in the arguments, so the system can recreate the fragment with it.
         */
        fun newInstance(centerId: Long) = EquipmentTypeListFragment().apply {
            arguments = Bundle().apply { putLong(KEY_CENTER_ID, centerId) }
        }
    }
}
