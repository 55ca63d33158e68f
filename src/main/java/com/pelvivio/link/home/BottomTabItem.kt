package com.pelvivio.link.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.pelvivio.link.R
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.photo.DateGroupListAlbumFragment
import com.quarolor.facility.view.FacilitiesFragment

/**
 * The main screen's bottom tabs, in their order: [id] is the menu item's id, [position] the page in the pager,
 * [createFragment] a new page for the tab. The event photos' album is a tab page too (its own tab toolbar with the
 * member's avatar, which opens my account).
 */
enum class BottomTabItem(val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int, val position: Int) {
    HOME(R.id.app_tab_home, R.string.app_tab_home, R.drawable.app_ic_tab_home, 0) {
        override val createFragment: Fragment get() = HomeFragment.newInstance(position)
    },
    REGISTER(R.id.app_tab_register, R.string.app_tab_register, R.drawable.app_ic_tab_register, 1) {
        override val createFragment: Fragment get() = ContainerFragmentRegister.newInstance(position)
    },
    MESSAGES(R.id.app_tab_messages, R.string.app_tab_messages, R.drawable.app_ic_tab_messages, 2) {
        override val createFragment: Fragment get() = MessagesFragment.newInstance(position)
    },
    FACILITY(R.id.app_tab_facility, R.string.app_tab_facility, R.drawable.app_ic_tab_facility, 3) {
        override val createFragment: Fragment get() = FacilitiesFragment.newInstance(position)
    },
    PHOTOS(R.id.app_tab_photos, R.string.app_tab_photos, R.drawable.app_ic_tab_photos, 4) {
        override val createFragment: Fragment get() = DateGroupListAlbumFragment.newInstance(position)
    };

    abstract val createFragment: Fragment
}
