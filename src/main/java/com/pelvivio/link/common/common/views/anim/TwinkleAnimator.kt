package com.pelvivio.link.common.common.views.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

/**
 * Makes a loading placeholder twinkle: its alpha falls to a third of its starting value and back,
 * until cancel puts the starting alpha back.
 */
class TwinkleAnimator(private val view: View) {
    private val startAlpha = view.alpha
    private val animator = ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, startAlpha / 3).apply {
        duration = TWINKLE_DURATION_MS
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun start(delay: Long = 0) {
        animator.startDelay = delay
        animator.start()
    }

    fun cancel() {
        animator.cancel()
        view.alpha = startAlpha
    }

    companion object {
        const val TWINKLE_DURATION_MS = 700L
        const val WAVE_STEP_MS = 120L
    }
}

private val waves = WeakHashMap<View, List<TwinkleAnimator>>()

/**
 * Twinkles the children of a placeholder container one after another, as a wave (a plain view
 * twinkles alone). Started again, the earlier wave is stopped first.
 */
fun View.startTwinkleWave() {
    stopTwinkleWave()
    val views = if (this is ViewGroup) (0 until childCount).map { getChildAt(it) } else listOf(this)
    waves[this] = views.mapIndexed { index, view ->
        TwinkleAnimator(view).also { it.start(index * TwinkleAnimator.WAVE_STEP_MS) }
    }
}

fun View.stopTwinkleWave() {
    waves.remove(this)?.forEach { it.cancel() }
}

@JvmName("startTwinkleWaveOf")
fun startTwinkleWave(view: View) = view.startTwinkleWave()

@JvmName("stopTwinkleWaveOf")
fun stopTwinkleWave(view: View) = view.stopTwinkleWave()
