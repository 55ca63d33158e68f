package com.pelvivio.lib.chat.xmppsmack

import java.net.InetAddress

/**
 * Resolves a host name on a worker thread and waits for it, so it may be called from the main thread
 * (Android forbids network use there).
 */
class NetworkTask {
    fun execute(host: String): InetAddress? {
        var address: InetAddress? = null
        val worker = Thread { address = try { InetAddress.getByName(host) } catch (e: Exception) { null } }
        worker.start()
        worker.join()
        return address
    }
}
