/*
 * Loads the season list through CategoryListViewModel and redraws from its single LiveData. A null
 * value means loading, a success fills the list, and a failure or an empty success shows the empty
 * view, whose retry button reloads. A new adapter is built on each emission rather than an
 * existing one being updated. Each row gets its category and a click handler that starts the
 * registration web activity with that category's id.
 */
package com.pelvivio.link.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivio.lib.arch.recyclerview.BasicViewBindingAdapter
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.category.databinding.CategoryListFragmentBinding
import com.pelvivio.link.category.databinding.CategoryListItemBinding
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.schedule.schedule.web.RegistorWebViewActivity

/**
 * The REGISTER tab of a CCM organisation: its seasons; a season opens its registration (checkout) web page.
 */
class CategoryListFragment : BaseFragment() {
    private lateinit var binding: CategoryListFragmentBinding
    private val viewModel: CategoryListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CategoryListFragmentBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // load first resets the value to null, so the loading view shows again while retrying.
        binding.retryButton.setOnClickListener { viewModel.load() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.categories.observe(viewLifecycleOwner) { result ->
            val categories = (result as? Result.Success)?.data
            // For example, right after load() the value is null, so the loading view shows, the
            // empty view is hidden and the list is empty.
            binding.categoryLoadingView.root.visibility = if (result == null) View.VISIBLE else View.GONE
            // a failure, like an empty list, offers a reload
            binding.emptyView.visibility = if (result != null && categories.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A failure gives null data, which orEmpty turns into an empty list.
            binding.list.adapter = BasicViewBindingAdapter<CategoryEntity, CategoryListItemBinding>(
                viewLifecycleOwner, categories.orEmpty(), R.layout.category_list_item
            ) { _, category, _ ->
                this.category = category
                // category is captured for each row, so each click opens its own season.
                setOnClicked { openRegistration(category) }
            }
        }
        // Loads on first creation, and after a restore only when the view model holds no result; a
        // null value also covers a load still in flight, which is started again.
        if (savedInstanceState == null || viewModel.categories.value == null) viewModel.load()
    }

    private fun openRegistration(category: CategoryEntity) {
        // Only the id is passed, and the web screen reads it under KEY_CATEGORY_ID.
        startActivity(
            Intent(requireContext(), RegistorWebViewActivity::class.java).putExtra(KEY_CATEGORY_ID, category.id)
        )
    }

    companion object {
        /** The extra the schedule web screens read the category from. */
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
    }
}
