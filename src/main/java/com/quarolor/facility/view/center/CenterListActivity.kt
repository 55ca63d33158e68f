/*
 * Shows the center list as a standalone screen. It is launched through an ActivityResultLauncher
 * so the caller learns when a pick is made, and the hosted CenterListFragment reports the pick
 * through ICenterSelectedListener.
 */
package com.quarolor.facility.view.center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityCenterListBinding
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/** The center list on its own page (changing the current center); RESULT_OK once one is picked. */
class CenterListActivity : AppCompatActivity(), ICenterSelectedListener, DIAware {
    override val di by closestDI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FacilityActivityCenterListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        // On recreation the fragment manager restores the list itself, and replacing it again
        // would throw that restored instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CenterListFragment.newInstance())
                .commit()
        }
    }

    /**
     * RESULT_OK carries no data; the caller reads the new center from the repo.
     */
    override fun onCenterSelected() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        fun open(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, CenterListActivity::class.java))
        }
    }
}
