package com.pelvivio.link.common.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelvivio.link.common.feature.databinding.CommonUserAvatarBinding
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.user.repo.domain.UserEntity
import org.kodein.di.DI
import org.kodein.di.android.closestDI

/**
 * The signed-in member's round photo, or the initials of the name without one. A guest who taps it
 * is offered to sign in (GuestUtil).
 */
class LoginUserAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CommonUserAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    private val di: DI by closestDI(context)
    private val viewModel by lazy { LoginUserAvatarVM(di) }

    /**
     * refresh loads the photo again past the caches, for a photo just changed under the same URL.
     * The photo is loaded for the lifetime of fragment.
     */
    fun setup(fragment: Fragment, user: UserEntity, agencySource: String, agencyCode: String, refresh: Boolean = false) {
        viewModel.user = user
        binding.viewModel = viewModel
        binding.executePendingBindings()

        val avatar = user.avatar
        if (avatar.isNullOrBlank()) {
            binding.avatarImage.visibility = View.GONE
        } else {
            binding.avatarImage.visibility = View.VISIBLE
            var options = RequestOptions.circleCropTransform()
            if (refresh) options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(fragment).load(avatar).apply(options).into(binding.avatarImage)
        }

        if (user.isGuest()) {
            setOnClickListener { GuestUtil.handleGuestLogin(context, agencySource, agencyCode) }
        } else {
            setOnClickListener(null)
        }
    }
}
