/*
 * Parses the date strings passed in the arguments into a sorted year, month and day tree, then
 * fills three NumberPickers whose values are indexes into that tree. The month and day wheels are
 * refilled from the year and month currently picked. Confirm reads the three indexes back into a
 * date string. show must be used to create it, because the callback lives only on the instance.
 */
package com.pelvivio.link.common.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelvivio.link.common.databinding.FragmentYearMonthDayDialogBinding
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Picks one of the given dates ("yyyy-MM-dd") with a year, a month and a day wheel: each wheel offers
 * only what the dates hold for the wheels before it. Confirm hands the picked date to onSelected.
 */
class YearMonthDayDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentYearMonthDayDialogBinding
    private var onSelected: ((String) -> Unit)? = null

    /**
     * year -> month -> days, each sorted.
     */
    private lateinit var calendar: Map<Int, Map<Int, List<Int>>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYearMonthDayDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Strings that do not parse are dropped, so an input with no valid dates ends in an empty
        // calendar.
        val dates = requireArguments().getStringArray(KEY_DATES).orEmpty().mapNotNull { parse(it) }
        // E.g. "2024-03-05", "2023-12-01", "2024-03-05" and "2024-01-20" give {2023: {12: [1]},
        // 2024: {1: [20], 3: [5]}}, with the duplicate removed by distinct.
        calendar = dates.groupBy({ it[0] }) { it[1] to it[2] }.toSortedMap().mapValues { (_, monthDays) ->
            monthDays.groupBy({ it.first }) { it.second }.toSortedMap().mapValues { (_, days) -> days.distinct().sorted() }
        }
        // A dialog that the system recreates has lost onSelected, so it closes rather than drop the pick.
        if (calendar.isEmpty() || onSelected == null) {
            dismissAllowingStateLoss()
            return
        }
        // An empty or unparseable selection falls back to the first valid date in input order, not
        // the earliest one.
        val selected = parse(requireArguments().getString(KEY_SELECTED).orEmpty())
            ?: dates.first()

        // When the user turns a wheel, the wheels after it are refilled with no selection, so they
        // jump to their first offered value.
        binding.yearPicker.setOnValueChangedListener { _, _, _ -> updateMonths(null) }
        binding.monthPicker.setOnValueChangedListener { _, _, _ -> updateDays(null) }
        setValues(binding.yearPicker, calendar.keys.toList(), selected[0]) { it.toString() }
        // Also fills the days, so all three wheels start on the selected date, or on the first
        // offered value where that date is not offered.
        updateMonths(selected)

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            onSelected?.invoke(pickedDate())
            dismiss()
        }
    }

    private fun years() = calendar.keys.toList()
    /**
     * The picker value is an index into the sorted keys, not the month number itself.
     */
    private fun months() = calendar.getValue(years()[binding.yearPicker.value]).keys.toList()
    private fun days() = calendar.getValue(years()[binding.yearPicker.value]).getValue(months()[binding.monthPicker.value])

    private fun updateMonths(selected: List<Int>?) {
        // Labels use the default locale's short names, indexed from zero: month 3 shows "Mar" in
        // English.
        val monthNames = DateFormatSymbols.getInstance().shortMonths
        setValues(binding.monthPicker, months(), selected?.get(1)) { monthNames[it - 1] }
        updateDays(selected)
    }

    private fun updateDays(selected: List<Int>?) {
        setValues(binding.dayPicker, days(), selected?.get(2)) { it.toString() }
    }

    /**
     * The wheel offers values (shown by label); it stays on selected if offered, else the first.
     */
    private fun setValues(picker: NumberPicker, values: List<Int>, selected: Int?, label: (Int) -> String) {
        // Clearing the labels first keeps the old label array from being checked against the new
        // range.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.displayedValues = values.map(label).toTypedArray()
        picker.wrapSelectorWheel = false
        // indexOf gives -1 for a null or missing value, which coerces to the first entry.
        picker.value = values.indexOf(selected).coerceAtLeast(0)
    }

    private fun pickedDate(): String {
        val year = years()[binding.yearPicker.value]
        val month = months()[binding.monthPicker.value]
        val day = days()[binding.dayPicker.value]
        // Locale.US keeps the digits ASCII and zero padded whatever the device locale, e.g.
        // "2024-03-05".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
    }

    /**
     * Any part that is not a number makes the whole result null; parts are not range-checked, so
     * "2024-3-5" gives [2024, 3, 5].
     */
    private fun parse(date: String): List<Int>? =
        date.split("-").takeIf { it.size == 3 }?.map { it.toIntOrNull() ?: return null }

    companion object {
        private const val TAG = "YearMonthDayDialogFragment"
        private const val KEY_DATES = "KEY_DATES"
        private const val KEY_SELECTED = "KEY_SELECTED"

        fun show(fragmentManager: FragmentManager, dates: Array<String>, selected: String, onSelected: (String) -> Unit) {
            YearMonthDayDialogFragment().apply {
                arguments = bundleOf(KEY_DATES to dates, KEY_SELECTED to selected)
                this.onSelected = onSelected
            }.show(fragmentManager, TAG)
        }
    }
}
