package anc.feature.registration.view

import android.content.Context
import android.content.Intent

import com.pelvivio.link.common.common.utils.BaseMessageReceiver

/**
 * A receiver which receives the registration filter title view update message.
 */
class RegistrationFilterTitleViewUpdateReceiver(
    action: String = RegistrationFilterTitleViewUpdateSender.ACTION,
    onReceive: (Context, Intent) -> Unit) : BaseMessageReceiver(action, onReceive)
