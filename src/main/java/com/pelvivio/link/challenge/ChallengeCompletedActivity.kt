/*
 * Shows a finished challenge as two cards, a detail card and a leaderboard card, that flip into
 * each other using two animator sets. The challenge arrives either as a full Parcelable extra or
 * as only its id. Either way the id is passed to ChallengeVM, and each requestChallenge result is
 * observed and bound. Both view models are added to contentPageVMList when the activity is
 * constructed. Leaderboard data is requested each time the user flips to the leaderboard card.
 */
package com.pelvivio.link.challenge

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.challenge.databinding.ChallengeCompletedActivityBinding
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM
import com.pelvivio.link.challenge.vm.ChallengeVM
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.extentions.setOnClickListener
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ChallengeCompletedActivity : ContentPageActivity(), DIAware {
    companion object {
        const val KEY_CHALLENGE = "KEY_CHALLENGE"
        const val KEY_CHALLENGE_ID = "KEY_CHALLENGE_ID"
        /**
         * Passes the whole Challenge, so onCreate can bind it and use its color before any request
         * returns.
         */
        fun open(context: Context, challenge: Challenge) {
            context.startActivity(Intent(context, ChallengeCompletedActivity::class.java).apply {
                putExtra(KEY_CHALLENGE, challenge)
            })
        }

        /**
         * Passes only the id, so the screen uses a random color until the loaded challenge is
         * bound.
         */
        fun open(context: Context, challengeId: Long) {
            context.startActivity(Intent(context, ChallengeCompletedActivity::class.java).apply {
                putExtra(KEY_CHALLENGE_ID, challengeId)
            })
        }
    }

    /**
     * The lazy holder is created as a field and added to contentPageVMList at construction, but
     * the factory only runs on first access of leaderBoardViewModel.
     */
    private val leaderBoardViewModelLazy = ViewModelLazy(
        ChallengeLeaderBoardVM::class,
        { viewModelStore },
        {
            val systemSettingsRepo: ISystemSettingsRepo by instance()
            ChallengeLeaderBoardVM.ChallengeLeaderBoardVMFactory(systemSettingsRepo)
        }
    ).also {
        contentPageVMList.add(it)
    }

    private val leaderBoardViewModel by leaderBoardViewModelLazy

    private val viewModelLazy = ViewModelLazy(
        ChallengeVM::class,
        { viewModelStore },
        {
            // This factory runs on the first read of viewModel in onCreate, when the intent is
            // available. A missing id extra falls back to 0.
            val id = if (intent.hasExtra(KEY_CHALLENGE)) {
                intent.getParcelableExtra<Challenge>(KEY_CHALLENGE)!!.id
            } else {
                intent.getLongExtra(KEY_CHALLENGE_ID, 0)
            }
            val systemSettingsRepo: ISystemSettingsRepo by instance()
            ChallengeVM.ChallengeVMFactory(id, systemSettingsRepo)
        }
    ).also {
        contentPageVMList.add(it)
    }
    private val viewModel by viewModelLazy

    override val di: DI by closestDI()

    lateinit var binding: ChallengeCompletedActivityBinding
    private lateinit var frontAnim: AnimatorSet
    private lateinit var backAnim: AnimatorSet

    /**
     * Picked once per activity instance and used only when no Challenge extra was passed.
     */
    private var bgColor =
        ChallengeRepo.colorList.random()

    /**
     * Each read asks IAgencyCache again rather than caching the zone.
     */
    private val timezone: String
        get() = run {
            val agencyCache: IAgencyCache by instance()
            agencyCache.agencyTimeZone
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeCompletedActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ChallengeCompletedActivity
            viewModel = this@ChallengeCompletedActivity.viewModel
        }
        setContentView(binding.root)
        binding.timeZone = timezone
        binding.dateFormat = viewModel.dateTimeFormat()
        binding.btnGot.setOnClickListener {
            onBackPressed()
        }
        frontAnim = AnimatorInflater.loadAnimator(
            this.applicationContext, R.animator.challenge_front_animator
        ) as AnimatorSet
        frontAnim.interpolator = AccelerateDecelerateInterpolator()
        backAnim = AnimatorInflater.loadAnimator(
            this.applicationContext, R.animator.challenge_back_animator
        ) as AnimatorSet

        backAnim.interpolator = AccelerateDecelerateInterpolator()
        frontAnim.setTarget(binding.detailCardView)
        backAnim.setTarget(binding.leaderBoardCardLayout)
        val scale: Float = resources.displayMetrics.density
        // Scales the camera distance by screen density to keep the 3D flip consistent. For
        // example, density 2.0 gives 16000.
        binding.leaderBoardCardLayout.cameraDistance = 8000 * scale
        binding.detailCardView.cameraDistance = 8000 * scale
        // Replaces frontAnim's listeners on every click so only the current handler runs. The
        // detail card is hidden at the end so it no longer covers the leaderboard. Leaderboard
        // data is re-requested on each flip.
        binding.viewLeaderBoard.setOnClickListener(true) {
            frontAnim.removeAllListeners()
            frontAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.detailCardView.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.detailCardView.isVisible = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            frontAnim.start()
            backAnim.start()
            binding.leaderBoardCardView.requestData()
        }

        // Reverse plays both flips backwards. The detail card is shown again at the start because
        // the forward flip hid it.
        binding.viewDetails.setOnClickListener(true) {
            frontAnim.removeAllListeners()
            frontAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.detailCardView.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            frontAnim.reverse()
            backAnim.reverse()
        }

        // Holds the passed-in Challenge so later responses can update its goal counts instead of
        // replacing it.
        var temp: Challenge? = null
        // The same id is chosen here and in the ChallengeVM factory, so the request and the view
        // model refer to the same challenge.
        val id = if (intent.hasExtra(KEY_CHALLENGE)) {
            temp = intent.getParcelableExtra(KEY_CHALLENGE)
            binding.bgColor = temp!!.color
            window.statusBarColor = temp.color
            bindChallenge(temp)
            temp.id
        } else {
            binding.bgColor = bgColor
            window.statusBarColor = bgColor
            intent.getLongExtra(KEY_CHALLENGE_ID, 0)
        }

        // With a passed Challenge, only the two goal counts are copied from each response before
        // rebinding. With only an id, the loaded challenge is bound as-is.
        viewModel.requestChallenge.observe(this) {
            temp?.apply {
                currentMeetGoalNumber = it.currentMeetGoalNumber
                needMeetGoalNumber = it.needMeetGoalNumber
            }
            bindChallenge(temp ?: it)
        }
        // Retry re-requests the same id used for the first request.
        binding.setOnRetryClicked {
            viewModel.requestChallenge(id)
        }
        viewModel.requestChallenge(id)
    }

    /**
     * Called once from the extra and again for each response. Each call re-runs the leaderboard
     * card's init with the current challenge and time zone.
     */
    fun bindChallenge(challenge: Challenge) {
        binding.leaderBoardCardView.init(leaderBoardViewModel, this, challenge, timezone)
        binding.data = challenge
        binding.tvGoalWithUnit.text = challenge.goalWithType(this).uppercase()
    }
}
