/*
 * Shows one page per membership card in a RecyclerView, using the list last handed to update. Each
 * bind fills the page's data binding variables and, for a valid card, draws a Code 128 bitmap of
 * the pass number. It then rebuilds the pass holder rows by inflating one item binding per holder
 * into the page's pass_holder_list container. The timezone, context and activity view model are
 * passed unchanged into every page.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountMembershipBarcodePagerItemBinding
import com.pelvivio.link.my.account.databinding.MyaccountPassHolderItemBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardValid
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM

/**
 * The pages of the membership carousel: one card each, with the pass holders below it. Only a valid
 * card gets its barcode drawn.
 */
class BarcodePagerAdapter(
    private val inflater: LayoutInflater,
    private val timezone: String,
    private val context: Context,
    private val activityViewModel: MembershipActivityVM
) : RecyclerView.Adapter<BarcodePagerAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by update. It starts empty, so getItemCount is 0 until the first update.
     */
    private var memberships: List<MembershipCard> = emptyList()

    /**
     * Every page is rebound because the list is swapped whole, with no diff between old and new
     * cards. The annotation silences the lint warning about this.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<MembershipCard>) {
        memberships = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: MyaccountMembershipBarcodePagerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MyaccountMembershipBarcodePagerItemBinding.inflate(inflater, parent, false))

    override fun getItemCount(): Int = memberships.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val membership = memberships[position]
        holder.binding.apply {
            timezone = this@BarcodePagerAdapter.timezone
            context = this@BarcodePagerAdapter.context
            activityViewModel = this@BarcodePagerAdapter.activityViewModel
            this.membership = membership
            // Example: position 0 of three cards gives "1/3".
            pageInfo = "${position + 1}/${memberships.size}"
            // The click does nothing when the card has no renewUrl.
            setOnRenewClicked {
                membership.renewUrl?.let { ActiveWebViewActivity.open(this@BarcodePagerAdapter.context, it, ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP) }
            }
            // View holders are recycled, so the else branch clears the image; otherwise a page
            // reused from a valid card would keep that card's barcode.
            if (membership is MembershipCardValid) {
                val width = this@BarcodePagerAdapter.context.resources.getDimensionPixelSize(R.dimen.myaccount_barcode_width)
                val height = this@BarcodePagerAdapter.context.resources.getDimensionPixelSize(R.dimen.myaccount_barcode_height)
                membershipBarcode.setImageBitmap(generateBarcodeBitmap(membership.passNo, width, height))
            } else {
                membershipBarcode.setImageDrawable(null)
            }
            // The rows must be removed first because a recycled page still holds the previous
            // card's rows. Without this they would pile up. With attach set to true, each inflate
            // appends one row in passHolders order.
            val holders = root.findViewById<LinearLayout>(R.id.pass_holder_list)
            holders.removeAllViews()
            membership.passHolders.forEach {
                val item = MyaccountPassHolderItemBinding.inflate(inflater, holders, true)
                item.membership = membership
                item.passHolder = it
                item.executePendingBindings()
            }
            // Applies the bound values now rather than on the next frame, so a recycled page never
            // shows the previous card's data.
            executePendingBindings()
        }
    }
}
