package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in (issue 8) for ChallengeCompletedActivity.kt, which does not compile until the challenge area (issue 9)
 * is built: only the entry that notification detail calls. Delete this file when ChallengeCompletedActivity.kt
 * comes off excluded-sources.txt.
 */
class ChallengeCompletedActivity : AppCompatActivity() {
    companion object {
        const val KEY_CHALLENGE_ID = "KEY_CHALLENGE_ID"

        fun open(context: Context, challengeId: Long) {
            context.startActivity(Intent(context, ChallengeCompletedActivity::class.java).putExtra(KEY_CHALLENGE_ID, challengeId))
        }
    }
}
