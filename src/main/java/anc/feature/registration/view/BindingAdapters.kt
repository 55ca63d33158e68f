/*
 * Supplies a data binding adapter that turns two registration flags into a status label on a
 * TextView.
 */
package anc.feature.registration.view

import anc.feature.registration.R

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("regIsNow", "regIsOpenCheckIn")
fun bindRegistrationListStatusBg(
    view: TextView,
    regIsNow: Boolean,
    regIsOpenCheckIn: Boolean
) {
    // Open check-in wins over regIsNow when both are true. When both are false, the label is
    // hidden.
    if (regIsOpenCheckIn) {
        view.text = view.context.getString(R.string.registration_check_in_is_open)
        view.visibility = View.VISIBLE
    } else if (regIsNow) {
        view.text = view.context.getString(R.string.theme_now)
        view.visibility = View.VISIBLE
    } else view.visibility = View.GONE
}
