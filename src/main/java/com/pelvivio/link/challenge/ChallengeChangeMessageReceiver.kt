/*
 * A message receiver that listens by default for the challenge-change action that
 * ChallengeChangeMessageSender broadcasts.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import com.pelvivio.link.common.common.utils.BaseMessageReceiver

class ChallengeChangeMessageReceiver(
    action: String = ChallengeChangeMessageSender.ACTION,
    onReceive: (Context, Intent) -> Unit
) :
    BaseMessageReceiver(action, onReceive)
