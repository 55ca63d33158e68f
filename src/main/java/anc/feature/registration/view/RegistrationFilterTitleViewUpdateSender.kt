package anc.feature.registration.view

import android.content.Context
import android.content.Intent

/**
 * An object used to send out a registration filter title view update.
 */
object RegistrationFilterTitleViewUpdateSender {

    /** The action of the update message */
    const val ACTION = "RegistrationFilterTitleViewUpdated"

    /**
     * Send the registration filter title view update message.
     * @param context The current context to use to send the message.
     */
    fun send(context: Context) {
        // The message carries no extras, so receivers must reread the state themselves.
        val intent = Intent()
        intent.action = ACTION
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
