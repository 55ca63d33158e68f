/*
 * Shows the family-member filter title: the all-schedule state, or the first selected member with
 * a "+N" count, plus a dropdown when there is more than one member. A data source supplies the
 * selected and full member lists. initWithListener must run before any redraw, because dataSource
 * is lateinit. An update receiver redraws the title on each update message. It is registered while
 * the view is attached and unregistered on detach.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationFilterTitleViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class RegistrationFilterTitleView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set only by initWithListener; reading it earlier throws, which onAttachedToWindow avoids
     * with isInitialized.
     */
    private lateinit var dataSource: RegistrationFilterTitleViewDataSource
    private var binding: RegistrationFilterTitleViewBinding

    init {
        binding = RegistrationFilterTitleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Lazy, so one receiver instance is reused across attach and detach cycles; its callback
     * ignores the context and intent and just redraws.
     */
    private val updateReceiver by lazy {
        RegistrationFilterTitleViewUpdateReceiver {_, _ ->
            updateViewWithSelectedFamilyMembers()
        }
    }

    /** Whether updateReceiver is registered: from initWithListener until the view leaves its window. */
    private var registered = false

    fun initWithListener(
        ds: RegistrationFilterTitleViewDataSource,
        listener: View.OnClickListener) {
        this.dataSource = ds
        binding.apply {
            setOnClicked {
                listener.onClick(it)
            }
        }
        // Registered once, before the first redraw, so later update broadcasts keep the title current.
        if (!registered) updateReceiver.register(context)
        registered = true
        updateViewWithSelectedFamilyMembers()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Back in a window: registered again, and redrawn for the updates missed while away.
        if (::dataSource.isInitialized && !registered) {
            updateReceiver.register(context)
            registered = true
            updateViewWithSelectedFamilyMembers()
        }
    }

    override fun onDetachedFromWindow() {
        if (registered) updateReceiver.unregister(context)
        registered = false
        super.onDetachedFromWindow()
    }

    /**
     * Reads both lists from the data source on each call, so the title follows the current
     * selection rather than a cached one.
     */
    internal fun updateViewWithSelectedFamilyMembers() {
        val selectedMembers = dataSource.getSelectedFamilyMembers()
        val allMembers = dataSource.getAllFamilyMembers()
        // The dropdown appears only when there are at least two members to choose among.
        binding.setShowDropdown(allMembers.size > 1)
        when {
            // An empty selection and a full one both show the all-schedule state; "full" is judged
            // by size alone.
            selectedMembers.isEmpty() -> {
                binding.setShowAllSchedule(true)
            }
            selectedMembers.size == allMembers.size -> {
                binding.setShowAllSchedule(true)
            }
            else -> {
                binding.setShowAllSchedule(false)
                binding.setFirstMember(selectedMembers.first())
                // E.g. 3 selected of 5 shows the first member with "+2"; 1 selected of 5 shows it
                // with an empty count.
                val remaining = selectedMembers.size - 1
                val countString =
                    if (remaining > 0) "+$remaining"
                    else ""
                binding.setCount(countString)
            }
        }
    }
}
