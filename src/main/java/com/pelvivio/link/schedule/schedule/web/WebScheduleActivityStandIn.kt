package com.pelvivio.link.schedule.schedule.web

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in (issue 8) for WebScheduleActivity.kt, which does not compile until the schedule web screens (issue 11)
 * are built: only the entry that notification detail calls. Delete this file when WebScheduleActivity.kt comes
 * off excluded-sources.txt.
 */
class WebScheduleActivity : AppCompatActivity() {
    companion object {
        private const val KEY_URL = "KEY_URL"

        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebScheduleActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
