/*
 * Exercises the chat engine's history rules against its local Room database, through a ChatManager
 * built on the Robolectric application, with no XMPP connection. Incoming stanzas go straight into
 * the transfer manager, and sent messages are recorded through the history repository. The message
 * and recent-message repositories are then queried to check duplicate delivery, unread counting,
 * newest-first paging and counts of messages after a date. JUnit makes a new test instance per
 * method, so each test gets its own ChatManager with a random identifier.
 */
package com.pelvivio.lib.chat

import android.os.Looper
import com.pelvivio.lib.chat.mention.MENTIONS_ELEMENT
import com.pelvivio.lib.chat.mention.MENTIONS_NAMESPACE
import com.pelvivio.lib.chat.mention.getMessageExtensionJsonString
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The history rules of the chat engine, on its Room database: no XMPP server needed. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    /**
     * A new manager for every test instance; the second argument is a fresh random UUID string.
     */
    private val chat = ChatManager(RuntimeEnvironment.getApplication(), UUID.randomUUID().toString())
    private val me = "pat.lee@localhost"
    private val peer = "jordan.park@localhost"
    /**
     * One hour before now, so every message time built from it lies in the past. The latest is
     * base plus 24 seconds, which is before the Date() used as the window's opening time.
     */
    private val base = Date().time - 3_600_000

    /**
     * Builds the stored form of a message sent by me. The id joins index and recipient, so the
     * same index in the one-to-one chat and in the room stays distinct. The time is base plus
     * index seconds, e.g. index 9 is base + 9000 ms. A group message gets the room's group session
     * id, others the one-to-one session id of the pair.
     */
    private fun sent(to: String, index: Int, group: Boolean = false) = ActiveMessage(
        ACMessage("m$index-$to", me, to, me, "message $index", "message $index", Date(base + index * 1000L), group, ""),
        if (group) ChatSessionIdUtils.buildGroupChatSessionId(to) else ChatSessionIdUtils.buildChatSessionId(me, to)
    ).toData()

    @Test
    fun aStanzaReceivedTwiceIsKeptOnceAndCountedUnreadOnce() {
        val stanza = Message(me, "Hello").apply {
            from = org.jxmpp.jid.impl.JidCreate.from("$peer/phone")
            type = Message.Type.chat
            stanzaId = "stanza-1"
            thread = ChatSessionIdUtils.buildChatSessionId(me, peer)
        }
        // The same stanza, with the same stanza id, is delivered twice one millisecond apart; the
        // second delivery must count as a duplicate.
        chat.messageTransferManager.didReceiveMessage(peer, stanza, Date(base))
        chat.messageTransferManager.didReceiveMessage(peer, stanza, Date(base + 1))
        // Receipt is handled asynchronously, so this polls for up to 10 seconds, running pending
        // main-looper tasks, until the peer's recent-message entry appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { chat.recentMessageRepo.findRecentMessageBy(peer) } == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(300) // the second delivery's turn
        runBlocking {
            // One stored body and an unread count of 1 show that neither the message row nor the
            // counter was written twice.
            assertEquals(listOf("Hello"), chat.messageRepo.loadPagedMessagesOf(peer, Date(), 0, 20).map { it.messageBody })
            assertEquals(1, chat.recentMessageRepo.findRecentMessageBy(peer)!!.unreadCount)
        }
    }

    @Test
    fun aMentionsElementWithoutItsListCarriesNoMentions() {
        val stanza = Message(me, "Hello").apply {
            addExtension(StandardExtensionElement.builder(MENTIONS_ELEMENT, MENTIONS_NAMESPACE).setText("{}").build())
        }
        // A mentions element whose JSON is an empty object has no mention list, so the extracted
        // string is empty rather than the element's text.
        assertEquals("", stanza.getMessageExtensionJsonString())
    }

    @Test
    fun historyIsPagedNewestFirstAndCountsOnlyWhatCameAfterADate() = runBlocking {
        val room = "room9@conference.localhost"
        // Records 25 one-to-one and 25 group messages, indices 0 to 24, with times from base to
        // base + 24000 ms.
        for (i in 0 until 25) {
            chat.messageHistoryRepo.recordSentMessage(sent(peer, i), contact = null)
            chat.messageHistoryRepo.recordSentMessage(sent(room, i, group = true), group = null)
        }
        val repo = chat.messageRepo
        // Offset 0 with page size 20 returns indices 24 down to 5. Offset 20 returns the remaining
        // five, indices 4 down to 0.
        assertEquals((24 downTo 5).map { "message $it" }, repo.loadPagedMessagesOf(peer, Date(), 0, 20).map { it.messageBody })
        assertEquals((4 downTo 0).map { "message $it" }, repo.loadPagedMessagesOf(peer, Date(), 20, 20).map { it.messageBody })
        // Messages after the chat window opened stay out of its pages.
        assertEquals(5, repo.loadPagedMessagesOf(peer, Date(base + 9_000), 5, 20).size)
        // A group page is never smaller than 20.
        val thread = ChatSessionIdUtils.buildGroupChatSessionId(room)
        assertEquals(20, repo.loadGroupMessagesOf(room, thread, Date(), 0, 5).size)
        // Since base + 21000 ms, only indices 22, 23 and 24 are strictly later, giving 3. Index 21
        // equals the date and is not counted.
        assertEquals(3L, repo.countOfOneOneNewArrivedMessagesSince(peer, Date(base + 21_000)))
        // Since base + 20500 ms, indices 21 to 24 follow, giving 4.
        assertEquals(4L, repo.countOfGroupNewArrivedMessagesSince(room, thread, Date(base + 20_500)))
        // A room address queried as a one-to-one peer matches none of the stored messages, so the
        // count is 0.
        assertEquals(0L, repo.countOfOneOneNewArrivedMessagesSince(room, Date(base)))
    }
}
