package com.pelvivio.link.common.fcm.model

/**
 * The device's push registration for the signed-in customer: the organisation's topic and the device token the
 * server sends the customer's pushes to.
 */
interface IFCMManager {
    fun registerDeviceToken(customerId: String, topic: String)
    fun unregisterDeviceToken()

    /** Forgets the registration without telling anyone (its session has ended elsewhere). */
    fun clearCache()
}
