package com.beltarix.basic.fitness

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.beltarix.basic.fitness.databinding.ActivityHealthConnectPravicyPolicyBinding

/**
 * What the app does with Health Connect data: Health Connect opens it from its permission screen
 * (the manifest's rationale intent filters), and asks for none without it.
 */
class HealthConnectPrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHealthConnectPravicyPolicyBinding.inflate(layoutInflater).root)
    }
}
