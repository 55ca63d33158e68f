package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvivio.link.challenge.databinding.ChallengeActivityViewAllChallengesBinding
import com.pelvivio.link.common.common.activity.BaseActivity

/** All the customer's challenges: the accepted ones and those not accepted, a tab each. */
class ChallengeViewAllActivity : BaseActivity() {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ChallengeViewAllActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChallengeActivityViewAllChallengesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.onBackClicked = View.OnClickListener { finish() }
        binding.viewPager.adapter = AllChallengesPageAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.challenge_accepted else R.string.challenge_not_accepted)
        }.attach()
    }
}
