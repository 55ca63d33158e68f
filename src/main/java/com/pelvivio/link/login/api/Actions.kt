/*
 * Opens a login screen in this app through an implicit intent limited to the app's own package,
 * choosing the passport or native login action from the source.
 */
package com.pelvivio.link.login.api

import android.content.Context
import android.content.Intent

object Actions {
    private const val NATIVE_LOGIN = "com.beltarix.lakeminnetoka.native_login"
    private const val PASSPORT_LOGIN = "com.beltarix.lakeminnetoka.passport_login"

    fun showLogin(context: Context, source: String) {
        val intent = Intent()
        // Only an exact "CCM" match picks passport login; every other source falls back to native
        // login.
        intent.action =  if(source == "CCM") PASSPORT_LOGIN else NATIVE_LOGIN
        intent.setPackage(context.packageName)

        // NEW_TASK lets a non-activity context start it, and CLEAR_TASK removes the existing task
        // so login becomes its root.
        val flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or  Intent.FLAG_ACTIVITY_CLEAR_TOP

       intent.apply {
            intent.addFlags(flag)
            intent.setPackage(context.packageName)
           context.startActivity(intent)
        }
    }
}
