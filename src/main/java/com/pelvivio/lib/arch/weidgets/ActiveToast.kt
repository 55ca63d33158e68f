/*
 * Shows a short message view as an overlay window added straight to an activity's WindowManager
 * and removes it after TOAST_LENGTH ms. show adds the view, schedules dismiss on the shared
 * main-thread handler and attaches WindowLifecycle, so the overlay is also hidden when the
 * activity stops or is destroyed. hide cancels the pending dismiss and removes the view. The
 * showing flag makes repeated show or hide calls no-ops. The companion helpers inflate one of
 * three layouts, set its text and show a new instance.
 */
package com.pelvivio.lib.arch.weidgets

import android.app.Activity
import android.app.Application
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.pelvivio.lib.arch.R

/**
 * Each instance owns one view. While it is showing, further show calls are ignored, and after it
 * is hidden it can be shown again.
 */
class ActiveToast(activity: Activity, private val view: View) {

    /**
     * 是否正展示
     */
    private var showing = false

    /**
     * 窗口在 Activity 中的生命周期
     */
    private val windowLifecycle = WindowLifecycle(activity)

    /**
     * 消失之后调用的回调
     */
    private var doAfterDismiss: (() -> Unit)? = null

    /**
     * 到时执行回调并隐藏的 Runnable
     */
    private val dismiss = Runnable { doAfterDismiss?.invoke(); doAfterDismiss = null; hide() }

    /**
     * 展示的 Runnable
     */
    private val show = Runnable {
        // 获取 WindowManager
        val windowManager = windowLifecycle.windowManager ?: return@Runnable
        // 设置展示参数
        val params = WindowManager.LayoutParams()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSLUCENT
        params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        params.packageName = activity.packageName
        params.gravity = Gravity.CENTER
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        // If addView throws, the flag stays false and nothing is scheduled or registered. The
        // error is only printed, and a later show call can try again.
        try {
            windowManager.addView(view, params)
            // 延时 1500 ms 后执行回调并隐藏
            handler.postDelayed(dismiss, TOAST_LENGTH)
            // Lifecycle callbacks are registered only once the view is actually on screen.
            windowLifecycle.onAttach(this)
            showing = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏的 Runnable
     */
    private val cancel = Runnable {
        try {
            // If the activity is already destroyed, windowManager is null and the removal is
            // skipped, but the flag is still cleared.
            windowLifecycle.windowManager?.removeViewImmediate(view)
            // Not showing any more before detaching, so the detach's hide() doesn't remove the view twice.
            showing = false
            windowLifecycle.onDetach()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            showing = false
        }
    }

    /**
     * 展示 Toast
     */
    fun show(doAfterDismiss: (() -> Unit)? = null) {
        if (showing) return
        this.doAfterDismiss = doAfterDismiss
        // The work runs synchronously on the caller's thread; it is not posted to the handler.
        show.run()
    }

    /**
     * 隐藏 Toast
     */
    fun hide() {
        if (!showing) return
        // Clearing the callback means that a manual hide or an activity stop never runs it. Only
        // the timed dismiss runs it, because dismiss invokes it before calling hide.
        this.doAfterDismiss = null
        handler.removeCallbacks(show)
        handler.removeCallbacks(dismiss)
        cancel.run()
    }

    /**
     * 窗口展示的生命周期，创建 Toast 时 Activity 改变了也需要移除 Toast
     */
    private class WindowLifecycle(private val activity: Activity)
        : Application.ActivityLifecycleCallbacks {

        /**
         * 当前绑定的 Toast
         */
        private var toast: ActiveToast? = null

        fun onAttach(toast: ActiveToast) {
            this.toast = toast
            this.activity.registerActivityLifecycleCallbacks(this)
        }

        fun onDetach() {
            this.toast?.hide()
            this.toast = null
            this.activity.unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * 获取 WindowManager
         */
        val windowManager: WindowManager?
            get() {
                // Returning null after destruction makes show skip adding the view.
                return if (activity.isDestroyed) null else activity.windowManager
            }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            // Events for any other activity are ignored.
            if (this.activity != activity) return
            // On destruction the overlay is hidden and the callbacks are unregistered, so this
            // object does not stay registered.
            this.onDetach()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityStopped(activity: Activity) {
            // Stopping hides the overlay without running the after-dismiss callback.
            if (this.activity != activity) return
            this.toast?.hide()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityResumed(activity: Activity) {

        }
    }
    
    /**
     * A single handler on the main looper is shared by every instance, so each timed dismiss runs
     * on the main thread 1500 ms after its show.
     */
    companion object {

        /**
         * 主线程 Handler
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Toast 展示时长 (ms)
         */
        const val TOAST_LENGTH = 1500L

        fun showSuccess(
            activity: Activity,
            message: String,
            doAfterDismiss: (() -> Unit)? = null
        ) {
            // The layout is inflated with a null root, so the window size comes from the
            // WRAP_CONTENT params set in show.
            val view = activity.layoutInflater.inflate(R.layout.lib_arch_toast_custom_success, null)
            view.findViewById<TextView>(R.id.text_view).text = message
            ActiveToast(activity, view).show(doAfterDismiss)
        }

        fun showError(
            activity: Activity,
            message: String,
            doAfterDismiss: (() -> Unit)? = null
        ) {
            val view = activity.layoutInflater.inflate(R.layout.lib_arch_toast_custom_error, null)
            view.findViewById<TextView>(R.id.text_view).text = message
            ActiveToast(activity, view).show(doAfterDismiss)
        }

        fun showInfo(
            activity: Activity,
            message: String,
            doAfterDismiss: (() -> Unit)? = null
        ) {
            val view = activity.layoutInflater.inflate(R.layout.lib_arch_toast_custom_info, null)
            view.findViewById<TextView>(R.id.text_view).text = message
            ActiveToast(activity, view).show(doAfterDismiss)
        }
    }

}
