/*
 * Wraps one membership entity as a card whose subclass follows the membership's status: the
 * companion `from` factory picks the valid, expired or suspended card, and each subclass decides
 * only the card's vertical background color. Every other property reads straight through to the
 * wrapped entity on each access, so nothing is copied at construction. The two `...From` methods
 * turn the expiration date and the use counts into display text, using the caller's Context for
 * strings and date format.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity
import com.pelvivio.link.user.repo.domain.MembershipStatus
import com.pelvivio.link.user.repo.domain.PassHolder
import com.pelvivio.theme.Theme
import java.util.Date
import java.util.TimeZone

/**
 * A membership as a card: valid (active or renewing) cards carry a barcode of the member's pass
 * number; expired and suspended cards show their state instead.
 */
abstract class MembershipCard(val membership: MembershipEntity) {
    /**
     * These are getters rather than stored values, so each read goes back to the wrapped entity.
     */
    val membershipId: Long get() = membership.membershipId
    val name: String get() = membership.name
    val statusEnum: MembershipStatus get() = membership.getStatusEnum()

    /** What the barcode encodes: the member's own pass number. */
    val passNo: String get() = membership.memberPassNumber
    /**
     * For a pass number of 123 this gives "#123".
     */
    val passNoWithSharpPrefix: String get() = "#$passNo"
    val passHolders: List<PassHolder> get() = membership.passHolders
    val renewUrl: String? get() = membership.renewUrl

    /** The organisation offers a renewal page for this membership. */
    val canRenew: Boolean get() = !membership.renewUrl.isNullOrBlank()

    /**
     * A null expiration date returns the no-expiration string at once. Otherwise the date is
     * formatted in the device's medium date style, in the given time zone.
     */
    fun expirationDateFrom(timezone: String?, context: Context): String {
        val expirationDate = membership.expirationDate
            ?: return context.getString(R.string.myaccount_no_expiration)
        val format = DateFormat.getMediumDateFormat(context)
        // A null zone falls back to the device's default zone ID. An ID that TimeZone does not
        // recognise yields GMT, not an error.
        format.timeZone = TimeZone.getTimeZone(timezone ?: TimeZone.getDefault().id)
        // The stored value is passed to Date(Long), so it is read as milliseconds since the epoch.
        return format.format(Date(expirationDate))
    }

    /**
     * A null total means unlimited uses. Otherwise a null remaining count is shown as 0; for
     * example, a total of 10 with remaining null formats as 0 and 10.
     */
    fun usesFrom(context: Context): String {
        val total = membership.totalNumberOfUses ?: return context.getString(R.string.myaccount_unlimited)
        return context.getString(R.string.myaccount_uses_left_format, membership.remainingNumberOfUsesLeft ?: 0L, total)
    }

    /**
     * The only per-status behaviour. The valid card takes the theme's primary color, and the other
     * two take fixed color resources.
     */
    abstract fun bgColorVertical(context: Context): Int

    companion object {
        /**
         * Only Expired and Suspended get their own card types. Every other status, including
         * active and renewing, falls through to the valid card, which carries the barcode.
         */
        fun from(membership: MembershipEntity): MembershipCard = when (membership.getStatusEnum()) {
            MembershipStatus.Expired -> MembershipCardExpired(membership)
            MembershipStatus.Suspended -> MembershipCardSuspended(membership)
            else -> MembershipCardValid(membership)
        }
    }
}

class MembershipCardValid(membership: MembershipEntity) : MembershipCard(membership) {
    override fun bgColorVertical(context: Context): Int = Theme.colorTheme.colorPrimary
}

class MembershipCardExpired(membership: MembershipEntity) : MembershipCard(membership) {
    override fun bgColorVertical(context: Context): Int = ContextCompat.getColor(context, R.color.myaccount_card_expired)
}

class MembershipCardSuspended(membership: MembershipEntity) : MembershipCard(membership) {
    override fun bgColorVertical(context: Context): Int = ContextCompat.getColor(context, R.color.myaccount_card_suspended)
}
