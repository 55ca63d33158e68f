package com.quarolor.facility.view.center

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.facility.databinding.FacilityListCellSearchCenterBinding
import com.quarolor.facility.repo.model.CenterEntity

import kotlin.text.Regex
import kotlin.text.RegexOption

class SearchCenterViewHolder(private val binding: FacilityListCellSearchCenterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(center: CenterEntity, keywords: String?, onCenterClicked: (CenterEntity) -> Unit) {
        binding.data = center
        // A null name is shown as an empty title.
        binding.title = formatSearchResult(keywords, center.name ?: "")
        binding.onCenterClicked = View.OnClickListener { onCenterClicked.invoke(center) }
        // Applies the bindings now, so a recycled row does not briefly show the previous center.
        binding.executePendingBindings()
    }

    /**
     * Wraps every case-insensitive occurrence of the trimmed [keywords] in [centerName]
     * with a bold, colored font tag. Returns [centerName] unchanged when [keywords] is empty.
     *
     * Ex.
     * centerName = "1234567890", keywords = "234"
     * Return:
     * "1<font color=\"#333333\"><b>234</b></font>567890"
     */
    private fun formatSearchResult(keywords: String?, centerName: String): String {
        // Null and empty keywords both return the name unchanged; the !! below relies on this
        // check.
        if (TextUtils.isEmpty(keywords)) return centerName
        // Keywords are matched literally, not as a regular expression.
        return Regex(Regex.escape(keywords!!.trim()), RegexOption.IGNORE_CASE).replace(centerName) { matchResult ->
            "<font color=\"#333333\"><b>" + matchResult.value + "</b></font>"
        }
    }
}
