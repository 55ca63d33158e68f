package com.pelvivio.lib.arch.databinding

import android.os.Looper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibArchDialogLoadingBindingTest {
    @Test
    fun messageShowsOnceTheNextFrameRuns() {
        val binding = LibArchDialogLoadingHorizontalBinding.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication())
        )
        binding.message = "Signing in"
        assertEquals("", binding.messageView.text.toString())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Signing in", binding.messageView.text.toString())
    }
}
