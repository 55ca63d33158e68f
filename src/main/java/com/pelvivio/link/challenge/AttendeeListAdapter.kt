/*
 * Feeds attendee rows to a RecyclerView. The goal settings and name option are fixed for the
 * adapter's lifetime, and each holder is built with them. A caller replaces the whole list through
 * setData, which also records which customer id to highlight. On bind, each row is flagged when
 * its id equals that customer.
 */
package com.pelvivio.link.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.databinding.ChallengeListCellLeaderBoardAttendeeBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

internal class AttendeeListAdapter(
    private val layoutInflater: LayoutInflater,
    private val goalType: Int,
    private val goalUnitType: Int,
    private val challengeTimeZone: String,
    private val showLastName: Boolean
) : RecyclerView.Adapter<AttendeeCellViewHolder>() {

    private var dataList: List<ChallengeAttendee> = listOf()
    /**
     * Starts at -1, so before setData runs no row is highlighted unless an attendee id is itself
     * -1.
     */
    private var currentCustomer: Long = -1

    private fun setDataList(newList: List<ChallengeAttendee>) {
        dataList = newList
        notifyDataSetChanged()
    }

    /**
     * Both fields are updated before the full refresh is requested, so every rebound row sees the
     * new customer id.
     */
    fun setData(currentCustomer: Long, dataList: List<ChallengeAttendee>) {
        this.currentCustomer = currentCustomer
        setDataList(dataList)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeCellViewHolder {
        val binding =
            ChallengeListCellLeaderBoardAttendeeBinding.inflate(layoutInflater, parent, false)
        return AttendeeCellViewHolder(binding, goalType, goalUnitType, challengeTimeZone)
    }

    override fun onBindViewHolder(holder: AttendeeCellViewHolder, position: Int) {
        // For example, with currentCustomer 42, only the row whose attendee id is 42 gets
        // isCurrentCustomer true.
        holder.bind(dataList[position], (currentCustomer == dataList[position].id), showLastName)
    }

}
